/*
 * Handles the reply to ApprovedActPresenter's recall request. Both outcomes close the progress
 * dialog first.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

public class SocietyPresenterObserver extends BaseObserver {
        public final ApprovedActPresenter presenter;
        public SocietyPresenterObserver(ApprovedActPresenter presenter,RxManager manager){
            super(manager);
            this.presenter = presenter;
        }

        @Override
        public void onFailure(String code, String msg) {
            presenter.mIView.hideProgressDialog();
            // On failure the server message is shown as a toast.
            ToastUtils.showToast(msg);
        }

        @Override
        public void onSuccess(Object msg) {
            presenter.mIView.hideProgressDialog();
            // On success the view is told the recall worked.
            presenter.mIView.onRecallSuccess();
        }
    }
