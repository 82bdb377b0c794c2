/*
 * Holds the reimbursement resubmit activity and implements the image-delete callback interface for
 * it.
 */
package unnamed;

import com.lxj.xpopup.interfaces.OnDeleteImageListener;
import com.quasanix.work.approval.ReimbursementResubmitActivity;

public class ReimbursementDeleteImageListener implements OnDeleteImageListener {
    public final ReimbursementResubmitActivity activity;

    public ReimbursementDeleteImageListener(ReimbursementResubmitActivity reimbursementResubmitActivity) {
        this.activity = reimbursementResubmitActivity;
    }

    @Override
    public void onDelete(int position) {
    }
}
