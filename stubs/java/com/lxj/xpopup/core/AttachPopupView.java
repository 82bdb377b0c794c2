// Stand-in for XPopup AttachPopupView (library not served here): a popup placed just below its anchor view, or at the point where
// the watched view was last touched.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

public class AttachPopupView extends BasePopupView {
    /** Shift from the anchor, set by XPopup.Builder. */
    public int offsetX;
    public int offsetY;

    public AttachPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    void placeWindow(Window window) {
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.TOP | Gravity.START;
        if (atView != null) {
            int[] location = new int[2];
            atView.getLocationOnScreen(location);
            lp.x = location[0] + offsetX;
            lp.y = location[1] + atView.getHeight() + offsetY;
        } else {
            lp.x = (int) Math.max(0, touchX) + offsetX;
            lp.y = (int) Math.max(0, touchY) + offsetY;
        }
        window.setAttributes(lp);
    }
}
