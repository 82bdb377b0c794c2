/*
 * Opens the detail screen for a tapped school store order, but only for orders whose sell order
 * type is GENERAL. The tapped order is read by position from the activity's own adapter, not from
 * the adapter argument, and is sent to the detail activity as the orderDetail extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.common.utils.StringUtils;
import com.quasanix.md51schoollife.bean.StoreOrderGoods;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.store.SchoolStoreOrderActivity;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.store.SchoolStoreOrderDetailActivity;
import kotlin.jvm.internal.Intrinsics;

public final class StoreOrderItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final SchoolStoreOrderActivity activity;

    public StoreOrderItemClickListener(SchoolStoreOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A missing adapter throws NullPointerException instead of returning quietly.
        BaseQuickAdapter orderAdapter = SchoolStoreOrderActivity.getAdapterOf(this.activity);
        if (orderAdapter == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        // The item must be a StoreOrderGoods, or the cast throws.
        Object item = orderAdapter.getData().get(position);
        StoreOrderGoods orderGoods = (StoreOrderGoods)item;
        String sellOrderType = orderGoods.getSellOrderType();
        // An empty sell order type, or any value other than GENERAL, leaves the tap without
        // effect.
        if (!StringUtils.isEmpty(sellOrderType)) {
            if (Intrinsics.areEqual("GENERAL", sellOrderType)) {
                SchoolStoreOrderActivity host = this.activity;
                host.startActivity((new Intent(SchoolStoreOrderActivity.getActivityOf(host), SchoolStoreOrderDetailActivity.class)).putExtra("orderDetail", orderGoods));
            }
        }

    }
}
