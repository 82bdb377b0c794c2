/*
 * Restores the amount application detail window to full opacity when its popup is dismissed.
 */
package unnamed;

import android.widget.PopupWindow;

public class AmountApplyAgreeDismissListener implements PopupWindow.OnDismissListener {
    public final com.quasanix.work.activity.AmountApplyDetailActivity activity;

    public AmountApplyAgreeDismissListener(com.quasanix.work.activity.AmountApplyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        // An alpha of 1.0f clears any dimming set while the popup was open.
        com.quasanix.work.activity.AmountApplyDetailActivity.applyWindowAlpha(activity, 1.0f);
    }
}
