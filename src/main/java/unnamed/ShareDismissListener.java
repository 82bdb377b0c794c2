/*
 * Handles taps on the share popup's items for the goods web client; each of the item indices 0 to
 * 3 only closes the popup.
 */
package unnamed;

import com.quasanix.common.views.SharePopup;
import com.quasanix.md51schoollife.modules.GoodsWebViewActivity;

public class ShareDismissListener implements SharePopup.OnShareItemClickListener {
    public final GoodsWebViewActivity.GoodsWebClient webClient;
    public final SharePopup sharePopup;

    public ShareDismissListener(GoodsWebViewActivity.GoodsWebClient goodsWebClient, SharePopup sharePopup) {
        this.webClient = goodsWebClient;
        this.sharePopup = sharePopup;
    }

    @Override // com.quasanix.common.views.SharePopup.OnShareItemClickListener
    public void onShareItemClick(int i) {
        SharePopup sharePopup = this.sharePopup;
        switch (i) {
            case 0:
                sharePopup.dismiss();
                return;
            case 1:
                sharePopup.dismiss();
                return;
            case 2:
                sharePopup.dismiss();
                return;
            case 3:
                sharePopup.dismiss();
                return;
            // Any other index leaves the popup open and does nothing.
            default:
                return;
        }
    }
}
