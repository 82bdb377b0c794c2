/*
 * Debounced click listener that the generated SystemSettingActivity view binding sets on a
 * settings view; each click that passes the debounce goes to the activity's onViewClicked together
 * with the clicked view.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.mine.ui.activity.SystemSettingActivity;
import com.quasanix.md51schoollife.modules.mine.ui.activity.SystemSettingActivity_ViewBinding;

public class SystemSettingPrivateClickListener extends DebouncingOnClickListener {
    public final SystemSettingActivity_ViewBinding binding;
    public final SystemSettingActivity activity;


    public SystemSettingPrivateClickListener(SystemSettingActivity_ViewBinding viewBinding, SystemSettingActivity systemSettingActivity) {
        this.binding = viewBinding;
        this.activity = systemSettingActivity;
    }

    @Override
    public void doClick(View view) {
        // The activity's onViewClicked branches on the view, so the same view must be handed
        // through.
        this.activity.onViewClicked(view);
    }
}
