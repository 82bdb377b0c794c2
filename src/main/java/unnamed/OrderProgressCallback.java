/*
 * Adapts OrderListAdapter's action callbacks to OrderListFragment's progress dialog. A status
 * change shows the dialog with the given message, and onRefresh hides it.
 */
package unnamed;

import com.quasanix.md51schoollife.modules.order.OrderListFragment;

/**
 * @description: 显示或隐藏进度动画
 **/
public class OrderProgressCallback implements OrderListAdapter.OrderActionListener{
    public final OrderListFragment fragment;

    public OrderProgressCallback(OrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStatusChange(String message) {
        fragment.showProgressDialog(message);
    }

    @Override
    public void onRefresh() {
        fragment.hideProgressDialog();
    }
}
