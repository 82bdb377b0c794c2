/*
 * Re-evaluates the application form on every text change and enables or disables the submit
 * control to match, while the before and after hooks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.quasanix.work.activity.SocietyApplicationActivity;

public class SocietyApplicationTextWatcher implements TextWatcher {
   public final SocietyApplicationActivity activity;

   public SocietyApplicationTextWatcher(SocietyApplicationActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onTextChanged(CharSequence text, int start, int before, int count) {
      this.activity.setSubmitEnabled(this.activity.isFormValid());
   }

   @Override
   public void afterTextChanged(Editable editable) {
   }

   @Override
   public void beforeTextChanged(CharSequence text, int start, int count, int after) {
   }
}
