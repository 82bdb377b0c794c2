/*
 * Handles a tap in a school store's share popup. It first dismisses the popup, then treats index 4
 * as a report request and opens the report dialog; any other index shares the store URL, extended
 * with the organization id, current user id and an ORG type, along with a localized title and
 * content and the store's short image. The popup and the store bean must be present, since
 * Kotlin's throwNpe raises a NullPointerException when either is missing.
 */
package unnamed;

import android.app.Activity;

import com.lxj.xpopup.core.BottomPopupView;
import com.quasanix.common.bean.UserInfoBean;
import com.quasanix.common.http.UserManager;
import com.quasanix.common.utils.ShareUtils;
import com.quasanix.common.views.SharePopup;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.SchoolStoreBean;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.store.SchoolStoreActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SchoolStoreShareListener implements SharePopup.OnShareItemClickListener {
    public SchoolStoreShareListener(SchoolStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onShareItemClick(int index) {
        BottomPopupView popView = SchoolStoreActivity.getSharePopup(this.activity);
        if (popView != null) {
            popView.dismiss();
        }

        // Index 4 is the report entry, so it never reaches getShareType.
        if (index == 4) {
            activity.showReportDialog();
        } else {
            final String title = activity.getString(R.string.store_share_title);
            Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.store_share_title)");
            final String content = activity.getString(R.string.store_share_content);
            Intrinsics.checkExpressionValueIsNotNull(content, "getString(R.string.store_share_content)");
            SharePopup shareDialog = SchoolStoreActivity.getSharePopup(this.activity);
            if (shareDialog != null) {
            final int shareType = shareDialog.getShareType(index);
            Activity hostActivity = SchoolStoreActivity.getHostActivity(this.activity);
            SchoolStoreBean storeBean = SchoolStoreActivity.getStoreBean(this.activity);
            if (storeBean == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // Example: share URL "u?x=1", org 7 and user 9 give
            // "u?x=1&groupId=7&userId=9&type=ORG"; because every added parameter starts with &,
            // the share URL needs to carry a query already.
            StringBuilder urlBuilder = (new StringBuilder()).append(storeBean.getShareUrl()).append("&groupId=").append(SchoolStoreActivity.getOrgId(this.activity)).append("&userId=");
            UserInfoBean userInfo = UserManager.getUserInfo();
            Intrinsics.checkExpressionValueIsNotNull(userInfo, "UserManager.getUserInfo()");
            final String url = urlBuilder.append(userInfo.getId()).append("&type=ORG").toString();
            // The store bean is read and null-checked again to get the image.
            SchoolStoreBean imageBean = SchoolStoreActivity.getStoreBean(this.activity);
            if (imageBean == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            final String image = imageBean.getShortImage();
            ShareUtils.shareUrl(hostActivity, url, title, content, image, shareType);
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }

    }

    public final SchoolStoreActivity activity;
}
