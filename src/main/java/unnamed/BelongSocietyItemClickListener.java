/*
 * Turns item clicks on a quick adapter into calls on FashionStoreAdapter's own item listener. It
 * passes the clicked entry as a SchoolBelongSocietyBean together with its position.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quasanix.md51schoollife.bean.SchoolBelongSocietyBean;

import java.util.ArrayList;

public class BelongSocietyItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final FashionStoreAdapter host;
    public final ArrayList items;

    public BelongSocietyItemClickListener(FashionStoreAdapter fashionStoreAdapter, ArrayList arrayList) {
        host = fashionStoreAdapter;
        items = arrayList;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // If the host has no listener set, the click is ignored.
        if (FashionStoreAdapter.getListener(host) != null) {
            // The entry comes from the list captured at construction, not from the adapter
            // argument. That list must line up with the rows being clicked.
            Object obj = items.get(position);
            SchoolBelongSocietyBean bean = (SchoolBelongSocietyBean) obj;
            FashionStoreAdapter.getListener(host).onItemClick(bean, position);
        }
    }
}
