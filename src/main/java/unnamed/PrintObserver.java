/*
 * Handles a SocietyBattalionPresenter request whose success value is a String. Both outcomes hide
 * the progress dialog first; success then opens the group chat with the returned string, and
 * failure shows the server message as a toast.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

public class PrintObserver extends BaseObserver<String> {
    public final SocietyBattalionPresenter presenter;

    public PrintObserver(SocietyBattalionPresenter presenter, RxManager instance) {
        super(instance);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String response) {
        presenter.mIView.hideProgressDialog();
        presenter.mIView.openGroupChat(response);
    }

    @Override
    public void onFailure(String code, String msg) {
        presenter.mIView.hideProgressDialog();
        ToastUtils.showToast(msg);
    }
}
