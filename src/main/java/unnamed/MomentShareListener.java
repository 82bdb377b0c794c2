/*
 * Handles item taps in the moment detail share popup. The detail, popup and host activity all come
 * through static accessors on MomentDetailActivity. Codes 4, 5 and 6 open the report, shield and
 * delete dialogs. Every other code shares the moment as a link. In each case the popup is
 * dismissed afterwards.
 */
package unnamed;

import com.quasanix.common.utils.ShareUtils;
import com.quasanix.common.views.SharePopup;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.MomentDetailBean;
import com.quasanix.md51schoollife.modules.moment.detail.MomentDetailActivity;

import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;

public final class MomentShareListener implements SharePopup.OnShareItemClickListener {
    public final MomentShareConsumer shareDialog;

    /**
     * Returns before dismissing the popup when no detail is loaded yet, so the popup stays open in
     * that case.
     */
    public final void onShareItemClick(int shareType) {
        MomentDetailBean detail = MomentDetailActivity.getDetail(this.shareDialog.activity);
        if (detail == null)
            return;
        switch (shareType) {
            // Any code besides 4–6 is treated as a share target. The popup converts it into a
            // media type for ShareUtils.shareUrl.
            default:
                String title = this.shareDialog.activity.getString(R.string.moment_share_title);
                Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.moment_share_title)");

                // The description is the moment's text content. The title is a fixed string
                // resource rather than moment data.
                String desc = MomentDetailActivity.getDetail(this.shareDialog.activity).getContentVal();

                MomentDetailBean detail1 = MomentDetailActivity.getDetail(this.shareDialog.activity);
                if (detail1 == null)
                    Intrinsics.throwNpe();

                // Uses the first image as the thumbnail. When the image list is null or empty, an
                // empty string is passed instead.
                String imgUrl = "";
                Collection ts = detail1.getImageList();
                if (ts == null || ts.isEmpty()) {
                    imgUrl = "";
                } else {
                    detail1 = MomentDetailActivity.getDetail(this.shareDialog.activity);
                    if (detail1 == null)
                        Intrinsics.throwNpe();

                    imgUrl = detail1.getImageList().get(0);
                }

                detail1 = MomentDetailActivity.getDetail(this.shareDialog.activity);
                if (detail1 == null)
                    Intrinsics.throwNpe();

                String url = detail1.getShareUrl();

                int mediaType = MomentDetailActivity.getSharePopup(this.shareDialog.activity).getShareType(shareType);
                ShareUtils.shareUrl(MomentDetailActivity.getHostActivity(this.shareDialog.activity), url, title, desc, imgUrl, mediaType);
                break;
            case 4:
                MomentDetailActivity.triggerShowReportDialog(this.shareDialog.activity);
                break;
            case 5:
                // Passes 0 as the second argument to triggerShowShieldDialog.
                MomentDetailActivity.triggerShowShieldDialog(this.shareDialog.activity, 0);
                break;
            case 6:
                MomentDetailActivity.triggerShowDeleteDialog(this.shareDialog.activity);
                break;
        }

        // Reached after every handled code, so the popup always closes once an action starts.
        MomentDetailActivity.getSharePopup(this.shareDialog.activity).dismiss();
    }

    public MomentShareListener(MomentShareConsumer shareDialog) {
        this.shareDialog = shareDialog;
    }
}
