/*
 * Share callback for a photo on the user main page's photo wall. It builds a link from the page
 * info's share url plus a subjectType parameter. It then asks the activity to open its share
 * dialog with that link, the photo url at the given position and the value 1. Nothing happens
 * while the page info is null.
 */
package unnamed;

import com.lxj.xpopup.interfaces.OnShareImageListener;
import com.quasanix.md51schoollife.bean.MainPageInfoBean;
import com.quasanix.md51schoollife.bean.PhotoWallBean;
import com.quasanix.md51schoollife.modules.ownerPage.UserMainPageActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SharePhotoListener implements OnShareImageListener{
    public final PhotoWallBannerListener owner;

    public SharePhotoListener(PhotoWallBannerListener photoWallBannerListener) {
        this.owner = photoWallBannerListener;
    }

    @Override
    public void onShare(int position) {
        if (UserMainPageActivity.getMainPageInfo(this.owner.activity) == null) {
            return;
        }

        UserMainPageActivity userMainPageActivity = this.owner.activity;

        StringBuilder stringBuilder = new StringBuilder();

        MainPageInfoBean mainPageInfoBean = UserMainPageActivity.getMainPageInfo(this.owner.activity);
        if (mainPageInfoBean == null) {
            // The info is read again after the early check; if it is null by now, a
            // NullPointerException is thrown instead of returning.
            Intrinsics.throwNpe();
            throw null;
        }

        // The parameter is joined with "&", so a share url "u?id=1" and subject type 2 give
        // "u?id=1&subjectType=2".
        String string = stringBuilder.append(mainPageInfoBean.getShareUrl()).append("&subjectType=").toString();

        MainPageInfoBean mainPageInfoBean2 = UserMainPageActivity.getMainPageInfo(this.owner.activity);

        if (mainPageInfoBean2 == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // position must be a valid index into the photo wall list, and a null photo url throws.
        String photoUrl = ((PhotoWallBean) UserMainPageActivity.getPhotoWallList(this.owner.activity).get(position)).getPhotoUrl();
        if (photoUrl == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        userMainPageActivity.showShareDialog(string + mainPageInfoBean2.getSubjectType(),
                photoUrl,
                1);

    }
}
