package unnamed;

import android.widget.PopupWindow;

import com.quasanix.aspiration.MainActivity;

/**
 * Restores the main window to full opacity when the menu popup closes.
 */
public final class MainMenuPopupDismissListener implements PopupWindow.OnDismissListener {
    public final MainMenuClickListener owner;

    public MainMenuPopupDismissListener(MainMenuClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onDismiss() {
        MainActivity.setWindowAlpha(owner.activity, 1.0F);
    }
}
