/*
 * When a dialog closes, clears one of SchoolStoreActivity's expanded flags and turns the given
 * view back to zero rotation.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;

import com.quasanix.md51schoollife.modules.schoolshopping.activity.store.SchoolStoreActivity;

public final class SchoolStoreDismissListener implements DialogInterface.OnDismissListener {
    public final SchoolStoreActivity activity;
    public final int position;
    public final View view;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Position 1 clears the flag behind setFunExpanded; every other position, for example 0 or
        // 2, clears the one behind setFunBottomExpanded.
        if (this.position == 1) {
            this.activity.setFunExpanded(false);
        } else {
            this.activity.setFunBottomExpanded(false);
        }
        // The rotation is animated rather than set, so the view turns back to its resting angle.
        this.view.animate().rotation(0.0f);
    }

    public SchoolStoreDismissListener(SchoolStoreActivity schoolStoreActivity, int i, View view) {
        this.activity = schoolStoreActivity;
        this.position = i;
        this.view = view;
    }
}
