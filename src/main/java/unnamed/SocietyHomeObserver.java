/*
 * Passes the society home data to the organization main presenter's view and hides its progress
 * dialog. On failure, it shows the message as a toast and hides the dialog.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.work.bean.SocietyHomeBean;

public class SocietyHomeObserver extends BaseObserver<SocietyHomeBean> {
    public final OrgMainPresenter presenter;

    public SocietyHomeObserver(OrgMainPresenter presenter, RxManager manager) {
        super(manager);
        this.presenter=presenter;
    }

    @Override
    public void onSuccess(SocietyHomeBean bean) {
        // The data is shown before the dialog is hidden, and the bean is passed on without a null
        // check.
        presenter.mIView.showSocietyHome(bean);
        presenter.mIView.hideProgressDialog();
    }

    @Override
    public void onFailure(String code, String errMsg) {
        ToastUtils.showToast(errMsg);
        presenter.mIView.hideProgressDialog();
    }
}
