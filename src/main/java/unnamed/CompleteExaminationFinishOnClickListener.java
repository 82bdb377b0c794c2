/*
 * Closes the activity when its view is tapped, returning to the previous screen in the task, if
 * there is one.
 */
package unnamed;

import android.view.View;

import com.quasanix.aspiration.modules.main.activity.CompleteExaminationActivity;

public final class CompleteExaminationFinishOnClickListener implements View.OnClickListener {
  public final CompleteExaminationActivity activity;

  public CompleteExaminationFinishOnClickListener(CompleteExaminationActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    activity.finish();
  }
}
