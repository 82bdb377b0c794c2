/*
 * Keeps the apply-amount field of PaymentActivity in money form as the user types. A leading dot
 * gets a zero in front, and anything past two decimals is cut off. After each change the activity
 * updates its flow visibility.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.quasanix.work.approval.PaymentActivity;

public class PaymentAmountTextWatcher implements TextWatcher {
    public final PaymentActivity activity;

    public PaymentAmountTextWatcher(PaymentActivity paymentActivity) {
        this.activity = paymentActivity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (this.activity.etApplyAmount.getText().toString().trim().startsWith(".")) {
            // Setting the text runs this watcher again, but the new text no longer starts with a
            // dot. Example: ".5" becomes "0.5", and selection 2 puts the cursor just after the
            // dot.
            this.activity.etApplyAmount.setText("0" + this.activity.etApplyAmount.getText().toString().trim());
            this.activity.etApplyAmount.setSelection(2);
        }
        PaymentActivity.updateFlowVisibility(this.activity);
        // Only text with a dot that is neither first nor last is split, so parts[1] always exists,
        // e.g. "12.345" gives "12" and "345".
        if (this.activity.etApplyAmount.getText().toString().contains(".") &&
                !this.activity.etApplyAmount.getText().toString().trim().startsWith(".") &&
                !this.activity.etApplyAmount.getText().toString().trim().endsWith(".")) {
            String[] parts = s.toString().split("\\.");
            // Keep at most two decimal places
            if (parts[1] != null && parts[1].length() > 2) {
                // Example: "12.345" becomes "12.34", and the cursor moves to the end; the setText
                // call runs the watcher again on the shortened text.
                String amount = parts[0] + "." + parts[1].substring(0, 2);
                this.activity.etApplyAmount.setText(amount);
                this.activity.etApplyAmount.setSelection(amount.length());
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
