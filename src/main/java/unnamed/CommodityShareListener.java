/*
 * Shares the commodity shown in a CommodityDetailActivity when the user picks a target in its
 * share popup. It reads the goods detail through static accessors on the activity and closes the
 * popup first. It then passes the share URL, the title, a fixed content line and a cover image to
 * ShareUtils.
 */
package unnamed;

import com.quasanix.common.utils.ShareUtils;
import com.quasanix.common.views.SharePopup;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.CommodityDetail.CommodityDetailActivity;

public class CommodityShareListener implements SharePopup.OnShareItemClickListener {
    public final CommodityDetailActivity activity;

    public CommodityShareListener(CommodityDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShareItemClick(int position) {
        CommodityDetailActivity.getSharePopup(activity).dismiss();
        String title = CommodityDetailActivity.getGoodsDetail(activity).getGoodTitle();
        String content = "我在这里种草了，快来看看吧";
        // The first image becomes the cover; an empty image list yields an empty string instead of
        // an index error.
        String imageUrl = CommodityDetailActivity.getGoodsDetail(activity).getImageUrlList().isEmpty() ? ""
                : CommodityDetailActivity.getGoodsDetail(activity).getImageUrlList().get(0);
        // The popup is already dismissed here but is still queried to map the clicked position to
        // a share type.
        ShareUtils.shareUrl(CommodityDetailActivity.getHostActivity(activity),
                CommodityDetailActivity.getGoodsDetail(activity).getShareUrl(), title, content,
                imageUrl, CommodityDetailActivity.getSharePopup(activity).getShareType(position));
    }
}
