package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.bean.AddressBean;

/**
 * Default address for a purchase: none asks the user to set one, else the order goes on with it.
 */
public class GoodsDefaultAddressObserver extends BaseObserver<AddressBean> {
    public final GoodsPresenter presenter;

    public GoodsDefaultAddressObserver(GoodsPresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(AddressBean bean) {
        if (bean == null) {
            presenter.mIView.showAddressDialog();
        } else {
            presenter.mIView.onAddressSelected(bean);
        }
    }

    @Override
    public void onFailure(String code, String msg) {
        presenter.mIView.onRequestDone(msg);
        ToastUtils.showToast(msg);
    }
}
