/*
 * Click listener that uses ARouter to open the commodity detail screen for one fixed entry of a
 * goods list. Both goodsId and campusId come from that entry.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.md51schoollife.bean.RecommendHomeBeans;

import java.util.List;

/**
 * Third image of the goods card: opens the goods at index 2.
 */
public final class RecommendThirdGoodsClickListener implements View.OnClickListener {
    /**
     * The list is a raw type held by reference, so changes made after construction are seen at
     * click time.
     */
    public final List goodsList;

    public RecommendThirdGoodsClickListener(List list) {
        this.goodsList = list;
    }

    @Override
    public final void onClick(View view) {
        // A list shorter than three throws here, and an element that is not RecommonGoods fails
        // the cast.
        RecommendHomeBeans.RecommonGoods goods = (RecommendHomeBeans.RecommonGoods) this.goodsList.get(2);
        ARouter.getInstance().build("/app/commodityDetail").withString("goodsId", goods.getGoodId()).withString("campusId", goods.getCampusId()).navigation();
    }
}
