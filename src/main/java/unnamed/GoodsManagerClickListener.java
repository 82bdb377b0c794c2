/*
 * Forwards clicks on a view to GoodsManagerActivity.accessShowFun and passes the clicked view
 * along.
 */
package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.modules.schoolshopping.activity.store.GoodsManagerActivity;
import kotlin.jvm.internal.Intrinsics;

public final class GoodsManagerClickListener implements View.OnClickListener {
    public final GoodsManagerActivity activity;

    public GoodsManagerClickListener(GoodsManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View view) {
        GoodsManagerActivity activity = this.activity;
        // Throws if the framework passes a null view, so accessShowFun always receives the clicked
        // view.
        Intrinsics.checkExpressionValueIsNotNull(view, "it");
        GoodsManagerActivity.accessShowFun(activity, view);
    }
}
