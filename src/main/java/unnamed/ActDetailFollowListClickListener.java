/*
 * Routes a debounced click to the target activity's onViewClicked. The binding is stored alongside
 * it, and only the first of a burst of quick clicks reaches doClick.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.activity.ui.activity.ActDetailActivity;
import com.quasanix.md51schoollife.modules.activity.ui.activity.ActDetailActivity_ViewBinding;

public class ActDetailFollowListClickListener extends DebouncingOnClickListener {
    public final ActDetailActivity_ViewBinding binding;
    public final ActDetailActivity target;

    public ActDetailFollowListClickListener(ActDetailActivity_ViewBinding binding, ActDetailActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // All of the screen's debounced listeners end in this same activity method.
        this.target.onViewClicked(view);
    }
}
