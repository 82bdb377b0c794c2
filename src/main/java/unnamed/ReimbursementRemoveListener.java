/*
 * Removes a reimbursement option when a child view in its row is clicked, then refreshes the list
 * and recomputes the total. The item is found by position in the adapter's data and removed from
 * the activity's option list by equality.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quasanix.work.approval.ReimbursementActivity;
import com.quasanix.work.bean.ReimbursementOptionBean;
import com.quasanix.work.event.ComputeTotalEvent;

public class ReimbursementRemoveListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final ReimbursementActivity activity;

    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Object item = ReimbursementActivity.getReimburAdapter(this.activity).getData().get(position);
        ReimbursementOptionBean option = (ReimbursementOptionBean)item;
        ReimbursementActivity.getReimbursementOptions(this.activity).remove(option);
        // notifyDataSetChanged redraws every row after the removal.
        ReimbursementActivity.getReimburAdapter(this.activity).notifyDataSetChanged();
        // A new ComputeTotalEvent is passed straight to the handler, so the total is recomputed
        // right away without the removed option.
        this.activity.computeTotalEvent(new ComputeTotalEvent());
    }

    public ReimbursementRemoveListener(ReimbursementActivity activity) {
        this.activity = activity;
    }
}
