/*
 * Reports the result of an address request to the presenter's view: it opens the address dialog
 * when the response body is null, and otherwise passes the returned address to the view as the
 * selected one.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.bean.AddressBean;

public class AddressObserver extends BaseObserver<AddressBean> {
    public final PreSellPayPresenter presenter;

    public AddressObserver(PreSellPayPresenter presenter, RxManager mRxManager) {
        super(mRxManager);
        this.presenter = presenter;
    }

    /**
     * A null bean means the request succeeded with no address, so the user is asked to pick or
     * enter one.
     */
    @Override
    public void onSuccess(AddressBean bean) {
        if (bean == null) {
            presenter.mIView.showAddressDialog();
        } else {
            presenter.mIView.onAddressSelected(bean);

        }
    }

    /**
     * The server's message is shown as a toast, and the view is left as it was.
     */
    @Override
    public void onFailure(String code, String message) {
        ToastUtils.showToast(message);

    }

}
