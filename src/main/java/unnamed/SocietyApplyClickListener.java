/*
 * Debounced click handler, built with the activity's view binding, that forwards the clicked view
 * itself to SocietyApplicationActivity.onViewClicked.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.activity.SocietyApplicationActivity;
import com.quasanix.work.activity.SocietyApplicationActivity_ViewBinding;

public class SocietyApplyClickListener extends DebouncingOnClickListener {
   public final SocietyApplicationActivity_ViewBinding binding;
   public final SocietyApplicationActivity activity;

   public SocietyApplyClickListener(SocietyApplicationActivity_ViewBinding binding, SocietyApplicationActivity activity) {
      this.binding = binding;
      this.activity = activity;
   }

   @Override
   public void doClick(View view) {
      // Only clicks that pass the base class's debounce reach this call.
      this.activity.onViewClicked(view);
   }
}
