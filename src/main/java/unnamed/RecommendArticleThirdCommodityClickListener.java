/*
 * Navigates through ARouter to the commodity detail page with the goods id and campus id as
 * extras.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.md51schoollife.bean.RecommendHomeBeans;

import java.util.List;

/**
 * Opens the third goods of a want-buy card; the campus comes from the article.
 */
public final class RecommendArticleThirdCommodityClickListener implements View.OnClickListener {
    /**
     * Raw list; the element at index 2 is cast to GoodsBean on click.
     */
    public final List goods;
    public final RecommendHomeBeans.ArticleBean article;

    public RecommendArticleThirdCommodityClickListener(List list, RecommendHomeBeans.ArticleBean articleBean) {
        this.goods = list;
        this.article = articleBean;
    }

    @Override
    public final void onClick(View it) {
        // Needs at least 3 entries with a GoodsBean at index 2; with 2 or fewer entries the click
        // throws IndexOutOfBoundsException.
        ARouter.getInstance().build("/app/commodityDetail").withString("goodsId", ((RecommendHomeBeans.GoodsBean) this.goods.get(2)).getId())
                .withString("campusId", this.article.getSubjectCompus()).navigation();
    }
}
