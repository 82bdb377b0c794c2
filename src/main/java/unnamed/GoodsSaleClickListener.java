/*
 * On click, opens the goods render screen for the manager's current store with the type sale, then
 * dismisses the goods manager's bubble popup.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.quasanix.common.widget.BubbleDialog;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.store.GoodsManagerActivity;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.store.GoodsRenderActivity;
import kotlin.jvm.internal.Intrinsics;

public final class GoodsSaleClickListener implements View.OnClickListener {
    public final GoodsManagerActivity activity;

    public GoodsSaleClickListener(GoodsManagerActivity goodsManagerActivity) {
        this.activity = goodsManagerActivity;
    }

    @Override
    public final void onClick(View it) {
        GoodsManagerActivity goodsManagerActivity = this.activity;
        // The Intent's context comes from the accessor, but the screen is started on the manager
        // activity itself; storeId and the fixed type value sale are its only extras.
        Intent intent = new Intent(GoodsManagerActivity.accessActivity(goodsManagerActivity), GoodsRenderActivity.class);
        intent.putExtra("storeId", this.activity.getStoreId());
        intent.putExtra("type", "sale");
        goodsManagerActivity.startActivity(intent);
        BubbleDialog bubbleDialog = GoodsManagerActivity.accessPopup(this.activity);
        // The popup must already exist when this fires; a null popup throws a NullPointerException
        // after the new screen has been started.
        if (bubbleDialog == null) {
            Intrinsics.throwNpe();
        }
        bubbleDialog.dismiss();
    }
}
