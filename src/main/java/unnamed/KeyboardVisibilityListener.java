/*
 * Detects the soft keyboard being shown or hidden. On every global layout it measures the visible
 * display height of the helper's root view and compares it with the height stored on the helper.
 * Changes over 200 pixels are reported to the helper's listener, if one is set.
 */
package unnamed;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

public class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final KeyboardVisibilityHelper watcher;

    public KeyboardVisibilityListener(KeyboardVisibilityHelper helper) {
        this.watcher = helper;
    }


    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        KeyboardVisibilityHelper.getRootView(watcher).getWindowVisibleDisplayFrame(r);

        int heightDiff = r.height();

        System.out.println("" + heightDiff);

        // A stored value of zero means there is no baseline yet, so the first layout only records
        // it.
        if (watcher.keyboardHeight == 0) {
            watcher.keyboardHeight = heightDiff;
            return;
        }
        if (watcher.keyboardHeight == heightDiff) {
            return;

        }

        // Example: stored 1800, now 1000, so sub is 800 > 200; keyBoardShow(800) fires and the
        // baseline becomes 1000. Changes of 200 or less keep the old baseline.
        int sub = watcher.keyboardHeight - heightDiff;
        if (sub > 200) {
            if (KeyboardVisibilityHelper.getListener(watcher) != null) {
                KeyboardVisibilityHelper.getListener(watcher).keyBoardShow(watcher.keyboardHeight - heightDiff);
            }

            watcher.keyboardHeight = heightDiff;
            return;
        }
        // Reverse case: going from 1000 back to 1800 gives 800, reported through
        // keyBoardHide(800).
        int sub2 = heightDiff - watcher.keyboardHeight;
        if (sub2 > 200) {
            if (KeyboardVisibilityHelper.getListener(watcher) != null) {
                KeyboardVisibilityHelper.getListener(watcher).keyBoardHide(heightDiff - watcher.keyboardHeight);
            }

            watcher.keyboardHeight = heightDiff;
            return;
        }

    }

}
