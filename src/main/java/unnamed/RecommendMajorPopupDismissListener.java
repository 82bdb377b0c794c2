/*
 * On popup dismissal, sets the window alpha of the owner's fragment back to 1.0, which is fully
 * opaque.
 */
package unnamed;

import android.widget.PopupWindow;

public final class RecommendMajorPopupDismissListener implements PopupWindow.OnDismissListener {
    public final ItemChildClickListener owner;

    @Override
    public final void onDismiss() {
        RecommendMajorFragment.setWindowAlphaOf(this.owner.fragment, 1.0F);
    }

    public RecommendMajorPopupDismissListener(ItemChildClickListener owner) {
        this.owner = owner;
    }
}
