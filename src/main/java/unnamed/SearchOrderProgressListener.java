/*
 * Links order list actions to the search order screen's progress dialog: a status change shows it
 * with the given message, and a refresh hides it.
 */
package unnamed;

import com.quasanix.md51schoollife.modules.order.SearchOrderActivity;

public class SearchOrderProgressListener implements OrderListAdapter.OrderActionListener {
    public final SearchOrderActivity activity;

    @Override
    public void onStatusChange(String message) {
        this.activity.showProgressDialog(message);
    }

    @Override
    public void onRefresh() {
        this.activity.hideProgressDialog();
    }

    public SearchOrderProgressListener(SearchOrderActivity searchOrderActivity) {
        this.activity = searchOrderActivity;
    }
}
