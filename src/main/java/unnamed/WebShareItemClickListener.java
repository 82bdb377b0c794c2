/*
 * Holds share data that is fixed when the popup is built. When a row is tapped, the popup maps the
 * row to a share type, ShareUtils.shareUrl shares with that type, and then the popup closes.
 */
package unnamed;

import com.quasanix.common.utils.ShareUtils;
import com.quasanix.common.views.SharePopup;
import com.quasanix.md51schoollife.modules.WebViewActivity;

/**
 * Share popup opened by a web page: shares the page's link, title, text and logo on the picked channel.
 */
public class WebShareItemClickListener implements SharePopup.OnShareItemClickListener {

    public final WebViewActivity activity;
    public final SharePopup popup;
    public final String url;
    public final String title;
    public final String content;
    public final String imageUrl;

    public WebShareItemClickListener(WebViewActivity activity, SharePopup popup, String url, String title, String content, String imageUrl) {
        this.activity = activity;
        this.popup = popup;
        this.url = url;
        this.title = title;
        this.content = content;
        this.imageUrl = imageUrl;
    }

    @Override
    public void onShareItemClick(int type) {
        // The argument is a row position, not a share type; popup.getShareType converts it before
        // sharing.
        ShareUtils.shareUrl(activity, url, title, content, imageUrl, popup.getShareType(type));
        popup.dismiss();
    }
}
