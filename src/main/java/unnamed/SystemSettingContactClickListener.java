/*
 * Debounced click listener built by the generated SystemSettingActivity view binding for a
 * settings row; an accepted click hands the clicked view to the activity's onViewClicked, where
 * the view decides what happens.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.mine.ui.activity.SystemSettingActivity;
import com.quasanix.md51schoollife.modules.mine.ui.activity.SystemSettingActivity_ViewBinding;

public class SystemSettingContactClickListener extends DebouncingOnClickListener {
  public final SystemSettingActivity_ViewBinding binding;
  public final SystemSettingActivity activity;
  public SystemSettingContactClickListener(SystemSettingActivity_ViewBinding systemSettingActivity_viewBinding, SystemSettingActivity systemSettingActivity){
    this.binding=systemSettingActivity_viewBinding;
    this.activity=systemSettingActivity;
  }

  @Override
  public void doClick(View view) {
    // The view is passed on unchanged, since onViewClicked tells the settings rows apart by it.
    activity.onViewClicked(view);
  }
}
