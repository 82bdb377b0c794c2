/*
 * Connects a debounced click to ActivityCommentDetailActivity.onClickReply, which takes no view,
 * so neither the tapped view nor the stored binding is used here.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.activity.ui.activity.ActivityCommentDetailActivity;
import com.quasanix.md51schoollife.modules.activity.ui.activity.ActivityCommentDetailActivity_ViewBinding;

/**
 * Reply button click. DebouncingOnClickListener drops rapid repeat clicks before doClick forwards
 * to the activity.
 */
public class ActivityReplyClickListener extends DebouncingOnClickListener {
    public final ActivityCommentDetailActivity_ViewBinding binding;
    public final ActivityCommentDetailActivity activity;

    public ActivityReplyClickListener(ActivityCommentDetailActivity_ViewBinding binding, ActivityCommentDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Any view given this listener starts the same reply action, since doClick ignores which
        // view was tapped.
        activity.onClickReply();
    }
}
