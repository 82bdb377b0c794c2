/*
 * Re-checks the form in SocietyApplicationActivity after each text edit and turns its submit
 * control on or off to match. The button state therefore follows the field contents as the user
 * types.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.quasanix.work.activity.SocietyApplicationActivity;

public class SocietyApplicationSexTextWatcher implements TextWatcher {
    public final SocietyApplicationActivity activity;

    public SocietyApplicationSexTextWatcher(SocietyApplicationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        // onTextChanged fires on deletions too, so clearing a field can disable submit again;
        // isFormValid runs on every keystroke.
        activity.setSubmitEnabled(activity.isFormValid());
    }

    @Override
    public void afterTextChanged(final Editable s) {
    }
}
