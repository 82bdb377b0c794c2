/*
 * Refreshes the examination activity's submit state after every text edit, so the state follows
 * the field's final content.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.quasanix.aspiration.modules.main.activity.CompleteExaminationActivity;

import org.jetbrains.annotations.Nullable;

public final class ExaminationTextWatcher implements TextWatcher {
   public final CompleteExaminationActivity activity;

   @Override
   public void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {
   }

   @Override
   public void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {
   }

   @Override
   public void afterTextChanged(@Nullable Editable s) {
      // Runs after the Editable is updated, so the activity reads the finished text.
      CompleteExaminationActivity.refreshSubmitState(this.activity);
   }

   public ExaminationTextWatcher(CompleteExaminationActivity activity) {
      this.activity = activity;
   }
}
