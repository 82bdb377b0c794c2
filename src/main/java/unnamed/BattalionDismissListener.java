/*
 * On dialog dismiss, clears one of two expanded flags on SocietyBattalionHomeActivity and animates
 * the arrow view back to its resting angle.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;

import com.quasanix.md51schoollife.modules.society.ui.activity.societyhome.SocietyBattalionHomeActivity;

public class BattalionDismissListener implements DialogInterface.OnDismissListener {

    public final SocietyBattalionHomeActivity activity;
    public final int type;
    public final View arrowView;

    public BattalionDismissListener(SocietyBattalionHomeActivity activity, int type, View arrowView) {
        this.activity = activity;
        this.type = type;
        this.arrowView = arrowView;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Only type 1 clears funExpanded; every other type value, including 0, clears
        // funBottomExpanded.
        if (type == 1) {
            activity.funExpanded = false;
        } else {
            activity.funBottomExpanded = false;
        }
        // Animates to an absolute rotation of 0, so the arrow returns to rest whatever angle it
        // was turned to.
        arrowView.animate().rotation(0f);
    }
}
