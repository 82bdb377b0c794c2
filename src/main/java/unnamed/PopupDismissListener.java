/*
 * Closes the fragment's filter popup once a choice is made in the college popup.
 */
package unnamed;

import android.widget.PopupWindow;

public final class PopupDismissListener implements CollegePopupWindow.SelectCallback {
    public final RecommendCollegesFragment host;

    @Override
    public final void onSelected() {
        PopupWindow popupWindow = RecommendCollegesFragment.getFilterPopup(host);
        // If the popup doesn't exist, a selection does nothing.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public PopupDismissListener(RecommendCollegesFragment host) {
        this.host = host;
    }

}
