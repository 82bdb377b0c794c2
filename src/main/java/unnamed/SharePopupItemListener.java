/*
 * Handles a tap on one entry of a SharePopup. The popup maps the tapped position to a share type,
 * ShareUtils shares the captured title, content, link and image URL with that type, and then the
 * popup is dismissed.
 */
package unnamed;

import com.quasanix.aspiration.modules.main.activity.AspirationMainPageActivity;
import com.quasanix.common.utils.ShareUtils;
import com.quasanix.common.views.SharePopup;

public final class SharePopupItemListener implements SharePopup.OnShareItemClickListener {

    /**
     * The four share strings are fixed at construction, so every tap in this popup shares the same
     * content and only the share type varies.
     */
    public final AspirationMainPageActivity activity;
    public final SharePopup popup;
    public final String shareTitle;
    public final String shareContent;
    public final String shareLink;
    public final String shareImageUrl;

    /**
     * constructor
     *
     * @param activity
     * @param popup
     * @param shareTitle
     * @param shareContent
     * @param shareLink
     * @param shareImageUrl
     */
    public SharePopupItemListener(AspirationMainPageActivity activity, SharePopup popup, String shareTitle, String shareContent, String shareLink, String shareImageUrl) {
        this.activity = activity;
        this.popup = popup;
        this.shareTitle = shareTitle;
        this.shareContent = shareContent;
        this.shareLink = shareLink;
        this.shareImageUrl = shareImageUrl;
    }

    @Override
    public final void onShareItemClick(int position) {
        int shareType = popup.getShareType(position);
        // The host activity is obtained through AspirationMainPageActivity's static hostActivity
        // accessor, not by passing activity directly.
        ShareUtils.shareUrl(AspirationMainPageActivity.hostActivity(activity), shareTitle, shareContent, shareLink, shareImageUrl, shareType);
        popup.dismiss();
    }
}
