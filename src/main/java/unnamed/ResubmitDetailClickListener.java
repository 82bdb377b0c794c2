/*
 * Butter Knife click handler for the activity resubmit detail screen. DebouncingOnClickListener
 * filters rapid repeat clicks, then doClick passes the clicked view to the activity's
 * onViewClicked. The binding is stored alongside the activity.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.manager.activity.PublishActResubmitDetailActivity;
import com.quasanix.work.manager.activity.PublishActResubmitDetailActivity_ViewBinding;

public class ResubmitDetailClickListener extends DebouncingOnClickListener {
    public final PublishActResubmitDetailActivity_ViewBinding binding;
    public final PublishActResubmitDetailActivity activity;

    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }

    public ResubmitDetailClickListener(PublishActResubmitDetailActivity_ViewBinding binding, PublishActResubmitDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
}
