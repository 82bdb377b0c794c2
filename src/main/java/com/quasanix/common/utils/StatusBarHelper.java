/*
 * Status bar helpers for an activity window: a transparent bar over content laid out behind it,
 * dark or light icons, and the bar's height. Each change reads the decor view's system UI flags
 * and writes them back with only its own bits altered, so translucent and the icon modes can be
 * called in either order.
 */
package com.quasanix.common.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarHelper {

    /**
     * Makes the status bar transparent and lays the content out behind it.
     */
    public static void translucent(Activity activity) {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The translucent flag would make the system draw a scrim, so it is cleared and the
            // window paints the bar itself, in a transparent colour.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            View decor = window.getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            // Before Android 5 the bar colour cannot be set, so the translucent flag is used
            // instead.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Dark status bar icons, for a light background (Android 6+).
     */
    public static void setStatusBarLightMode(Activity activity) {
        setLightFlag(activity, true);
    }

    /**
     * Light status bar icons, for a dark background.
     */
    public static void setStatusBarDarkMode(Activity activity) {
        setLightFlag(activity, false);
    }

    public static int getStatusbarHeight(Context context) {
        // Reads the framework's status_bar_height dimen by name, and gives 0 if it is not found.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    private static void setLightFlag(Activity activity, boolean light) {
        // The light status bar flag exists only from Android 6, so older versions keep their
        // icons.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // The OR sets only the light-bar bit, and the AND with its complement clears only that
        // bit.
        flags = light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }
}
