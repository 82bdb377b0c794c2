/*
 * Routes a click from the view binding to PushCommentActivity.onViewClicked, passing the clicked
 * view along. DebouncingOnClickListener calls doClick only for the first of several clicks that
 * arrive close together.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.evaluate.PushCommentActivity;
import com.quasanix.md51schoollife.modules.evaluate.PushCommentActivity_ViewBinding;

public class PushCommentClickListener extends DebouncingOnClickListener {
    public final PushCommentActivity_ViewBinding binding;
    public final PushCommentActivity activity;

    public PushCommentClickListener(PushCommentActivity_ViewBinding binding, PushCommentActivity activity) {

        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
