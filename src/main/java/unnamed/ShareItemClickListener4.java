/*
 * Handles a choice in the share popup. The popup maps the clicked position to a share type, the
 * captured url, title, content and image are shared through the owner's activity, and the popup is
 * closed.
 */
package unnamed;

import com.quasanix.common.utils.ShareUtils;
import com.quasanix.common.views.SharePopup;

public class ShareItemClickListener4 implements SharePopup.OnShareItemClickListener {
   public final String url;
   public final String title;
   public final String content;
   public final String imageUrl;
   public final ShareJsBridge owner;
   public final SharePopup popup;

   public ShareItemClickListener4(ShareJsBridge owner, SharePopup popup, String url, String title, String content, String imageUrl) {
      this.owner = owner;
      this.popup = popup;
      this.url = url;
      this.title = title;
      this.content = content;
      this.imageUrl = imageUrl;
   }

   @Override
   public void onShareItemClick(int position) {
      int shareType = this.popup.getShareType(position);
      ShareUtils.shareUrl(owner.activity, url, title, content, imageUrl, shareType);
      // Dismissal comes after sharing, so the popup closes once the share call returns.
      this.popup.dismiss();
   }
}
