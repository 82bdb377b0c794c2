/*
 * Opens the commodity detail page for the fourth goods entry through ARouter, passing that entry's
 * goods id and campus id.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.md51schoollife.bean.RecommendHomeBeans;

import java.util.List;

public final class RecommendFourthCommodityClickListener implements View.OnClickListener {
	public final List goods;

	@Override
	public final void onClick(View it) {
		// Index 3 is fixed, so the list needs at least four entries. Each entry is cast to
		// RecommonGoods, so an element of another type fails here.
		Postcard postcard = ARouter.getInstance().build("/app/commodityDetail").withString("goodsId", ((RecommendHomeBeans.RecommonGoods) this.goods.get(3)).getGoodId());
		postcard.withString("campusId", ((RecommendHomeBeans.RecommonGoods) this.goods.get(3)).getCampusId()).navigation();
	}

	public RecommendFourthCommodityClickListener(List goods) {
		this.goods = goods;
	}
}
