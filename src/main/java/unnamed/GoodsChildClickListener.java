/*
 * Handles clicks on child views of goods-list items in GoodsWebViewActivity. It first records the
 * clicked row's ArticleGoodBean as the activity's current goods. Then, only when the buy view was
 * clicked, it asks the presenter to buy that item by its goods id.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quasanix.common.bean.ArticleGoodBean;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.modules.GoodsWebViewActivity;

public class GoodsChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final GoodsWebViewActivity activity;

    public GoodsChildClickListener(GoodsWebViewActivity goodsWebViewActivity) {
        this.activity = goodsWebViewActivity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        GoodsWebViewActivity goodsWebViewActivity = this.activity;
        // The bean is stored on every child click, before the view id is checked, so clicks on
        // other child views also change the current goods.
        GoodsWebViewActivity.setGoodsBean(goodsWebViewActivity, (ArticleGoodBean) GoodsWebViewActivity.getAdapter(goodsWebViewActivity).getData().get(position));
        if (view.getId() == R.id.buy) {
            ((GoodsWebViewPresenter) GoodsWebViewActivity.getPresenter(this.activity)).buyGoods(GoodsWebViewActivity.getGoodsBean(this.activity).getGoodId());
        }
    }
}
