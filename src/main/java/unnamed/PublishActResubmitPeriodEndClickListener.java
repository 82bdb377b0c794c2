/*
 * Routes debounced taps on a PublishActResubmitDetailActivity view to the activity's
 * onViewClicked; both references are final and set by the constructor declared above the fields.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.manager.activity.PublishActResubmitDetailActivity;
import com.quasanix.work.manager.activity.PublishActResubmitDetailActivity_ViewBinding;

public class PublishActResubmitPeriodEndClickListener extends DebouncingOnClickListener {
    public PublishActResubmitPeriodEndClickListener(PublishActResubmitDetailActivity_ViewBinding binding, PublishActResubmitDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    public final PublishActResubmitDetailActivity_ViewBinding binding;
    public final PublishActResubmitDetailActivity activity;

    /**
     * The tapped view is passed through so the activity gets it as received.
     */
    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
