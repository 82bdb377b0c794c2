/*
 * Re-runs the activity's flow-visibility check after every edit of a watched field. The
 * before-change and on-change callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.quasanix.work.approval.PaymentActivity;

/**
 * Shows the approval flow once every field of the fund application is filled.
 */
public class PaymentTextWatcher implements TextWatcher {
    public final PaymentActivity activity;

    public PaymentTextWatcher(PaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Running in afterTextChanged means the edit is already applied, so the check sees the
        // field's new value.
        PaymentActivity.updateFlowVisibility(activity);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
