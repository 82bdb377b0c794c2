/*
 * Keeps the submit control of SocietyApplicationActivity in step with the form by running the
 * activity's validity check again on every text change.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.quasanix.work.activity.SocietyApplicationActivity;

public class ApplicationTextWatcher implements TextWatcher {
    public final SocietyApplicationActivity activity;

    public ApplicationTextWatcher(SocietyApplicationActivity activity) {
        this.activity = activity;
    }

    /**
     * The before and after hooks do nothing; only onTextChanged affects state.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The whole form is checked again, not just this field, so the submit state reflects every
        // field after each keystroke.
        activity.setSubmitEnabled(activity.isFormValid());
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
