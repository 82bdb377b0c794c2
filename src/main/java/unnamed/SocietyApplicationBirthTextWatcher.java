/*
 * Watches the society application form, and only onTextChanged does anything: after each edit it
 * asks the activity whether the whole form is valid and sets the submit button's enabled state
 * from the answer, while the other two callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.quasanix.work.activity.SocietyApplicationActivity;

public class SocietyApplicationBirthTextWatcher implements TextWatcher {
  public final SocietyApplicationActivity activity;
  public SocietyApplicationBirthTextWatcher(SocietyApplicationActivity societyApplicationActivity){
    activity=societyApplicationActivity;
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // Validity is rechecked on every change, so the submit button follows the current form.
    activity.setSubmitEnabled(activity.isFormValid());
  }
  @Override
  public void afterTextChanged(Editable s) {}
  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
}
