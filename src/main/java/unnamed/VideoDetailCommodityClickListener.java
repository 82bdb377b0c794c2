/*
 * Click listener for a commodity linked in a video detail. It opens the commodity detail route
 * through ARouter, with the good's id and campus id as string extras.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.common.bean.ArticleGoodBean;
import com.quasanix.md51schoollife.modules.video_detail.VideoDetailFragment;

public class VideoDetailCommodityClickListener implements View.OnClickListener {
    public final ArticleGoodBean bean;
    public final VideoDetailFragment fragment;

    public VideoDetailCommodityClickListener(VideoDetailFragment videoDetailFragment, ArticleGoodBean articleGoodBean) {
        this.fragment = videoDetailFragment;
        this.bean = articleGoodBean;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // The ids are read from the bean at click time, and the route path and both extra keys
        // must match what the target page reads.
        ARouter.getInstance().build("/app/commodityDetail").withString("goodsId", this.bean.getGoodId())
                .withString("campusId", this.bean.getCampusId()).navigation();
    }
}
