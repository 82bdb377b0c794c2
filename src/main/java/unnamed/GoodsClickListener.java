/*
 * Opens the commodity detail page through ARouter on click, passing the goods id and campus id of
 * a recommended item from the list given at construction.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.md51schoollife.bean.RecommendHomeBeans;

import java.util.List;

public final class GoodsClickListener implements View.OnClickListener {
    public final List goodsList;

    public GoodsClickListener(List list) {
        this.goodsList = list;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Postcard postcard = ARouter.getInstance().build("/app/commodityDetail");
        // Both extras come from the element at index 1, so the list needs at least two items or
        // get throws.
        postcard.withString("goodsId", ((RecommendHomeBeans.RecommonGoods) this.goodsList.get(1)).getGoodId()).withString("campusId", ((RecommendHomeBeans.RecommonGoods) this.goodsList.get(1)).getCampusId()).navigation();
    }
}
