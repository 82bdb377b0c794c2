/*
 * Butter Knife listener for one PublishActResubmitDetailActivity view: it holds the binding and
 * activity given at construction and routes debounced taps to onViewClicked.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.manager.activity.PublishActResubmitDetailActivity;
import com.quasanix.work.manager.activity.PublishActResubmitDetailActivity_ViewBinding;

public class PublishActResubmitPeriodClickListener extends DebouncingOnClickListener {
   public final PublishActResubmitDetailActivity_ViewBinding binding;
   public final PublishActResubmitDetailActivity activity;

   public PublishActResubmitPeriodClickListener(PublishActResubmitDetailActivity_ViewBinding binding, PublishActResubmitDetailActivity activity) {
      this.binding = binding;
      this.activity = activity;
   }

   /**
    * All click logic sits in the activity's onViewClicked; a repeat tap dropped by debouncing
    * never arrives here.
    */
   @Override
   public void doClick(View view) {
      this.activity.onViewClicked(view);
   }
}
