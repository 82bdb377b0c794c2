/*
 * Butter Knife click relay for AddDepartmentActivity: each accepted tap calls onViewClicked with
 * the tapped view, so the activity's shared handler can act on whichever bound view fired.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.manager.activity.architecture.AddDepartmentActivity;
import com.quasanix.work.manager.activity.architecture.AddDepartmentActivity_ViewBinding;

/**
 * Sends debounced clicks to onViewClicked; taps repeated inside ButterKnife's debounce window are
 * dropped. binding is only held.
 */
public class AddDepartmentDutyClickListener extends DebouncingOnClickListener {
    public final AddDepartmentActivity activity;
    public final AddDepartmentActivity_ViewBinding binding;

    /**
     * The binding comes first and the activity second, the opposite of the order the fields are
     * declared in.
     */
    public AddDepartmentDutyClickListener(AddDepartmentActivity_ViewBinding addDepartmentActivity_ViewBinding, AddDepartmentActivity addDepartmentActivity) {
        this.binding = addDepartmentActivity_ViewBinding;
        this.activity = addDepartmentActivity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
