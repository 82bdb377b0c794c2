/*
 * Watches the resubmitted payment amount field and rewrites its text after each edit. A leading
 * decimal point gets a zero in front, and a fraction longer than two digits is cut to two. Only
 * afterTextChanged does any work; the other two callbacks are empty.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.quasanix.work.approval.PaymentResubmitActivity;

public class AmountInputWatcher implements TextWatcher {
    public AmountInputWatcher(PaymentResubmitActivity activity) {
        this.activity = activity;
    }

    public final PaymentResubmitActivity activity;

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        //第一位为 “ . ”时前面补 0
        if (this.activity.etApplyAmount.getText().toString().trim().startsWith(".")) {
            this.activity.etApplyAmount.setText("0" + this.activity.etApplyAmount.getText().toString().trim());
            // Puts the caret after the inserted zero and the point, so typing "." becomes "0."
            // with the caret at index 2.
            this.activity.etApplyAmount.setSelection(2);
        }
        //小数最多保留两位
        if (this.activity.etApplyAmount.getText().toString().contains(".")
                && !this.activity.etApplyAmount.getText().toString().trim().startsWith(".")
                && !this.activity.etApplyAmount.getText().toString().trim().endsWith(".")) {
            // The test above ensures that the text holds a point that is neither first nor last,
            // so the split gives an integer part and a fraction part; for example, "12.345" splits
            // into "12" and "345".
            String[] arr = editable.toString().split("\\.");
            if (arr[1] != null && arr[1].length() > 2) {
                // "12.345" is rewritten as "12.34"; the extra digits are dropped, not rounded.
                this.activity.etApplyAmount.setText(arr[0] + "." + arr[1].substring(0, 2));
                // Moves the caret to the end of the shortened text.
                this.activity.etApplyAmount.setSelection(this.activity.etApplyAmount.getText().length());
            }
        }
    }
}
