/*
 * Refreshes the recommended trend list after a TrendsPresenter request succeeds, or shows the
 * failure reason as a toast.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

import org.jetbrains.annotations.Nullable;

public final class RefreshViewObserver extends BaseObserver<Object> {
    public final TrendsPresenter presenter;

    public RefreshViewObserver(TrendsPresenter trendsPresenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = trendsPresenter;
    }

    @Override
    public void onFailure(@Nullable String code, @Nullable String reason) {
        ToastUtils.showToast(reason);
    }

    @Override
    public void onSuccess(@Nullable Object obj) {
        // The view is read once and checked for null, so a reply arriving after the view detaches
        // is dropped. It is cast to RecommendTrendView, so the attached view must be one.
        Object view = this.presenter.mIView;
        if (view != null) {
            ((RecommendTrendView) view).refreshList();
        }
    }
}
