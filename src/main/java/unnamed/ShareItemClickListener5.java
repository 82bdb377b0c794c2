/*
 * Handles a tap in the profile share popup. Value 8 opens the user's info screen, and any other
 * value shares the stored URL with a title, a filled-in message and a picture. The popup is
 * dismissed in either case.
 */
package unnamed;

import android.app.Activity;

import com.quasanix.common.utils.ShareUtils;
import com.quasanix.common.views.SharePopup;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.modules.myinfo.MyInfoActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ShareItemClickListener5 implements SharePopup.OnShareItemClickListener {
    public ShareItemClickListener5(MinePageFragment presenter, String url) {
        this.presenter = presenter;
        this.url = url;
    }

    @Override
    public final void onShareItemClick(int it) {
        String photoWall;
        // Only the value 8 takes this branch; every other value is treated as a share target.
        if (it == 8) {
            MyInfoActivity.Companion companion = MyInfoActivity.Companion;
            Activity hostActivity = MinePageFragment.getHostActivity(this.presenter);
            Intrinsics.checkExpressionValueIsNotNull(hostActivity, "activity");
            companion.start(hostActivity);
        } else {
            String text = this.presenter.getString(R.string.share_my_title);
            Intrinsics.checkExpressionValueIsNotNull(text, "getString(R.string.share_my_title)");
            String title = text;
            MinePageFragment owner = this.presenter;
            // The content string is formatted with the share data's days and trends values, in
            // that order.
            text = owner.getString(R.string.share_my_content,
                    new Object[]{MinePageFragment.getShareBean(owner).getDays(), MinePageFragment.getShareBean(this.presenter).getTrends()});
            Intrinsics.checkExpressionValueIsNotNull(text, "getString(R.string.share…n.days, shareBean.trends)");
            String content = text;
            // The popup maps the tapped item value to the share type that ShareUtils.shareUrl
            // receives.
            int shareType = MinePageFragment.getSharePopup(this.presenter).getShareType(it);
            Activity activity = MinePageFragment.getHostActivity(this.presenter);
            text = this.url;
            photoWall = MinePageFragment.getShareBean(this.presenter).getPhotoWall();
            // The photo wall image is used when it is present, otherwise the shortcut image. If
            // both are null, null is passed on.
            if (photoWall == null) {
                photoWall = MinePageFragment.getShareBean(this.presenter).getShortcut();
            }

            ShareUtils.shareUrl(activity, text, title, content, photoWall, shareType);
        }

        MinePageFragment.getSharePopup(this.presenter).dismiss();
    }

    public final MinePageFragment presenter;
    public final String url;
}
