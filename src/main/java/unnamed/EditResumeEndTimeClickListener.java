/*
 * Debounced click handler for the resume editor's end-time view. After DebouncingOnClickListener
 * drops rapid repeats, the clicked view goes to the activity's onViewClicked.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.activity.EditResumeActivity;
import com.quasanix.work.activity.EditResumeActivity_ViewBinding;

public class EditResumeEndTimeClickListener extends DebouncingOnClickListener {
  public final EditResumeActivity_ViewBinding binding;

  public final EditResumeActivity activity;

  public EditResumeEndTimeClickListener(EditResumeActivity_ViewBinding binding, EditResumeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
