package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.CommodityDetail.CommodityDetailActivity;

/**
 * A tap on a goods picture opens the large-image preview of all pictures at the tapped one.
 */
public class BannerImageClickListener implements BannerPositionClickListener {
    public final CommodityDetailActivity activity;

    public BannerImageClickListener(CommodityDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int position) {
        // The pager loops, so its position is wrapped into the image list.
        ARouter.getInstance().build("/app/largeImagePreview")
                .withInt("currentPosition", position % activity.imageUrls.size())
                .withBoolean("needShare", false)
                .withStringArrayList("imageList", activity.imageUrls)
                .navigation();
    }
}
