/*
 * Binds a ButterKnife click, debounced so quick repeats are dropped, to
 * SystemSettingActivity.onViewClicked, passing the clicked view so the activity can tell which
 * control was pressed.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.mine.ui.activity.SystemSettingActivity;
import com.quasanix.md51schoollife.modules.mine.ui.activity.SystemSettingActivity_ViewBinding;

public class SystemSettingClickListener extends DebouncingOnClickListener {
    public final SystemSettingActivity_ViewBinding binding;
    public final SystemSettingActivity activity;
    
    public SystemSettingClickListener(SystemSettingActivity_ViewBinding viewBinding, SystemSettingActivity activity) {
        this.binding = viewBinding;
        this.activity = activity;
    }
    
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
