/*
 * Debounced click handler for the education editor's end-time view. Only the first of a burst of
 * clicks reaches doClick, which passes the clicked view to the activity's onViewClicked.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.activity.EditEducationActivity;
import com.quasanix.work.activity.EditEducationActivity_ViewBinding;

public class EditEducationEndTimeClickListener extends DebouncingOnClickListener {
    public final EditEducationActivity_ViewBinding binding;
    public final EditEducationActivity activity;

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }

    public EditEducationEndTimeClickListener(EditEducationActivity_ViewBinding binding, EditEducationActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
}
