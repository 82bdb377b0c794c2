/*
 * Follows the topic shown in TopicDetailActivity and then closes its dialog, reaching the activity
 * through the TopicFollowClickListener2 it holds. The topic must be loaded, since a null topic
 * throws a NullPointerException before any request. A missing dialog is skipped.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.quasanix.md51schoollife.bean.TopicBean;
import com.quasanix.md51schoollife.modules.topic.detail.TopicDetailActivity;
import kotlin.jvm.internal.Intrinsics;

public final class TopicDetailClickListener implements View.OnClickListener {
    public final TopicFollowClickListener2 host;

    public TopicDetailClickListener(TopicFollowClickListener2 host) {
        this.host = host;
    }

    @Override
    public final void onClick(View it) {
        TopicPresenter presenter = TopicDetailActivity.accessPresenter(host.activity);
        TopicBean topic = TopicDetailActivity.accessTopic(host.activity);
        if (topic == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        presenter.followTopic(topic.getId());
        Dialog dialog = TopicDetailActivity.accessDialog(host.activity);
        if (dialog != null) {
            dialog.dismiss();
        }

    }
}
