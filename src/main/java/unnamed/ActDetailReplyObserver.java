/*
 * Handles the server answer to a reply sent for ActDetailPresenter. Success hides the progress
 * dialog and then calls afterReply; failure hides the dialog and toasts the message.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.modules.activity.ui.activity.ActDetailActivity;

public class ActDetailReplyObserver extends BaseObserver {
    public final ActDetailPresenter presenter;

    public ActDetailReplyObserver(ActDetailPresenter p, RxManager mRxManager) {
        super(mRxManager);
        this.presenter = p;
    }

    @Override
    public void onSuccess(Object o) {
        // Skips the callback when the view is detached.
        if(presenter.mIView==null){
            return;
        }
        ((ActDetailActivity)presenter.mIView).hideProgressDialog();
        presenter.mIView.afterReply();
    }

    @Override
    public void onFailure(String code, String msg) {
        if(presenter.mIView==null){
            return;
        }
        presenter.mIView.hideProgressDialog();
        ToastUtils.showToast(msg);
    }
}
