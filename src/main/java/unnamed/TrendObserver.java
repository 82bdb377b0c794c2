/*
 * Handles the result of a trend request made through TrendsPresenter2. It passes a result to the
 * view only if both the view and the result are present, and it ignores failures.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.md51schoollife.bean.TrendBean;

import org.jetbrains.annotations.Nullable;

/**
 * Passes a fetched trend to the presenter's view, which must be a RecommendHomeView.
 */
public final class TrendObserver extends BaseObserver<TrendBean> {

    @Override
    public void onSuccess(@Nullable TrendBean trendBean) {
        Object view = this.presenter.mIView;
        // A null view or a null body ends the callback without any feedback.
        if (view == null) {
            return;
        }
        if (trendBean == null) {
            return;
        }
        ((RecommendHomeView) view).showTrend(trendBean);
    }

    /**
     * Left empty, so a failed request gives no toast and no view update.
     */
    @Override
    public void onFailure(@Nullable String code, @Nullable String errMsg) {
    }

    /**
     * The view is read through this presenter when the callback runs.
     */
    public final TrendsPresenter2 presenter;


    public TrendObserver(TrendsPresenter2 presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }
}
