/*
 * A debounced click handler for ActDetailActivity: the base class drops quick repeat clicks, and
 * each click that gets through is handed, with its view, to the activity's shared onViewClicked.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.activity.ui.activity.ActDetailActivity;
import com.quasanix.md51schoollife.modules.activity.ui.activity.ActDetailActivity_ViewBinding;

public class ActDetailCommentIconClickListener extends DebouncingOnClickListener {
    public final ActDetailActivity_ViewBinding binding;
    public final ActDetailActivity activity;

    public ActDetailCommentIconClickListener(ActDetailActivity_ViewBinding binding,ActDetailActivity activity){
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on unchanged so the activity can tell which control was tapped.
        activity.onViewClicked(view);
    }
}
