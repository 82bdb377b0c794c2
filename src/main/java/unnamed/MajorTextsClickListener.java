/*
 * Shows the data-source explanation dialog over MajorPopupWindow, using the popup's context.
 */
package unnamed;

import android.view.View;

/**
 * Shows the data-source explanation over the major popup.
 */
public final class MajorTextsClickListener implements View.OnClickListener {
    public final MajorPopupWindow popup;

    public MajorTextsClickListener(MajorPopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        // A new dialog is built on every click, and the popup is not dismissed here.
        new AlertDataDialog.Builder(popup.context).build().show();
    }
}
