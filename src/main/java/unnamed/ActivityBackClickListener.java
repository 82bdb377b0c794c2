/*
 * Turns a debounced tap into a call to ActivityFollowListActivity.onViewClicked, which takes no
 * arguments. The tapped view is therefore not passed on, and every view bound to this listener
 * triggers the same action.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.activity.ui.activity.ActivityFollowListActivity;
import com.quasanix.md51schoollife.modules.activity.ui.activity.ActivityFollowListActivity_ViewBinding;

/**
 * Butter Knife debounced click on the llBack view of ActivityFollowListActivity.
 */
public class ActivityBackClickListener extends DebouncingOnClickListener {
    /**
     * Stored but not read here.
     */
    public final ActivityFollowListActivity_ViewBinding binding;
    public final ActivityFollowListActivity target;

    public ActivityBackClickListener(ActivityFollowListActivity_ViewBinding binding, ActivityFollowListActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked();
    }
}
