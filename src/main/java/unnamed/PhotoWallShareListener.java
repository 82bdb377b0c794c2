/*
 * When the photo-wall viewer shares the image at currentPos, this asks the mine page to show its
 * share dialog. It passes the page's share URL, that photo's URL and the value 1 as the third
 * argument.
 */
package unnamed;

import com.lxj.xpopup.interfaces.OnShareImageListener;
import com.quasanix.md51schoollife.bean.MainPageInfoBean;
import com.quasanix.md51schoollife.bean.PhotoWallBean;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoWallShareListener implements OnShareImageListener {
    public final MinePhotoWallBannerClickListener owner;

    public PhotoWallShareListener(MinePhotoWallBannerClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onShare(int currentPos) {
        MinePageFragment host = this.owner.host;
        MainPageInfoBean pageInfo = MinePageFragment.getPageInfo(host);
        if (pageInfo == null) {
            Intrinsics.throwNpe();
        }
        String url = pageInfo.getShareUrl();
        // A missing share URL becomes an empty string, while a missing page info or photo URL
        // throws a NullPointerException.
        if (url == null) {
            url = "";
        }
        String picUrl = ((PhotoWallBean) MinePageFragment.getPhotoWalls(this.owner.host).get(currentPos)).getPhotoUrl();
        if (picUrl == null) {
            Intrinsics.throwNpe();
        }
        host.showShareDialog(url, picUrl, 1);
    }
}
