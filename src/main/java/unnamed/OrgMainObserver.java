/*
 * Handles SocietyBattalionPresenter's team home request. Both outcomes hide the progress dialog;
 * success binds the data and failure toasts the message.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.bean.SocietyHomeBean;

/**
 * The school team's home data fills its page.
 */
public class OrgMainObserver extends BaseObserver<SocietyHomeBean> {
    public final SocietyBattalionPresenter presenter;

    public OrgMainObserver(SocietyBattalionPresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(SocietyHomeBean bean) {
        // With no view there is nothing to update, so the result is dropped.
        if (presenter.mIView == null) {
            return;
        }
        presenter.mIView.hideProgressDialog();
        // A null body still closes the dialog but leaves the page as it was.
        if (bean != null) {
            presenter.mIView.bindSociety(bean);
        }
    }

    @Override
    public void onFailure(String code, String msg) {
        if (presenter.mIView != null) {
            presenter.mIView.hideProgressDialog();
        }
        // The toast shows even when there is no view.
        ToastUtils.showToast(msg);
    }
}
