/*
 * Delivers debounced clicks from a bound main page view to SocietyMainPageActivity.onViewClicked,
 * with the View that was clicked.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.society.ui.activity.societyhome.SocietyMainPageActivity;
import com.quasanix.md51schoollife.modules.society.ui.activity.societyhome.SocietyMainPageActivity_ViewBinding;

public class SocietyMainPageSecondaryClickListener extends DebouncingOnClickListener {
   public final SocietyMainPageActivity activity;
   public final SocietyMainPageActivity_ViewBinding binding;

   public SocietyMainPageSecondaryClickListener(SocietyMainPageActivity_ViewBinding binding, SocietyMainPageActivity activity) {
      this.binding = binding;
      this.activity = activity;
   }

   @Override
   public void doClick(View view) {
      // Called by the debouncing base only when its shared gate lets the click through. A quick
      // second tap on any bound view never arrives here.
      this.activity.onViewClicked(view);
   }
}
