/*
 * Opens the commodity detail page for a goods item tapped in ShoppingSearchFragment's search
 * results. It passes the goods id and the fragment's campus id.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quasanix.md51schoollife.bean.SchoolGoodsItem;
import com.quasanix.md51schoollife.modules.schoolshopping.fragment.ShoppingSearchFragment;

public class SearchGoodsItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final ShoppingSearchFragment fragment;

    public SearchGoodsItemClickListener(ShoppingSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the item from the fragment's own adapter rather than the adapter argument. The
        // cast needs that adapter's data to hold SchoolGoodsItem, and position must lie within its
        // list.
        SchoolGoodsItem item = (SchoolGoodsItem) ShoppingSearchFragment.getAdapter(fragment).getData().get(position);
        ARouter.getInstance()
                .build("/app/commodityDetail")
                .withString("goodsId", item.getGoodId())
                .withString("campusId", ShoppingSearchFragment.getCampusId(fragment))
                .navigation();
    }
}
