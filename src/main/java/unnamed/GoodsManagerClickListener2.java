/*
 * On click, opens GoodsRenderActivity for the activity's current store with type "unsale", then
 * dismisses the activity's bubble popup.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.quasanix.common.widget.BubbleDialog;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.store.GoodsManagerActivity;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.store.GoodsRenderActivity;
import kotlin.jvm.internal.Intrinsics;

public final class GoodsManagerClickListener2 implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // The context for the intent comes from the activity's static accessActivity accessor.
        Intent intent = new Intent(GoodsManagerActivity.accessActivity(this.activity), GoodsRenderActivity.class);
        intent.putExtra("storeId", this.activity.getStoreId());
        intent.putExtra("type", "unsale");
        this.activity.startActivity(intent);
        // The popup is dismissed only after the new screen has been started. If it is null, a
        // NullPointerException is thrown through Intrinsics, after the navigation has already
        // happened.
        BubbleDialog dialog = GoodsManagerActivity.accessPopup(this.activity);
        if (dialog != null) {
            dialog.dismiss();
        } else {
            Intrinsics.throwNpe();
            throw (RuntimeException)null;
        }
    }

    public GoodsManagerClickListener2(GoodsManagerActivity activity) {
        this.activity = activity;
    }

    public final GoodsManagerActivity activity;
}
