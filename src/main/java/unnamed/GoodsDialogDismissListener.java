/*
 * Closes the goods manager's bubble popup when tapped. The popup must already exist: a null popup
 * raises a NullPointerException through Kotlin's Intrinsics instead of being skipped.
 */
package unnamed;

import android.view.View;

import com.quasanix.common.widget.BubbleDialog;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.store.GoodsManagerActivity;
import kotlin.jvm.internal.Intrinsics;

public final class GoodsDialogDismissListener implements View.OnClickListener {
    public final GoodsManagerActivity activity;

    public GoodsDialogDismissListener(GoodsManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // accessPopup reads the activity's popup from outside the class.
        BubbleDialog dialog = GoodsManagerActivity.accessPopup(activity);
        if (dialog == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        dialog.dismiss();
    }
}
