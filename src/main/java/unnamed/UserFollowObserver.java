package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

/**
 * Follow or unfollow from a user's page: the page reloads the user so the buttons show the new state.
 */
public final class UserFollowObserver extends BaseObserver<Object> {

    public final UserMainPagePresenter presenter;

    public UserFollowObserver(UserMainPagePresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        if (presenter.mIView == null) {
            return;
        }
        presenter.mIView.loadUserInfo();
    }

    @Override
    public void onFailure(String code, String msg) {
        ToastUtils.showToast(msg);
    }
}
