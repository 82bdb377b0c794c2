/*
 * Delete-image listener tied to a ReimbursementActivity. It receives the position of the image
 * being deleted through onDelete.
 */
package unnamed;

import com.lxj.xpopup.interfaces.OnDeleteImageListener;
import com.quasanix.work.approval.ReimbursementActivity;

public class ReimbursementDeleteListener implements OnDeleteImageListener {
    public final ReimbursementActivity activity;

    public ReimbursementDeleteListener(ReimbursementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDelete(int position) {

    }
}
