/*
 * Re-checks the education form on every text change and enables or disables the activity's right
 * button to match; the before and after callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.quasanix.work.activity.EditEducationActivity;

public class EducationTextWatcher implements TextWatcher {

    public final EditEducationActivity activity;

    public EducationTextWatcher(EditEducationActivity outer) {
        activity = outer;

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // onTextChanged fires after the field already holds the new text, so the validity check
        // sees the current input.
        activity.updateRightButton(activity.isInputValid());
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
