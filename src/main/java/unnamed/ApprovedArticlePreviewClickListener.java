/*
 * Forwards debounced clicks from views bound in the article approval screen to the activity's
 * shared click handler.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.approval.IApprovedArticleActivity;
import com.quasanix.work.approval.IApprovedArticleActivity_ViewBinding;

/**
 * Butter Knife click binding. Debounced clicks pass the tapped view to the approval activity's
 * onViewClicked.
 */
public class ApprovedArticlePreviewClickListener extends DebouncingOnClickListener {
    /**
     * Stored when the binding creates this listener; doClick reads only activity.
     */
    public final IApprovedArticleActivity_ViewBinding binding;
    public final IApprovedArticleActivity activity;

    public ApprovedArticlePreviewClickListener(IApprovedArticleActivity_ViewBinding binding, IApprovedArticleActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The tapped view is passed unchanged so onViewClicked can branch on it.
        activity.onViewClicked(v);
    }
}
