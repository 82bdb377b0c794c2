/*
 * Receives the store request's result and passes it to the presenter's view. The silent flag, set
 * when the observer is created, decides which view method gets the bean. While a view is attached,
 * the progress dialog is hidden on both success and failure. A failure also shows the server
 * message as a toast.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.bean.SchoolStoreBean;

/**
 * The store page data: the first load builds header and tabs, a silent reload only refreshes the
 * header and buttons.
 */
public final class MallOrgDetailObserver extends BaseObserver<SchoolStoreBean> {
    public final SchoolStorePresenter presenter;
    public final boolean silent;

    public MallOrgDetailObserver(SchoolStorePresenter presenter, boolean silent, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
        this.silent = silent;
    }

    @Override
    public void onSuccess(SchoolStoreBean store) {
        // With no view attached (null mIView), the result is dropped here, before the dialog is
        // touched.
        if (presenter.mIView == null) {
            return;
        }
        presenter.mIView.hideProgressDialog();
        // The dialog is already hidden at this point, so a null body still clears it and then
        // skips both view methods.
        if (store == null) {
            return;
        }
        if (silent) {
            presenter.mIView.updateStore(store);
        } else {
            presenter.mIView.bindStoreBean(store);
        }
    }

    @Override
    public void onFailure(String code, String msg) {
        if (presenter.mIView != null) {
            presenter.mIView.hideProgressDialog();
        }
        // The toast is shown even when no view is attached.
        ToastUtils.showToast(msg);
    }
}
