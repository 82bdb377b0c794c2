/*
 * Passes a debounced click, together with the clicked view, to the resume editor's onViewClicked,
 * so that one handler can tell which view was tapped.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.activity.EditResumeActivity;
import com.quasanix.work.activity.EditResumeActivity_ViewBinding;

public class EditResumeClickListener extends DebouncingOnClickListener {

	public final EditResumeActivity activity;
	public final EditResumeActivity_ViewBinding binding;

	public EditResumeClickListener(EditResumeActivity_ViewBinding binding, EditResumeActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onViewClicked(view);
	}
}
