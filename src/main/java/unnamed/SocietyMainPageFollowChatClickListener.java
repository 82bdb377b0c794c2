/*
 * Routes debounced clicks from a bound main page view to SocietyMainPageActivity.onViewClicked
 * with the clicked View.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.society.ui.activity.societyhome.SocietyMainPageActivity;
import com.quasanix.md51schoollife.modules.society.ui.activity.societyhome.SocietyMainPageActivity_ViewBinding;

public class SocietyMainPageFollowChatClickListener extends DebouncingOnClickListener {
   public final SocietyMainPageActivity_ViewBinding binding;
   public final SocietyMainPageActivity activity;

   @Override
   public void doClick(View view) {
      // ButterKnife closes its shared gate before calling this, so any follow-up tap on a bound
      // view is discarded until the gate is re-enabled on the main thread.
      this.activity.onViewClicked(view);
   }

   public SocietyMainPageFollowChatClickListener(SocietyMainPageActivity_ViewBinding binding, SocietyMainPageActivity activity) {
      this.binding = binding;
      this.activity = activity;
   }
}
