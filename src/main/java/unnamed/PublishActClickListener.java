/*
 * Forwards debounced clicks from a view bound on the activity-publishing screen to the activity's
 * onViewClicked.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.manager.activity.PublishActActivity;
import com.quasanix.work.manager.activity.PublishActActivity_ViewBinding;

public class PublishActClickListener extends DebouncingOnClickListener {
   public final PublishActActivity_ViewBinding binding;
   public final PublishActActivity target;

   public PublishActClickListener(PublishActActivity_ViewBinding binding, PublishActActivity target) {
      this.binding = binding;
      this.target = target;
   }

   /**
    * The clicked view is not passed on, so every view using this listener triggers the same
    * handler; the debouncing base drops rapid repeat taps.
    */
   @Override
   public void doClick(View view) {
      this.target.onViewClicked();
   }
}
