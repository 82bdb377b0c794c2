/*
 * Watches the reason field of the application form. On each edit it has the activity recheck the
 * full form and turn the submit button on or off to match; the before and after callbacks do
 * nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.quasanix.work.activity.SocietyApplicationActivity;

public class SocietyApplicationReasonTextWatcher implements TextWatcher {
    /**
     * Activity that owns both the validity check and the submit button.
     */
    public final SocietyApplicationActivity activity;

    public SocietyApplicationReasonTextWatcher(SocietyApplicationActivity societyApplicationActivity) {
        this.activity = societyApplicationActivity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Revalidates the whole form on every change, so the submit button follows validity while
        // typing.
        this.activity.setSubmitEnabled(this.activity.isFormValid());
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }
}
