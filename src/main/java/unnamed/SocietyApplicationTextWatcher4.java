/*
 * Re-evaluates the society application form on each text change and enables or disables the submit
 * action to match its validity.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.quasanix.work.activity.SocietyApplicationActivity;

public class SocietyApplicationTextWatcher4 implements TextWatcher {

  public final SocietyApplicationActivity activity;

  public SocietyApplicationTextWatcher4(SocietyApplicationActivity activity) {
    this.activity = activity;

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // Running on onTextChanged means the button state follows every keystroke, including deletions
    // that make the form invalid again.
    activity.setSubmitEnabled(activity.isFormValid());
  }

  @Override
  public void afterTextChanged(Editable s) {

  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }
}
