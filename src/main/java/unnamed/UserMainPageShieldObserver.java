package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

import org.jetbrains.annotations.Nullable;

/**
 * Shield result: on success the page tells the user it is shielded. On failure only the
 * message is toasted.
 */
public final class UserMainPageShieldObserver extends BaseObserver<Object> {
    public final UserMainPagePresenter presenter;

    public UserMainPageShieldObserver(UserMainPagePresenter userMainPagePresenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = userMainPagePresenter;
    }

    @Override
    public void onFailure(@Nullable String code, @Nullable String reason) {
        ToastUtils.showToast(reason);
    }

    @Override
    public void onSuccess(@Nullable Object obj) {
        this.presenter.mIView.showShieldSuccessDialog();
    }
}
