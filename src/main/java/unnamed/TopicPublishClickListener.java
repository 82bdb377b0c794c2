/*
 * Responds to a choice in the publish dialog on a topic detail screen. Any type other than CANCEL
 * opens the issue-moment route, carrying the chosen type and the activity's current topic as
 * extras, while CANCEL does nothing here.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.common.bean.PublishType;
import com.quasanix.common.widget.PublishChooseDialog;
import com.quasanix.md51schoollife.modules.topic.detail.TopicDetailActivity;

public final class TopicPublishClickListener implements PublishChooseDialog.PublishChooseClickListener {
    public final TopicDetailActivity activity;

    @Override
    public final void onItemTypeClick(PublishType type) {
        if (type != PublishType.CANCEL) {
            ARouter.getInstance().build("/app/issueMoment")
                    .withSerializable("publishType", type)
                    .withParcelable("topic", TopicDetailActivity.accessTopic(activity)).navigation();
        }
    }
    public TopicPublishClickListener(TopicDetailActivity activity) {
        this.activity = activity;
    }
}
