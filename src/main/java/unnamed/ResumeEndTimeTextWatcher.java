/*
 * A text watcher that re-checks the whole resume form on every edit. onTextChanged asks the
 * activity whether its input is valid and enables or disables the right action to match. The
 * before and after hooks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.quasanix.work.activity.EditResumeActivity;

public class ResumeEndTimeTextWatcher implements TextWatcher {
  public final EditResumeActivity activity;

  public ResumeEndTimeTextWatcher(EditResumeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    activity.setRightEnabled(activity.isInputValid());
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void afterTextChanged(Editable editable) {

  }
}
