/*
 * Restores the activity window to full opacity when a popup window is dismissed.
 */
package unnamed;

import android.widget.PopupWindow;

import com.quasanix.work.approval.IApprovedActActivity;

public class ApprovedActDismissListener implements PopupWindow.OnDismissListener {
    public final IApprovedActActivity activity;

    @Override
    public void onDismiss() {
        // 1.0f is full opacity, passed boxed as a Float to the static setter.
        IApprovedActActivity.setWindowAlphaFor(this.activity, Float.valueOf(1.0f));
    }

    public ApprovedActDismissListener(IApprovedActActivity activity) {
        this.activity = activity;
    }
}
