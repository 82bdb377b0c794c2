/*
 * Receives the user search result list through BaseObserver and passes it to the FollowPresenter's
 * view. On failure only the server message is toasted.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.bean.UserSearchBean;

import java.util.List;

/**
 * Search results of users, shown by the search page while it is attached.
 */
public final class UserSearchObserver extends BaseObserver<List<UserSearchBean>> {

    public final FollowPresenter presenter;

    public UserSearchObserver(FollowPresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<UserSearchBean> list) {
        // The list is passed on even when it is null or empty; only a detached view skips it.
        if (presenter.mIView != null) {
            presenter.mIView.setUserData(list);
        }
    }

    @Override
    public void onFailure(String code, String msg) {
        ToastUtils.showToast(msg);
    }
}
