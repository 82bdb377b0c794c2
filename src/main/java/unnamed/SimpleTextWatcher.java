/*
 * Keeps SocietyApplicationActivity's submit control in step with the form. On every text change it
 * rechecks isFormValid and passes the result to setSubmitEnabled; the before and after callbacks
 * do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.quasanix.work.activity.SocietyApplicationActivity;

public class SimpleTextWatcher implements TextWatcher {
    public final SocietyApplicationActivity activity;

    public SimpleTextWatcher(SocietyApplicationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        this.activity.setSubmitEnabled(this.activity.isFormValid());
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

}
