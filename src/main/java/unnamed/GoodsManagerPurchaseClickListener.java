/*
 * On click, opens GoodsRenderActivity for the current store in "purchase" mode, then dismisses the
 * activity's BubbleDialog popup.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.quasanix.common.widget.BubbleDialog;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.store.GoodsManagerActivity;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.store.GoodsRenderActivity;
import kotlin.jvm.internal.Intrinsics;

public final class GoodsManagerPurchaseClickListener implements View.OnClickListener {
    public final GoodsManagerActivity activity;

    public GoodsManagerPurchaseClickListener(GoodsManagerActivity goodsManagerActivity) {
        this.activity = goodsManagerActivity;
    }

    @Override
    public final void onClick(View view) {
        GoodsManagerActivity host = this.activity;
        Intent intent = new Intent(GoodsManagerActivity.accessActivity(host), GoodsRenderActivity.class);
        // storeId comes from the activity at click time, so the opened screen gets whichever store
        // is current then.
        intent.putExtra("storeId", this.activity.getStoreId());
        intent.putExtra("type", "purchase");
        host.startActivity(intent);
        BubbleDialog dialog = GoodsManagerActivity.accessPopup(this.activity);
        // A null popup throws a NullPointerException through the Kotlin intrinsic. By then the new
        // activity has already been started, because startActivity runs first.
        if (dialog == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        dialog.dismiss();
    }
}
