/*
 * At construction, registers a global layout listener on the activity's decor view. The helper
 * keeps the state listener and root view, which static getters expose to that layout listener.
 * attach builds a helper and sets its listener in one call, and both keyboard callbacks receive a
 * height.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

// Watches the window's layout changes to report the soft keyboard showing or hiding
public class KeyboardVisibilityHelper {
    public int keyboardHeight;
    public KeyboardStateListener listener;
    public View rootView;

    public KeyboardVisibilityHelper(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardVisibilityListener(this));
    }

    public static View getRootView(KeyboardVisibilityHelper helper) {
        return helper.rootView;
    }

    public static KeyboardStateListener getListener(KeyboardVisibilityHelper helper) {
        return helper.listener;
    }

    public final void setListener(KeyboardStateListener keyboardStateListener) {
        listener = keyboardStateListener;
    }

    public static void attach(Activity activity, KeyboardStateListener listener) {
        // attach keeps no reference to the helper, which stays reachable through the layout
        // listener registered on the decor view.
        new KeyboardVisibilityHelper(activity).setListener(listener);
    }

    public interface KeyboardStateListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }
}
