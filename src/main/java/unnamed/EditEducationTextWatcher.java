/*
 * Text watcher that, on each text change, asks the education edit screen whether its input is
 * valid and passes the answer to updateRightButton; the other two callbacks are empty.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.quasanix.work.activity.EditEducationActivity;

public class EditEducationTextWatcher implements TextWatcher {

    public final EditEducationActivity activity;

    public EditEducationTextWatcher(EditEducationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence s, int i, int i1, int i2) {
        activity.updateRightButton(activity.isInputValid());
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
