/*
 * Removes a reimbursement item when a child view in its row is clicked, refreshes the list, and
 * asks the activity to recompute the total.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quasanix.work.approval.ReimbursementResubmitActivity;
import com.quasanix.work.bean.ReimbursementOptionBean;
import com.quasanix.work.event.ComputeTotalEvent;

/**
 * 功能描述：删除报销项
 **/
public class ReimbursementItemRemoveListener implements BaseQuickAdapter.OnItemChildClickListener {

    public final ReimbursementResubmitActivity activity;

    public ReimbursementItemRemoveListener(ReimbursementResubmitActivity reimbursementResubmitActivity) {
        this.activity = reimbursementResubmitActivity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is found by position through the activity's own adapter, not through the
        // adapter argument, and is then removed as an object from the activity's reimbursement
        // list.
        ReimbursementOptionBean reimbursItem = (ReimbursementOptionBean) ReimbursementResubmitActivity.getReimbursAdapter(activity).getData().get(position);
        ReimbursementResubmitActivity.getReimbursements(activity).remove(reimbursItem);
        ReimbursementResubmitActivity.getReimbursAdapter(activity).notifyDataSetChanged();
        // This runs after the removal, so the recomputed total no longer counts the item.
        activity.computeTotalEvent(new ComputeTotalEvent());
    }
}
