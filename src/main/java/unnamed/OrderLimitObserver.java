package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.ConfirmOrderActivity;

/**
 * The purchase-limit check before placing the order: within the limit the order is submitted,
 * otherwise the server's message is shown.
 */
public class OrderLimitObserver extends BaseObserver<String> {
    public final OrderConfirmConsumer owner;

    public OrderLimitObserver(OrderConfirmConsumer owner, RxManager rxManager) {
        super(rxManager);
        this.owner = owner;
    }

    @Override
    public void onSuccess(String result) {
        ConfirmOrderActivity.callSubmitOrder(owner.activity);
    }

    @Override
    public void onFailure(String code, String msg) {
        owner.activity.hideProgressDialog();
        ToastUtils.showToast(msg);
    }
}
