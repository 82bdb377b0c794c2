/*
 * Resets the society main page's expanded state when a popup closes: it clears the flag for the
 * section that opened the popup and animates the arrow back to zero rotation.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;

import com.quasanix.md51schoollife.modules.society.ui.activity.societyhome.SocietyMainPageActivity;

public class PopupDismissListener7 implements DialogInterface.OnDismissListener {

    public final int section;
    public final SocietyMainPageActivity activity;
    public final View arrowView;

    public PopupDismissListener7(SocietyMainPageActivity activity, int section, View arrowView) {
        this.activity = activity;
        this.section = section;
        this.arrowView = arrowView;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Section 1 clears funExpanded; any other value clears funBottomExpanded.
        if (section == 1) {
            activity.funExpanded = false;
        } else {
            activity.funBottomExpanded = false;
        }
        arrowView.animate().rotation(0f);
    }
}
