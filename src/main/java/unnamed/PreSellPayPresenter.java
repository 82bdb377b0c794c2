/*
 * Presenter for the pre-sale payment screen. It starts two independent API requests, one for the
 * default address and one for the pre-sale list, and each reply goes to its own observer.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.md51schoollife.http.ApiService;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.PreSellPayActivity;

public class PreSellPayPresenter extends BasePresenter<PreSellPayActivity> {
    public void loadDefaultAddress() {
        NetworkManager.getRetrofit().create(ApiService.class).getDefaultAddress().compose(RxHelper.applySchedulers()).subscribe(new AddressObserver(this, mRxManager));
    }

    public void loadPreSaleList(String str, String str2, String str3) {
        // The third argument is parsed with Integer.valueOf, so a null or non-numeric string
        // throws NumberFormatException before any request is sent.
        NetworkManager.getRetrofit().create(ApiService.class).getPreSaleList(str, str2, Integer.valueOf(str3)).compose(RxHelper.applySchedulers()).subscribe(new PreSellPayObserver(this, mRxManager));
    }
}
