/*
 * Delivers playground users to PlaygroundPresenter's view. A non-null result replaces the
 * PlaygroundFragment's user list with its items, and a null result is ignored. A failure only
 * toasts the error message.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.bean.PlaygroundUserBeanWrapper;

import org.jetbrains.annotations.Nullable;

public final class PlaygroundUserObserver extends BaseObserver<PlaygroundUserBeanWrapper> {
    @Override
    public void onSuccess(@Nullable PlaygroundUserBeanWrapper data) {
        if (data == null)
            return;
        ((PlaygroundFragment) this.presenter.mIView).replaceUsers(data.getItems());
    }

    @Override
    public void onFailure(@Nullable String errorCode, @Nullable String errorMessage) {
        ToastUtils.showToast(errorMessage);
    }

    /**
     * Held so that mIView is read when the response arrives and then cast to PlaygroundFragment.
     */
    public final PlaygroundPresenter presenter;

    public PlaygroundUserObserver(PlaygroundPresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }
}
