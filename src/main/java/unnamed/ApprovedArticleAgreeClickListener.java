/*
 * Debounced click listener for the article approval screen. It hands the clicked view unchanged to
 * the activity's onViewClicked, so the activity's handler decides what the tap does.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.approval.IApprovedArticleActivity;
import com.quasanix.work.approval.IApprovedArticleActivity_ViewBinding;

public class ApprovedArticleAgreeClickListener extends DebouncingOnClickListener {
   public final IApprovedArticleActivity_ViewBinding binding;
   public final IApprovedArticleActivity activity;

   public ApprovedArticleAgreeClickListener(IApprovedArticleActivity_ViewBinding viewBinding, IApprovedArticleActivity iApprovedArticleActivity) {
      binding = viewBinding;
      activity = iApprovedArticleActivity;
   }

   @Override
   public void doClick(View p) {
      // DebouncingOnClickListener only calls doClick for clicks it lets through, so taps in quick
      // succession do not reach the handler twice.
      activity.onViewClicked(p);
   }
}
