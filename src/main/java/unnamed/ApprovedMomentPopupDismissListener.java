/*
 * Each time the popup is dismissed, sets the approval moment activity's window alpha back to 1.0f,
 * which is fully opaque.
 */
package unnamed;

import android.widget.PopupWindow;

import com.quasanix.work.approval.IApprovedMomentActivity;

public class ApprovedMomentPopupDismissListener implements PopupWindow.OnDismissListener {
    public final IApprovedMomentActivity activity;

    public ApprovedMomentPopupDismissListener(IApprovedMomentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        IApprovedMomentActivity.setWindowAlpha(activity, 1.0f);
    }
}
