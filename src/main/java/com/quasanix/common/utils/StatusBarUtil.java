/*
 * Sets the status bar icons of one activity in a chain started by from. Static checks give the
 * status bar offset and whether there is a navigation bar. Icon changes go through
 * StatusBarHelper, so they do nothing before Android 6.
 */
package com.quasanix.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.ViewConfiguration;

public class StatusBarUtil {
    private final Activity activity;

    private StatusBarUtil(Activity activity) {
        this.activity = activity;
    }

    /**
     * Each call makes a new wrapper; none is cached.
     */
    public static StatusBarUtil from(Activity activity) {
        return new StatusBarUtil(activity);
    }

    /**
     * Dark icons when light is true, light icons otherwise.
     */
    public StatusBarUtil setLightStatusBar(boolean light) {
        if (light) {
            StatusBarHelper.setStatusBarLightMode(activity);
        } else {
            StatusBarHelper.setStatusBarDarkMode(activity);
        }
        return this;
    }

    /**
     * Space the status bar takes over content laid out behind it (none before Android 4.4).
     */
    public static int getStatusBarOffsetPx(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return 0;
        }
        // Same number StatusBarHelper gives, which is 0 when the dimen is missing.
        return StatusBarHelper.getStatusbarHeight(context);
    }

    public static boolean hasNavBar(Context context) {
        Resources res = context.getResources();
        // The framework's config_showNavigationBar flag wins when it exists; an id of 0 means it
        // does not.
        int id = res.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id != 0) {
            return res.getBoolean(id);
        }
        // Without that flag, a device with no hardware menu key is taken to have a navigation bar.
        return !ViewConfiguration.get(context).hasPermanentMenuKey();
    }
}
