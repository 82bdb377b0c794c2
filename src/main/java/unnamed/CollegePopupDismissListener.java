/*
 * Dismiss handler for a popup window. It sets the recommend-colleges fragment's host alpha back to
 * 1.0, fully opaque, through the fragment field of the owning click listener.
 */
package unnamed;

import android.widget.PopupWindow;

public final class CollegePopupDismissListener implements PopupWindow.OnDismissListener {
    public final CollegeItemClickListener owner;

    public CollegePopupDismissListener(CollegeItemClickListener listener) {
        this.owner = listener;
    }

    @Override
    public final void onDismiss() {
        RecommendCollegesFragment.setHostAlpha(this.owner.fragment, 1.0f);
    }
}
