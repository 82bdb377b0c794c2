/*
 * When the popup is dismissed, sets the recommend-major fragment's window alpha back to full
 * opacity, reaching the fragment through the owning click listener.
 */
package unnamed;

import android.widget.PopupWindow;

public final class PopupDismissListener5 implements PopupWindow.OnDismissListener {
    public final ItemChildClickListener owner;

    @Override
    public final void onDismiss() {
        RecommendMajorFragment.setWindowAlphaOf(this.owner.fragment, 1.0f);
    }

    public PopupDismissListener5(ItemChildClickListener owner) {
        this.owner = owner;
    }
}
