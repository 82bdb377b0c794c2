/*
 * Debounced click handler for a picker view in the education editor. Rapid repeat clicks are
 * dropped, and each accepted click hands the view to the activity's onViewClicked, which the
 * end-time listener also calls.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.activity.EditEducationActivity;
import com.quasanix.work.activity.EditEducationActivity_ViewBinding;

public class EditEducationPickerClickListener extends DebouncingOnClickListener {
    public final EditEducationActivity_ViewBinding binding;
    public final EditEducationActivity activity;

    public EditEducationPickerClickListener(EditEducationActivity_ViewBinding binding, EditEducationActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
