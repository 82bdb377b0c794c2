/*
 * Receives the playground filter search result and hands its item list to the PlaygroundFragment
 * held as the presenter's view.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.bean.PlaygroundUserBeanWrapper;

/**
 * Users matching the playground filter: laid out on the playground in place of the random pick.
 */
public final class PlaygroundSearchObserver extends BaseObserver<PlaygroundUserBeanWrapper> {

    public final PlaygroundPresenter presenter;

    public PlaygroundSearchObserver(PlaygroundPresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(PlaygroundUserBeanWrapper data) {
        // A null response or a view that is already gone (mIView null) skips the update, so the
        // users on screen stay as they are.
        if (data == null || presenter.mIView == null) {
            return;
        }
        ((PlaygroundFragment) presenter.mIView).refreshUsers(data.getItems());
    }

    @Override
    public void onFailure(String code, String msg) {
        // A failure only toasts the message; the shown users are left untouched.
        ToastUtils.showToast(msg);
    }
}
