/*
 * Handles the follow button on the topic detail screen. If the topic is not followed, it asks the
 * presenter to follow it by topic id. Otherwise it builds a bottom confirmation dialog for
 * unfollowing, stores it on the activity and shows it.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.lzy.imagepicker.R;
import com.quasanix.common.widget.BottomChoiceDialog;
import com.quasanix.md51schoollife.bean.TopicBean;
import com.quasanix.md51schoollife.modules.topic.detail.TopicDetailActivity;

public final class TopicFollowClickListener2 implements View.OnClickListener {
    public final TopicDetailActivity activity;

    public TopicFollowClickListener2(TopicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The topic must already be loaded, because its attention flag decides which branch runs.
        TopicBean topic = TopicDetailActivity.accessTopic(activity);
        if (!topic.isAttention()) {
            TopicDetailActivity.accessPresenter(activity).followTopic(TopicDetailActivity.accessTopicId(activity));
        } else {
            // The new dialog replaces any dialog the activity already holds. Its positive and
            // negative handlers are built with this listener.
            TopicDetailActivity.accessSetDialog(activity,new BottomChoiceDialog.Builder(TopicDetailActivity.accessActivity(activity))
                    .setTitle(activity.getString(com.quasanix.md51schoollife.R.string.un_follow_confirm))
                    .setPositiveButton(activity.getString(R.string.confirm),new TopicDetailClickListener(this))
                    .setNegativeButton(new TopicDialogDismissListener(this))
                    .create());
            // The dialog is read back from the activity after being stored, and it is shown only
            // if that read is not null.
            Dialog dialog = TopicDetailActivity.accessDialog(activity);
            if (dialog != null) {
                dialog.show();
            }
        }
    }
}
