/*
 * Click handler made by the publish-activity resubmit view binding. It passes the clicked view to
 * the activity's onViewClicked.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.manager.activity.PublishActResubmitDetailActivity;
import com.quasanix.work.manager.activity.PublishActResubmitDetailActivity_ViewBinding;

public class PublishResubmitClickListener extends DebouncingOnClickListener {
    public final PublishActResubmitDetailActivity_ViewBinding viewBinding;
    public final PublishActResubmitDetailActivity activity;

    public PublishResubmitClickListener(PublishActResubmitDetailActivity_ViewBinding viewBinding, PublishActResubmitDetailActivity publishActResubmitDetailActivity) {
        this.viewBinding = viewBinding;
        this.activity = publishActResubmitDetailActivity;
    }

    /**
     * Reached through DebouncingOnClickListener, so a click that quickly follows another is
     * dropped before it gets here.
     */
    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
