/*
 * Reports the result of a request asking the seller to ship: success ignores the response text and
 * shows a fixed toast, 已成功提醒卖家发货 (seller reminded to ship), while failure toasts the reason from
 * the server.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

public class SellerShipObserver extends BaseObserver<String> {
    public final OrderListAdapter presenter;

    public SellerShipObserver(OrderListAdapter orderListAdapter, RxManager rxManager) {
        super(rxManager);
        this.presenter = orderListAdapter;
    }

    @Override
    public void onSuccess(String str) {
        ToastUtils.showToast("已成功提醒卖家发货");
    }

    @Override
    public void onFailure(String code, String reason) {
        ToastUtils.showToast(reason);
    }
}
