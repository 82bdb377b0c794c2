/*
 * Handles one request's result for EditArticlePresenter2's view, closing its progress dialog on
 * either outcome.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

public class EditResubmitObserver extends BaseObserver {
    public final EditArticlePresenter2 presenter;

    public EditResubmitObserver(EditArticlePresenter2 presenter, RxManager manager) {
        super(manager);
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String code, String msg) {
        // The toast still shows when no view is attached; only the dialog call is guarded.
        if(presenter.mIView!=null)presenter.mIView.hideProgressDialog();
        ToastUtils.showToast(msg);
    }

    @Override
    public void onSuccess(Object o) {
        // With the view detached, a success is dropped silently and onPublishSuccess is not
        // called.
        if(presenter.mIView==null)return;
        presenter.mIView.hideProgressDialog();
        presenter.mIView.onPublishSuccess();
    }
}
