/*
 * Sends debounced clicks on a main page view to SocietyMainPageActivity.onViewClicked, forwarding
 * the View as received.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.society.ui.activity.societyhome.SocietyMainPageActivity;
import com.quasanix.md51schoollife.modules.society.ui.activity.societyhome.SocietyMainPageActivity_ViewBinding;

public class SocietyMainPageFunBottomClickListener extends DebouncingOnClickListener {
   public final SocietyMainPageActivity_ViewBinding binding;
   public final SocietyMainPageActivity activity;

   public SocietyMainPageFunBottomClickListener(SocietyMainPageActivity_ViewBinding viewBinding, SocietyMainPageActivity societyMainPageActivity) {
      binding = viewBinding;
      activity = societyMainPageActivity;
   }

   @Override
   public void doClick(View p) {
      // Runs only when ButterKnife's debounce gate, shared by all its listeners, is open. Rapid
      // taps on any bound view are dropped until it reopens on the next main-thread pass.
      activity.onViewClicked(p);
   }
}
