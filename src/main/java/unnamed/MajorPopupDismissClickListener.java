/*
 * Closes the owning major popup window when the view it is set on is clicked.
 */
package unnamed;

import android.view.View;

public class MajorPopupDismissClickListener implements View.OnClickListener {
    public final MajorPopupWindow dialog;

    public MajorPopupDismissClickListener(MajorPopupWindow majorPopupWindow) {
        this.dialog = majorPopupWindow;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }

}
