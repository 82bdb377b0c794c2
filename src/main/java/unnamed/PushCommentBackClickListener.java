/*
 * Debounced click handler from the PushCommentActivity Butter Knife binding; taps that pass the
 * base class go to the activity's onViewClicked, with the view as tapped.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.evaluate.PushCommentActivity;
import com.quasanix.md51schoollife.modules.evaluate.PushCommentActivity_ViewBinding;

public class PushCommentBackClickListener extends DebouncingOnClickListener {
   public final PushCommentActivity_ViewBinding binding;
   public final PushCommentActivity target;

   @Override
   public void doClick(View view) {
      // The target is assigned in the constructor below, before any click can arrive.
      this.target.onViewClicked(view);
   }

   public PushCommentBackClickListener(PushCommentActivity_ViewBinding binding, PushCommentActivity target) {
      super();
      this.binding = binding;
      this.target = target;
   }
}
