/*
 * On click, dismisses the adapter's confirm-goods popup and reports the "加载中" status to the
 * adapter's callback. It then calls requestConfirmGetGoods with the adapter's current order
 * number, in that order.
 */
package unnamed;

import android.view.View;

public class LoadingDialogClickListener implements View.OnClickListener {
    public final OrderListAdapter adapter;

    public LoadingDialogClickListener(OrderListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        OrderListAdapter.getConfirmGoodsPopup(this.adapter).dismiss();
        OrderListAdapter.getCallback(this.adapter).onStatusChange("加载中");
        OrderListAdapter orderListAdapter = this.adapter;
        OrderListAdapter.requestConfirmGetGoods(orderListAdapter, OrderListAdapter.getOrderNoOf(orderListAdapter));
    }
}
