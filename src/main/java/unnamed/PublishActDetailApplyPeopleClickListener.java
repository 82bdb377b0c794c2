/*
 * Debounced click handler for a PublishActDetailActivity view, built by its Butter Knife view
 * binding; each tap the base class accepts is forwarded unchanged to the activity's onViewClicked.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.manager.activity.PublishActDetailActivity;
import com.quasanix.work.manager.activity.PublishActDetailActivity_ViewBinding;

public class PublishActDetailApplyPeopleClickListener extends DebouncingOnClickListener {
   public final PublishActDetailActivity activity;
   public final PublishActDetailActivity_ViewBinding binding;

   public PublishActDetailApplyPeopleClickListener(PublishActDetailActivity_ViewBinding binding, PublishActDetailActivity activity) {
      this.binding = binding;
      this.activity = activity;
   }

   @Override
   public void doClick(View view) {
      // All handling lives in onViewClicked, so change behaviour there.
      this.activity.onViewClicked(view);
   }
}
