/*
 * Shares an activity's detail page when an item in its share popup is tapped. It builds a
 * plain-text summary from the detail's HTML, asks the popup for the share type of the tapped item,
 * and passes URL, name, summary and poster to ShareUtils.shareUrl. It then dismisses the popup.
 * All data is reached through the activity held by the wrapped listener's owner.
 */
package unnamed;

import com.quasanix.common.utils.HtmlUtils;
import com.quasanix.common.utils.ShareUtils;
import com.quasanix.common.views.SharePopup;
import com.quasanix.md51schoollife.modules.activity.ui.activity.ActDetailActivity;

public class ActDetailShareListener implements SharePopup.OnShareItemClickListener {

    public ActDetailShareListener(SharePopupClickListener listener) {
        this.listener = listener;
    }

    public final SharePopupClickListener listener;

    @Override
    public void onShareItemClick(int type) {
        // Strips "&nbsp" after HTML-to-text conversion, then caps the summary: 100 characters
        // become the first 60.
        String detail = HtmlUtils.getTextFromHtml(ActDetailActivity.getActivityDetail(listener.owner.activity).getDetail()).replaceAll("&nbsp", "");
        if (detail.length() > 60) {
            detail = detail.substring(0, 60);
        }
        // The popup maps the tapped item index to the share type value that ShareUtils expects.
        int shareType = ActDetailActivity.getSharePopup(listener.owner.activity).getShareType(type);
        ShareUtils.shareUrl(
                ActDetailActivity.getHostActivity(listener.owner.activity),
                ActDetailActivity.getActivityDetail(listener.owner.activity).getShareUrl(),
                ActDetailActivity.getActivityDetail(listener.owner.activity).getActivityName(),
                detail,
                ActDetailActivity.getActivityDetail(listener.owner.activity).getPoster(),
                shareType
        );
        // This runs only after shareUrl returns, so the popup stays open if sharing throws.
        ActDetailActivity.getSharePopup(listener.owner.activity).dismiss();
    }
}
