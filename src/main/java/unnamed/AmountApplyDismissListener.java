/*
 * Restores full window opacity on the amount apply detail screen when a popup closes, through the
 * activity's static applyWindowAlpha helper.
 */
package unnamed;

import android.widget.PopupWindow;

import com.quasanix.work.activity.AmountApplyDetailActivity;

public class AmountApplyDismissListener implements PopupWindow.OnDismissListener {

    public final AmountApplyDetailActivity host;

    public AmountApplyDismissListener(AmountApplyDetailActivity amountApplyDetailActivity) {
        this.host = amountApplyDetailActivity;
    }

    @Override
    public void onDismiss() {
        // 1.0f is fully opaque.
        AmountApplyDetailActivity.applyWindowAlpha(this.host,1.0f);
    }

}
