/*
 * Text watcher on the society application form. On each edit it enables or disables submit from
 * the activity's isFormValid result; the before and after callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.quasanix.work.activity.SocietyApplicationActivity;

public class SocietySearchTextWatcher implements TextWatcher {
    public final SocietyApplicationActivity activity;

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public SocietySearchTextWatcher(SocietyApplicationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every change as it happens, so the submit button tracks each keystroke.
        this.activity.setSubmitEnabled(this.activity.isFormValid());
    }
}
