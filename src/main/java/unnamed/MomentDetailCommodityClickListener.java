/*
 * Opens the /app/commodityDetail route via ARouter for the goods item of a moment, sending the
 * bean's goodId as goodsId and its campusId as campusId.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.common.bean.ArticleGoodBean;

public final class MomentDetailCommodityClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        ARouter.getInstance().build("/app/commodityDetail").withString("goodsId", this.bean.getGoodId()).withString("campusId", this.bean.getCampusId()).navigation();
    }

    public MomentDetailCommodityClickListener(ArticleGoodBean bean) {
        this.bean = bean;
    }

    public final ArticleGoodBean bean;
}
