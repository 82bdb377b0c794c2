package unnamed;

import android.app.Activity;
import android.content.Context;
import android.webkit.JavascriptInterface;

import com.lxj.xpopup.XPopup;
import com.quasanix.common.utils.ShareUtils;
import com.quasanix.common.views.SharePopup;

public class ShareJsBridge {
    public Activity activity;
    public Context context;

    /**
     * activity stays null when the context is not an Activity.
     */
    public ShareJsBridge(Context context) {
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
        this.context = context;
    }

    /**
     * The popup is shown before its listener is set. Positions 1 to 3 (WeChat moments, QQ, QQ
     * zone) share and then close the popup, and 0 only closes it. Any other position leaves the
     * popup open.
     */
    @JavascriptInterface
    public void shareMessage(String title, String description, String imgUrl, String linkUrl) {
        SharePopup sharePopup = new SharePopup(context);
        XPopup.Builder builder = new XPopup.Builder(context);
        builder.asCustom(sharePopup) .show();
        sharePopup.setOnItemClickListener(postion -> {
            switch (postion) {
                case 1:
                case 2:
                case 3:
                    ShareUtils.shareUrl(activity, linkUrl, title, description, imgUrl, sharePopup.getShareType(postion));
                    sharePopup.dismiss();
                    break;
                case 0:
                    sharePopup.dismiss();
                    break;
            }
        });
    }
}
