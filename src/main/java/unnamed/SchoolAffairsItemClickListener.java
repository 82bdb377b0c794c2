/*
 * Routes a tap in the school affairs function grid by the tapped item's title string id. The
 * matched ids lead to approvals, inviting through the address book, article editing, the publish
 * dialog, or a topic editor web page. Any other id does nothing.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quasanix.common.http.UserManager;
import com.quasanix.work.R;
import com.quasanix.work.school.affairs.SchoolAffairsFragment;

public class SchoolAffairsItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final  SchoolAffairsFragment host;

    public SchoolAffairsItemClickListener(SchoolAffairsFragment schoolAffairsFragment) {
        this.host = schoolAffairsFragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // getItem must return an item for this position, since its title id is read without a
        // check.
        int titleId = host.getFunctionAdapter().getItem(position).getTitleId();
        if (R.string.social_functions_3 == titleId) {
            ARouter.getInstance().build("/work/Approved").withString("orgId", host.getOrgId()).navigation();
        } else if (R.string.social_functions_10 == titleId) {
            // The invite route gets isInvite true together with the group id, society name and
            // share image URL from the fragment.
            ARouter.getInstance().build("/chat/addressBook").withBoolean("isInvite", true).withString("groupId", host.getGroupId()).withString("groupName", host.getSocName()).withString("shareImageUrl", host.getShareImageUrl()).navigation();
        } else if (R.string.publish_article == titleId) {
            ARouter.getInstance().build("/work/editArticle").withString("orgId", host.getOrgId()).navigation();
        } else if (R.string.publish_graphic == titleId) {
            host.showPublishDialogFor();
        } else if (R.string.publish_topic == titleId) {
            // Example: orgId 7 and user id 9 give "#/contentmanage/topicEdit?orgId=7&memberId=9",
            // which opens in the shared webView route.
            String url = "#/contentmanage/topicEdit?orgId=" + host.getOrgId() + "&memberId=" + UserManager.getUserInfo().getId();
            ARouter.getInstance().build("/app/webView").withString("url", url).navigation();
        }
    }
}
