/*
 * Closes the given CollegePopupWindow when the view is clicked.
 */
package unnamed;

import android.view.View;

public class DialogCancelClickListener implements  View.OnClickListener {
    public final CollegePopupWindow dialog;

    public DialogCancelClickListener(CollegePopupWindow collegePopupWindow) {
        this.dialog = collegePopupWindow;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
