/*
 * Opens the store-order screen's popup menu for the clicked view. The Kotlin null check throws if
 * the view is null.
 */
package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.modules.schoolshopping.fragment.store.MyStoreOrderActivity;
import kotlin.jvm.internal.Intrinsics;

public final class StoreOrderClickListener implements View.OnClickListener {
    public final MyStoreOrderActivity activity;

    @Override
    public final void onClick(View it) {
        MyStoreOrderActivity target = this.activity;
        Intrinsics.checkExpressionValueIsNotNull((Object) it, "it");
        target.showPopupMenu(it);
    }

    public StoreOrderClickListener(MyStoreOrderActivity activity) {
        this.activity = activity;
    }
}
