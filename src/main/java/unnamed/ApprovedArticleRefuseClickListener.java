/*
 * Debounced Butter Knife listener for the article approval screen that hands each accepted click
 * to the activity.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.approval.IApprovedArticleActivity;
import com.quasanix.work.approval.IApprovedArticleActivity_ViewBinding;

public class ApprovedArticleRefuseClickListener extends DebouncingOnClickListener {
  public final IApprovedArticleActivity_ViewBinding binding;

  public final IApprovedArticleActivity activity;

  public ApprovedArticleRefuseClickListener(IApprovedArticleActivity_ViewBinding binding,
      IApprovedArticleActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    // All bound views share onViewClicked, so it tells them apart by the view passed here; binding
    // is not read.
    this.activity.onViewClicked(p0);
  }
}
