/*
 * Opens the commodity detail route for the first goods entry of a recommended article, passing
 * that entry's id and the article's campus as extras.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.md51schoollife.bean.RecommendHomeBeans;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RecommendArticleFirstCommodityClickListener implements View.OnClickListener {
    public RecommendArticleFirstCommodityClickListener(List list, RecommendHomeBeans.ArticleBean articleBean) {
        this.goods = list;
        this.article = articleBean;
    }

    @Override
    public final void onClick(View it) {
        Postcard postcard = ARouter.getInstance().build("/app/commodityDetail");
        // Needs a non-empty list: an empty one makes get(0) throw, and a null first element fails
        // the not-null check below.
        Object firstGoods = this.goods.get(0);
        Intrinsics.checkExpressionValueIsNotNull(firstGoods, "goodBOS[0]");
        // A first element that is not a GoodsBean fails this cast.
        postcard.withString("goodsId", ((RecommendHomeBeans.GoodsBean)firstGoods).getId()).withString("campusId", this.article.getSubjectCompus()).navigation();
    }

    public final List goods;
    public final RecommendHomeBeans.ArticleBean article;
}
