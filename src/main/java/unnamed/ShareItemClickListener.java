/*
 * Handles a tap on one entry of the user page's share popup. For every type other than 9, it
 * builds a link share from the activity's share bean. The title is a fixed string and the content
 * is formatted with the bean's days and trends. The image is the photo wall, or the shortcut when
 * that is missing, and the platform type is mapped by the popup. The popup is dismissed after
 * every tap.
 */
package unnamed;

import android.app.Activity;

import com.quasanix.common.utils.ShareUtils;
import com.quasanix.common.views.SharePopup;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.modules.ownerPage.UserMainPageActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ShareItemClickListener implements SharePopup.OnShareItemClickListener {

    public final UserMainPageActivity activity;
    public final String shareUrl;

    public ShareItemClickListener(UserMainPageActivity activity, String shareUrl) {
        this.activity = activity;
        this.shareUrl = shareUrl;
    }

    @Override
    public final void onShareItemClick(int type) {
        // Type 9 takes its own path; every other type builds a link share, once the share text
        // has loaded.
        if (type == 9) {
            UserMainPageActivity.handleExtraShareItem(activity);
        } else if (UserMainPageActivity.getShareBean(activity) != null) {
            String shareTitle = this.activity.getString(R.string.share_other_title);
            Intrinsics.checkExpressionValueIsNotNull(shareTitle, "getString(R.string.share_other_title)");
            String shareContent = this.activity.getString(R.string.share_other_content, UserMainPageActivity.getShareBean(activity).getDays(), UserMainPageActivity.getShareBean(activity).getTrends());
            Intrinsics.checkExpressionValueIsNotNull(shareContent, "getString(R.string.share\u2026n.days, shareBean.trends)");
            int shareType = UserMainPageActivity.getSharePopup(activity).getShareType(type);
            Activity hostActivity = UserMainPageActivity.getHostActivity(activity);
            String url = this.shareUrl;
            String shareImage = UserMainPageActivity.getShareBean(this.activity).getPhotoWall();
            // A null photo wall falls back to the shortcut, while an empty string is kept as it
            // is.
            shareImage = shareImage == null ? UserMainPageActivity.getShareBean(this.activity).getShortcut() : shareImage;
            ShareUtils.shareUrl(hostActivity, url, shareTitle, shareContent, shareImage, shareType);
        }
        UserMainPageActivity.getSharePopup(activity).dismiss();
    }
}
