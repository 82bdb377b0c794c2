/*
 * Restores the reimbursement detail window to full opacity when a popup window is dismissed, by
 * setting the activity's window alpha back to 1.
 */
package unnamed;

import android.widget.PopupWindow;

import com.quasanix.work.approval.ReimbursementDetailActivity;

public class ReimbursementDismissListener implements PopupWindow.OnDismissListener {
    public final ReimbursementDetailActivity activity;

    public ReimbursementDismissListener(ReimbursementDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        ReimbursementDetailActivity.setWindowAlphaFor(activity, 1f);
    }
}
