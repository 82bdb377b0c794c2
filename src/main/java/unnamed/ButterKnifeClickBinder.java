/*
 * Routes debounced clicks to IApprovedArticleActivity.onViewClicked, passing along the clicked
 * view so the activity can tell which control fired.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.approval.IApprovedArticleActivity;
import com.quasanix.work.approval.IApprovedArticleActivity_ViewBinding;

public class ButterKnifeClickBinder extends DebouncingOnClickListener {
    public final IApprovedArticleActivity_ViewBinding binding;
    public final IApprovedArticleActivity activity;

    public ButterKnifeClickBinder(IApprovedArticleActivity_ViewBinding iApprovedArticleActivity_ViewBinding, IApprovedArticleActivity iApprovedArticleActivity) {
        super();
        this.binding = iApprovedArticleActivity_ViewBinding;
        this.activity = iApprovedArticleActivity;
    }

    /**
     * DebouncingOnClickListener calls doClick only for a click that is not swallowed as a rapid
     * repeat, so a double tap runs onViewClicked once.
     */
    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
