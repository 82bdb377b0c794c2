/*
 * Keeps the application form's submit button in step with validity as the mobile field is edited.
 * Only onTextChanged acts: it asks the activity whether the whole form is valid and enables or
 * disables submit to match.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.quasanix.work.activity.SocietyApplicationActivity;

public class SocietyApplicationMobileTextWatcher implements TextWatcher {
    public SocietyApplicationMobileTextWatcher(SocietyApplicationActivity activity) {
        this.activity = activity;
    }

    public final SocietyApplicationActivity activity;


    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        // Rechecks the whole form on each text change, so the submit button always follows
        // validity.
        this.activity.setSubmitEnabled(this.activity.isFormValid());
    }

    /**
     * Nothing is needed after the edit, because the check already ran in onTextChanged.
     */
    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }
}
