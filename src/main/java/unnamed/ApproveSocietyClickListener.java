/*
 * Click listener that passes each debounced click, with the clicked view, to the approval
 * activity's onViewClicked, which decides what to do for that view.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.society.ui.activity.ApproveSocietyActivity;
import com.quasanix.md51schoollife.modules.society.ui.activity.ApproveSocietyActivity_ViewBinding;

public class ApproveSocietyClickListener extends DebouncingOnClickListener {

    public final ApproveSocietyActivity_ViewBinding binding;
    public final ApproveSocietyActivity activity;

    public ApproveSocietyClickListener(ApproveSocietyActivity_ViewBinding binding, ApproveSocietyActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * DebouncingOnClickListener calls this only for clicks it does not suppress as repeats.
     */
    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
