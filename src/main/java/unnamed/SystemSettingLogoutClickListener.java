/*
 * Debounced click listener that the generated SystemSettingActivity view binding attaches to a
 * settings view; it holds both the binding and the activity, and forwards each accepted click to
 * the activity's onViewClicked.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.mine.ui.activity.SystemSettingActivity;
import com.quasanix.md51schoollife.modules.mine.ui.activity.SystemSettingActivity_ViewBinding;

public class SystemSettingLogoutClickListener extends DebouncingOnClickListener {
    public final SystemSettingActivity_ViewBinding binding;
    public final SystemSettingActivity activity;

    public SystemSettingLogoutClickListener(SystemSettingActivity_ViewBinding systemSettingActivity_viewBinding, SystemSettingActivity systemSettingActivity) {
        this.binding = systemSettingActivity_viewBinding;
        this.activity = systemSettingActivity;
    }

    @Override
    public void doClick(View v) {
        // All handling lives in the activity; quick repeat taps are filtered out by the debouncing
        // base class before this runs.
        activity.onViewClicked(v);
    }
}
