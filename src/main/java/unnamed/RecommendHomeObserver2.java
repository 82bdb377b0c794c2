/*
 * Routes the result of the home recommendations request to the presenter's view. A failure passes
 * its message to onError, and a non-null result goes to showRecommendations.
 */
package unnamed;

import com.quasanix.common.bean.CommonDataListBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.md51schoollife.bean.RecommendHomeBeans;

import org.jetbrains.annotations.Nullable;

public final class RecommendHomeObserver2 extends BaseObserver<CommonDataListBean<RecommendHomeBeans>> {
    public final HomeDataPresenter presenter;

    public RecommendHomeObserver2(HomeDataPresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }

    @Override
    public void onFailure(@Nullable String code, @Nullable String msg) {
        this.presenter.mIView.onError(msg);
    }

    @Override
    public void onSuccess(@Nullable CommonDataListBean<RecommendHomeBeans> data) {
        // A null body is dropped here, so showRecommendations never receives null and the view
        // gets no call in that case.
        if (data == null) {
            return;
        }
        this.presenter.mIView.showRecommendations(data);
    }
}
