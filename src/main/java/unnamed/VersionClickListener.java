package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.mine.ui.activity.SystemSettingActivity;
import com.quasanix.md51schoollife.modules.mine.ui.activity.SystemSettingActivity_ViewBinding;

/**
 * ButterKnife click binding of the version item of the system settings. Rapid repeat taps are
 * dropped before onViewClicked receives the view.
 */
public class VersionClickListener extends DebouncingOnClickListener {
    public final SystemSettingActivity_ViewBinding binding;
    public final SystemSettingActivity activity;
    
    public VersionClickListener(SystemSettingActivity_ViewBinding viewBinding, SystemSettingActivity activity) {
        this.binding = viewBinding;
        this.activity = activity;
    }
    
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
