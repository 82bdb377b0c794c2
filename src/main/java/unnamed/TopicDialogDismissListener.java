/*
 * Closes the topic detail screen's dialog when clicked, reaching the activity through the owning
 * TopicFollowClickListener2.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.quasanix.md51schoollife.modules.topic.detail.TopicDetailActivity;

public final class TopicDialogDismissListener implements View.OnClickListener {
    public final TopicFollowClickListener2 owner;

    public TopicDialogDismissListener(TopicFollowClickListener2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View it) {
        Dialog dialog = TopicDetailActivity.accessDialog(owner.activity);
        // If the activity has no dialog, the click does nothing.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
