/*
 * Re-evaluates CreateSocietyActivity's create button on every text change through its static
 * refresh helper; the before and after callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.quasanix.md51schoollife.modules.society.ui.activity.CreateSocietyActivity;

public class CreateSocietyTextWatcher5 implements TextWatcher{
   public final CreateSocietyActivity activity;

   public CreateSocietyTextWatcher5(CreateSocietyActivity createSocietyActivity) {
      activity = createSocietyActivity;
   }

   @Override
   public void onTextChanged(CharSequence s, int start, int before, int count) {
      // Runs on each edit, so the button state follows every keystroke rather than only the
      // finished text.
      CreateSocietyActivity.invokeRefreshCreateButton(activity);
   }

   @Override
   public void beforeTextChanged(CharSequence s, int start, int count, int after) {
   }

   @Override
   public void afterTextChanged(Editable s) {
   }

}
