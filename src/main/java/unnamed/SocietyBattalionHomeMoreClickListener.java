/*
 * Forwards a debounced click to SocietyBattalionHomeActivity.onViewClicked, with the View that was
 * clicked.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.society.ui.activity.societyhome.SocietyBattalionHomeActivity;
import com.quasanix.md51schoollife.modules.society.ui.activity.societyhome.SocietyBattalionHomeActivity_ViewBinding;

public class SocietyBattalionHomeMoreClickListener extends DebouncingOnClickListener {
   public final SocietyBattalionHomeActivity_ViewBinding binding;
   public final SocietyBattalionHomeActivity activity;

   public SocietyBattalionHomeMoreClickListener(SocietyBattalionHomeActivity_ViewBinding binding, SocietyBattalionHomeActivity activity) {
      this.binding = binding;
      this.activity = activity;
   }

   @Override
   public void doClick(View view) {
      // ButterKnife's base onClick closes a gate shared by all its listeners and then calls this.
      // A quick repeat tap on any bound view is lost until the gate reopens.
      this.activity.onViewClicked(view);
   }
}
