/*
 * Opens a goods detail web page when an item in the goods manager list is tapped. It reads the
 * tapped GoodsManageBean from the activity's adapter, builds a hash-route URL from its goodId, and
 * navigates to the /app/webView route through ARouter.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.md51schoollife.bean.GoodsManageBean;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.store.GoodsManagerActivity;
import kotlin.jvm.internal.Intrinsics;

public final class GoodsItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final GoodsManagerActivity host;
    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        BaseQuickAdapter goodsAdapter = GoodsManagerActivity.accessAdapter(this.host);
        // A null adapter throws a NullPointerException rather than ignoring the tap.
        if (goodsAdapter == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // Example: goodId 42 gives "#/commodity/detail?goodId=42"; position must be within the
        // adapter's data.
        String url = "#/commodity/detail?goodId=" +
                ((GoodsManageBean) goodsAdapter.getData().get(position)).getGoodId();
        ARouter.getInstance()
                .build("/app/webView")
                .withString("url", url)
                .navigation();
    }

    public GoodsItemClickListener(GoodsManagerActivity goodsManagerActivity) {
        this.host = goodsManagerActivity;
    }
}
