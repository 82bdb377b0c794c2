/*
 * A selection callback for a picker popup: once a choice is made, it closes the fragment's type
 * popup. The null check skips the dismissal when the fragment has no type popup.
 */
package unnamed;

import android.widget.PopupWindow;

public final class RecommendMajorTypePopupDismissListener implements CollegePopupWindow.SelectCallback {
    public final RecommendMajorFragment holder;

    public RecommendMajorTypePopupDismissListener(RecommendMajorFragment fragment) {
        this.holder = fragment;
    }

    @Override
    public final void onSelected() {
        PopupWindow popupWindow = RecommendMajorFragment.getTypePopup(this.holder);
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
}
