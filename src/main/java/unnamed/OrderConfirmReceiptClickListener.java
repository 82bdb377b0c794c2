/*
 * Runs when receipt is confirmed in the order detail screen's confirm popup: the popup closes, a
 * progress dialog appears, and the presenter sends confirmGoodsReceived for the activity's
 * orderNo.
 */
package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.modules.order.detail.OrderDetailActivity;

public class OrderConfirmReceiptClickListener implements View.OnClickListener {
    public final OrderDetailActivity activity;

    public OrderConfirmReceiptClickListener(OrderDetailActivity orderDetailActivity) {
        this.activity = orderDetailActivity;
    }

    @Override
    public void onClick(View v) {
        OrderDetailActivity.getConfirmPopup(this.activity).dismiss();
        activity.showProgressDialog("加载中");
        OrderPresenter presenter = (OrderPresenter) OrderDetailActivity.getPresenterForDetail(activity);
        presenter.confirmGoodsReceived(activity.orderNo);
    }

}
