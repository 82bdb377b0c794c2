/*
 * Passes debounced clicks from a bound member data view to
 * SocietyMemberDataActivity.onViewClicked, unchanged.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.manager.activity.member.SocietyMemberDataActivity;
import com.quasanix.work.manager.activity.member.SocietyMemberDataActivity_ViewBinding;

public class SocietyMemberDataNicknameClickListener extends DebouncingOnClickListener {
   public final SocietyMemberDataActivity activity;
   public final SocietyMemberDataActivity_ViewBinding binding;

   public SocietyMemberDataNicknameClickListener(SocietyMemberDataActivity_ViewBinding binding, SocietyMemberDataActivity activity) {
      this.binding = binding;
      this.activity = activity;
   }

   @Override
   public void doClick(View view) {
      // The ButterKnife base closes its gate, shared across all listeners, before calling this.
      // Further taps on any bound view are skipped until the gate is re-enabled.
      this.activity.onViewClicked(view);
   }
}
