/*
 * Passes clicks from the view binding to the activity's onViewClicked, along with the clicked
 * view.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.manager.activity.PublishActResubmitDetailActivity;
import com.quasanix.work.manager.activity.PublishActResubmitDetailActivity_ViewBinding;

public class PublishActResubmitClickListener extends DebouncingOnClickListener {
    public final PublishActResubmitDetailActivity_ViewBinding binding;
    public final PublishActResubmitDetailActivity activity;
    public PublishActResubmitClickListener(PublishActResubmitDetailActivity_ViewBinding binding, PublishActResubmitDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    @Override
    public void doClick(View p0) {
        // The base class filters repeated clicks before calling doClick, so only the clicks it
        // lets through reach the activity.
        activity.onViewClicked(p0);
    }
}
