/*
 * One of the PublishActDetailActivity Butter Knife listeners: a debounced tap on its view goes
 * straight to onViewClicked, which holds all the logic.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.manager.activity.PublishActDetailActivity;
import com.quasanix.work.manager.activity.PublishActDetailActivity_ViewBinding;

public class PublishActDetailSpendDetailClickListener extends DebouncingOnClickListener {
    public final PublishActDetailActivity_ViewBinding binding;
    public final PublishActDetailActivity activity;

    public PublishActDetailSpendDetailClickListener(PublishActDetailActivity_ViewBinding binding, PublishActDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Reached through DebouncingOnClickListener.onClick, which filters out a repeat tap before it
     * gets here.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
