/*
 * Opens the commodity detail route through ARouter for the first goods item in the given list,
 * passing its goods id and campus id as string extras.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.md51schoollife.bean.RecommendHomeBeans;

import java.util.List;

public final class CommodityClickListener implements View.OnClickListener {

  public final List recommonGoodROList;

  @Override
  public final void onClick(View it) {
    // Only index 0 is read, so the list must be non-empty and its first element must be a
    // RecommendHomeBeans.RecommonGoods, or the cast fails.
    ARouter.getInstance()
        .build("/app/commodityDetail").withString("goodsId", ((RecommendHomeBeans.RecommonGoods) recommonGoodROList.get(0)).getGoodId()).withString("campusId", ((RecommendHomeBeans.RecommonGoods) recommonGoodROList.get(0)).getCampusId()).navigation();
  }



  public CommodityClickListener(List recommonGoodROList) {
    this.recommonGoodROList = recommonGoodROList;
  }
}
