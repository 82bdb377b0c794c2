/*
 * Opens the account-type popup on the payment screen, after dimming the screen through backAlpha.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;

import com.quasanix.work.approval.PaymentActivity;

public class PaymentAccountTypeClickListener implements View.OnClickListener {
        public final PaymentActivity activity;
        public PaymentAccountTypeClickListener(PaymentActivity activity){
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.backAlpha(0.6f);
            // Gravity.BOTTOM with zero offsets pins the popup to the bottom edge of the window
            // that holds llroot.
            PaymentActivity.getPopupWindow(activity).showAtLocation(activity.llroot, Gravity.BOTTOM, 0, 0);
        }
    }
