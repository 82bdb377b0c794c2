/*
 * Opens the commodity detail route for a clicked recommended good. Its goodsId and campusId are
 * read from the captured goods list and passed as string extras.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.md51schoollife.bean.RecommendHomeBeans;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RecommendGoodsClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final List goods;

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Postcard postcard = ARouter.getInstance()
                .build("/app/commodityDetail");
        // The position indexes the captured list, not the adapter's data, so both must list the
        // goods in the same order. A null element fails this check with the quoted message.
        Object goodsItem = this.goods.get(position);
        Intrinsics.checkExpressionValueIsNotNull(goodsItem, "recommonGoodROList[position]");
        Postcard detailPostcard = postcard
                .withString("goodsId", ((RecommendHomeBeans.RecommonGoods)goodsItem).getGoodId());
        Object campusItem = this.goods.get(position);
        Intrinsics.checkExpressionValueIsNotNull(campusItem, "recommonGoodROList[position]");
        // Example: a click at position 2 sends the good id and campus id of goods.get(2), then
        // navigates.
        detailPostcard.withString("campusId", ((RecommendHomeBeans.RecommonGoods)campusItem).getCampusId())
                .navigation();
    }

    public RecommendGoodsClickListener(List goods) {
        this.goods = goods;
    }
}
