/*
 * Opens the main menu popup from the clicked view: it dims the window to 0.6 alpha, shows the
 * popup at the right edge and attaches a MainMenuPopupDismissListener for when the popup closes.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import com.quasanix.aspiration.MainActivity;

public final class MainMenuClickListener implements View.OnClickListener {
    public final MainActivity activity;


    @Override
    public final void onClick(View view) {
        // The alpha is lowered even when no popup exists, because this step comes before the null
        // check.
        MainActivity.setWindowAlpha(activity,0.6F);
        PopupWindow popupWindow = MainActivity.getPopupWindow(activity);
        if (popupWindow != null) {
            popupWindow.showAtLocation(view, Gravity.RIGHT, 0, 0);
        }

        popupWindow = MainActivity.getPopupWindow(activity);
        if (popupWindow != null) {
            // This runs on each click and replaces the listener from an earlier click instead of
            // adding a second one.
            popupWindow.setOnDismissListener(new MainMenuPopupDismissListener(this));
        }

    }

    public MainMenuClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
