/*
 * Observer for deleting a single notice. The row position is captured when the observer is created
 * and passed to the view's onItemRemoved after the server succeeds.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

/**
 * Removes the deleted notice's row once the server has deleted it.
 */
public class MsgDeleteObserver extends BaseObserver {
    public final NotificationPresenter presenter;
    /**
     * This is the row index at the time of the request, and it is passed back unchanged.
     */
    public final int position;

    public MsgDeleteObserver(NotificationPresenter presenter, RxManager rxManager, int position) {
        super(rxManager);
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onSuccess(Object result) {
        // With no view attached, a successful delete changes nothing on screen.
        if (presenter.mIView != null) {
            presenter.mIView.onItemRemoved(position);
        }
    }

    @Override
    public void onFailure(String code, String msg) {
        // On failure the row stays in place and only the message is shown.
        ToastUtils.showToast(msg);
    }
}
