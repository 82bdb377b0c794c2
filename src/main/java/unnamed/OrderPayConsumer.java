/*
 * Starts payment for the order shown in OrderDetailActivity. Without the WeChat app it only shows
 * a toast and leaves the prepay popup open. Otherwise it closes the popup, shows a "支付中" (paying)
 * progress dialog, and asks the presenter either to prepay the order or, when an address is set,
 * to update the sell order with that address id and the order number.
 */
package unnamed;

import com.quasanix.common.utils.ShareUtils;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.modules.order.detail.OrderDetailActivity;

import io.reactivex.functions.Consumer;

public class OrderPayConsumer implements Consumer<Object> {
    public final OrderDetailActivity activity;

    public OrderPayConsumer(OrderDetailActivity orderDetailActivity) {
        this.activity = orderDetailActivity;
    }

    @Override
    public void accept(Object o) throws Exception {
        if (!ShareUtils.isWeChatAppInstalled(activity)) {
            ToastUtils.showToast("未安装微信服务，无法完成支付哦~");
            return;
        }
        OrderDetailActivity.getPrepayPopup(activity).dismiss();
        activity.showProgressDialog("支付中");
        if (OrderDetailActivity.getAddress(activity) == null) {
            ((OrderPresenter) OrderDetailActivity.getPresenter(activity)).prepayOrder(activity.orderNo);
        } else {
            ((OrderPresenter) OrderDetailActivity.getPresenterForPay(activity)).updateSellOrder2(OrderDetailActivity.getAddress(activity).getId(), activity.orderNo);
        }
    }

}
