/*
 * Updates the page's follow state after the request returns, reading the current state to pick the
 * opposite one; the response body is not read.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

/**
 * The follow request toggles, so a success flips the page's follow state.
 */
public final class SchoolFollowObserver extends BaseObserver<Object> {
    public final UniversityFollowPresenter presenter;

    public SchoolFollowObserver(UniversityFollowPresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        if (presenter.mIView.isFollowed()) {
            presenter.mIView.unfollow();
        } else {
            presenter.mIView.follow();
        }
    }

    @Override
    public void onFailure(String code, String errMsg) {
        // On failure the follow state is left unchanged.
        ToastUtils.showToast(errMsg);
    }
}
