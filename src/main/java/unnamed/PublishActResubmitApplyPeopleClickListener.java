/*
 * Debounced click handler for a PublishActResubmitDetailActivity view, created by its Butter Knife
 * binding; every tap the base class accepts is handed to the activity's onViewClicked.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.manager.activity.PublishActResubmitDetailActivity;
import com.quasanix.work.manager.activity.PublishActResubmitDetailActivity_ViewBinding;

public class PublishActResubmitApplyPeopleClickListener extends DebouncingOnClickListener {
    public final PublishActResubmitDetailActivity_ViewBinding binding;
    public final PublishActResubmitDetailActivity activity;

    public PublishActResubmitApplyPeopleClickListener(PublishActResubmitDetailActivity_ViewBinding binding, PublishActResubmitDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Runs only after DebouncingOnClickListener has let the tap through; the view is passed on
     * unchanged.
     */
    @Override
    public void doClick(final View view) {
        activity.onViewClicked(view);
    }
}
