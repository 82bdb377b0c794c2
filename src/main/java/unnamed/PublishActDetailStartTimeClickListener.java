/*
 * Click listener for a PublishActDetailActivity view, made by the Butter Knife binding with the
 * binding and activity passed in that order; debounced taps go to the activity's onViewClicked.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.manager.activity.PublishActDetailActivity;
import com.quasanix.work.manager.activity.PublishActDetailActivity_ViewBinding;

public class PublishActDetailStartTimeClickListener extends DebouncingOnClickListener {
    public final PublishActDetailActivity activity;
    public final PublishActDetailActivity_ViewBinding binding;

    public PublishActDetailStartTimeClickListener(PublishActDetailActivity_ViewBinding publishActDetailActivity_ViewBinding, PublishActDetailActivity publishActDetailActivity) {
        this.binding = publishActDetailActivity_ViewBinding;
        this.activity = publishActDetailActivity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        // Forwards the tapped view unchanged; no other work happens here.
        this.activity.onViewClicked(view);
    }
}
