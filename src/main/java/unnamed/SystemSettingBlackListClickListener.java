/*
 * Debounced click listener that the generated SystemSettingActivity view binding attaches to a
 * settings view; each click it lets through is passed to the activity's onViewClicked, which
 * chooses the action by the view.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.mine.ui.activity.SystemSettingActivity;
import com.quasanix.md51schoollife.modules.mine.ui.activity.SystemSettingActivity_ViewBinding;

public class SystemSettingBlackListClickListener extends DebouncingOnClickListener {
  public final SystemSettingActivity_ViewBinding binding;
  public final SystemSettingActivity activity;
  public SystemSettingBlackListClickListener(SystemSettingActivity_ViewBinding binding, SystemSettingActivity activity) {
    this.binding = binding;
      this.activity = activity;
  }

  @Override
  public void doClick(View view) {
      // DebouncingOnClickListener calls doClick only for taps it accepts, so quick repeat taps
      // reach the activity once.
      activity.onViewClicked(view);
  }
}
