/*
 * Handles the user info response for the Mine presenter: a non-null result is saved through
 * UserManager, and a failure does nothing.
 */
package unnamed;

import com.quasanix.common.bean.UserInfoBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.http.UserManager;
import com.quasanix.common.manager.RxManager;

import org.jetbrains.annotations.Nullable;

public final class UserInfoObserver extends BaseObserver<UserInfoBean> {

    public final MinePresenter presenter;

    public UserInfoObserver(MinePresenter minePresenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = minePresenter;
    }

    @Override
    public void onSuccess(@Nullable UserInfoBean response) {
        // A null body leaves the stored user info as it was.
        if (response == null) {
            return;
        }
        UserManager.saveUserInfo(response);
    }

    @Override
    public void onFailure(@Nullable String code, @Nullable String errMsg) {
    }
}
