/*
 * Hands a debounced click on the member setting screen to MemberSettingActivity.onViewClicked,
 * along with the view that was clicked.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.manager.activity.member.MemberSettingActivity;
import com.quasanix.work.manager.activity.member.MemberSettingActivity_ViewBinding;

public class MemberSettingDepartmentClickListener extends DebouncingOnClickListener {
  public final MemberSettingActivity_ViewBinding binding;
  public final MemberSettingActivity activity;

  public MemberSettingDepartmentClickListener(MemberSettingActivity_ViewBinding binding, MemberSettingActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Rapid repeat clicks never get here, since the debouncing base class ignores them until its
    // re-enable post has run.
    activity.onViewClicked(view);
  }
}
