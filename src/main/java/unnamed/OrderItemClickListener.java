/*
 * Row click handler that routes to the order detail page with ARouter, passing the order number
 * from the row's bean.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.md51schoollife.bean.OrderListBean;

/**
 * A tap on an order row opens that order's detail.
 */
public class OrderItemClickListener implements View.OnClickListener {
    public final OrderListAdapter adapter;
    public final OrderListBean.RecordsBean item;

    public OrderItemClickListener(OrderListAdapter adapter, OrderListBean.RecordsBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // item is fixed when the listener is made, so the click opens the order the listener was
        // created for.
        ARouter.getInstance().build("/app/orderDetail").withString("orderNo", item.getOrderNo()).navigation();
    }
}
