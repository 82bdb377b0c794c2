/*
 * Passes a debounced click on a society search view to SocietySearchActivity.onViewClicked, which
 * receives the tapped view and can branch on its id.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.society.ui.activity.SocietySearchActivity;
import com.quasanix.md51schoollife.modules.society.ui.activity.SocietySearchActivity_ViewBinding;

public class SearchClearClickListener extends DebouncingOnClickListener {
   public final SocietySearchActivity_ViewBinding binding;
   public final SocietySearchActivity activity;

   /**
    * Runs only when Butter Knife's debounce lets the tap through, so quick repeat taps reach the
    * activity once.
    */
   @Override
   public void doClick(View view) {
      this.activity.onViewClicked(view);
   }

   public SearchClearClickListener(SocietySearchActivity_ViewBinding binding, SocietySearchActivity activity) {
      this.binding = binding;
      this.activity = activity;
   }
}
