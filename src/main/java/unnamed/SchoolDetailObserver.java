/*
 * Closes the loading dialog for a university home page request in both outcomes, then binds the
 * result on success or shows the error text on failure.
 */
package unnamed;

import com.quasanix.aspiration.bean.UniversityHomeBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

/**
 * Binds the loaded university home page; a failure only shows the message.
 */
public final class SchoolDetailObserver extends BaseObserver<UniversityHomeBean> {
    public final UniversityFollowPresenter presenter;

    public SchoolDetailObserver(UniversityFollowPresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(UniversityHomeBean homeBean) {
        presenter.mIView.hideProgressDialog();
        // A null body still hides the dialog but leaves the page as it was.
        if (homeBean != null) {
            presenter.mIView.bindHomeBean(homeBean);
        }
    }

    @Override
    public void onFailure(String code, String errMsg) {
        presenter.mIView.hideProgressDialog();
        ToastUtils.showToast(errMsg);
    }
}
