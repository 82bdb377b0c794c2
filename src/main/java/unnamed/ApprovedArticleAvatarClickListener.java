/*
 * Debounced click listener on the article approval screen. It passes the tapped view to the
 * activity's shared onViewClicked handler and adds no logic of its own.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.approval.IApprovedArticleActivity;
import com.quasanix.work.approval.IApprovedArticleActivity_ViewBinding;

public class ApprovedArticleAvatarClickListener extends DebouncingOnClickListener {
   public final IApprovedArticleActivity_ViewBinding binding;
   public final IApprovedArticleActivity activity;

   @Override
   public void doClick(View view) {
      // The base class filters repeated taps first, so this runs once for a burst of quick clicks.
      this.activity.onViewClicked(view);
   }

   public ApprovedArticleAvatarClickListener(IApprovedArticleActivity_ViewBinding binding, IApprovedArticleActivity activity) {
      this.binding = binding;
      this.activity = activity;
   }
}
