/*
 * Passes a loaded campus address list to the campus choosing screen, or toasts the error message
 * on failure.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.bean.CampusAddressBean;

import java.util.ArrayList;

public class CampusAddressObserver extends BaseObserver<ArrayList<CampusAddressBean>> {

    public final CampusAddressPresenter presenter;

    public CampusAddressObserver(CampusAddressPresenter presenter, RxManager rxManage) {
        super(rxManage);
        this.presenter = presenter;

    }

    @Override
    public void onSuccess(ArrayList<CampusAddressBean> list) {
        ((CampusChooseFragment) presenter.mIView).setCampusList(list);
    }

    @Override
    public void onFailure(String code, String msg) {
        ToastUtils.showToast(msg);
    }
}
