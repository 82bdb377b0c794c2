/*
 * Butter Knife listener for a PushCommentActivity view: DebouncingOnClickListener drops a rapid
 * second tap, and each accepted tap is forwarded to onViewClicked.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.evaluate.PushCommentActivity;
import com.quasanix.md51schoollife.modules.evaluate.PushCommentActivity_ViewBinding;

public class PushCommentSubmitClickListener extends DebouncingOnClickListener {
    public final PushCommentActivity_ViewBinding binding;
    public final PushCommentActivity activity;

    public PushCommentSubmitClickListener(PushCommentActivity_ViewBinding binding, PushCommentActivity activity){
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // No logic here; what the tap does is decided in onViewClicked.
        activity.onViewClicked(v);
    }

}
