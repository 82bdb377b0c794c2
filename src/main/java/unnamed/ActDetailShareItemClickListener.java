/*
 * Shares the current activity detail when a share-popup item is tapped: the popup turns the item
 * id into a share type, then ShareUtils sends the detail's share URL, name, a text summary and
 * poster, and afterwards the popup is dismissed.
 */
package unnamed;

import com.quasanix.common.utils.HtmlUtils;
import com.quasanix.common.utils.ShareUtils;
import com.quasanix.common.views.SharePopup;
import com.quasanix.md51schoollife.modules.activity.ui.activity.ActDetailActivity;

public class ActDetailShareItemClickListener implements SharePopup.OnShareItemClickListener {
    @Override
    public void onShareItemClick(int shareItemId) {
        // The share text is the detail HTML as plain text, with every "&nbsp" removed.
        String desc =  HtmlUtils.getTextFromHtml(ActDetailActivity.getActivityDetail(activity).getDetail()).replaceAll("&nbsp","");
        // Caps the summary at 60 characters: a 75-character text keeps its first 60, while a
        // 40-character text stays whole.
        if(desc.length()>60)
        {
            desc = desc.substring(0,60);
        }
        int shareType = ActDetailActivity.getSharePopup(activity).getShareType(shareItemId);
        ShareUtils.shareUrl(ActDetailActivity.getHostActivity(activity), ActDetailActivity.getActivityDetail(activity).getShareUrl(),
                ActDetailActivity.getActivityDetail(activity).getActivityName(),desc,ActDetailActivity.getActivityDetail(activity).getPoster(),shareType);
        // Runs only after shareUrl returns; an exception there leaves the popup open.
        ActDetailActivity.getSharePopup(activity).dismiss();
    }

    public final ActDetailActivity activity;

    public ActDetailShareItemClickListener(ActDetailActivity activity) {
        this.activity = activity;
    }
}
