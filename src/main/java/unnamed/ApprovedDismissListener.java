/*
 * Sets the approval activity's window alpha back to 1.0, fully opaque, each time the popup this
 * listener is attached to is dismissed.
 */
package unnamed;

import android.widget.PopupWindow;

import com.quasanix.work.approval.IApprovedSocietyApplyActivity;

public class ApprovedDismissListener implements PopupWindow.OnDismissListener {
    public final IApprovedSocietyApplyActivity activity;

    public ApprovedDismissListener(IApprovedSocietyApplyActivity iApprovedSocietyApplyActivity) {
        this.activity = iApprovedSocietyApplyActivity;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public void onDismiss() {
        // The activity is passed to a static helper on its own type as the first argument.
        IApprovedSocietyApplyActivity.setWindowAlphaOf(this.activity, Float.valueOf(1.0f));
    }
}
