/*
 * Observer for a playground user detail request. A non-null result goes to the presenter's view
 * through showDetail, and a null one is ignored. A failure only toasts the error message, because
 * onFailure replaces the base handling without calling super.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.bean.PlaygroundUserDetailBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UserDetailObserver extends BaseObserver<PlaygroundUserDetailBean> {

    @Override
    public void onSuccess(@Nullable PlaygroundUserDetailBean data) {
        if (null != data) {
            this.presenter.mIView.showDetail(data);
        }
    }

    @Override
    public void onFailure(@NotNull String code, @NotNull String errMsg) {
        ToastUtils.showToast(errMsg);
    }

    public UserDetailObserver(UserPlaygroundPresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }

    public final UserPlaygroundPresenter presenter;
}
