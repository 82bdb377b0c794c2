/*
 * Resource lookups through BaseApplication.getInstance(), so callers need no Context. Results
 * follow the application's configuration and theme, not an activity's.
 */
package com.quasanix.common.utils;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.quasanix.common.BaseApplication;

/**
 * Reads resources through the application context.
 */
public class ResUtils {

    public static int getColor(int resId) {
        // ContextCompat uses the theme-aware platform call where it exists.
        return ContextCompat.getColor(BaseApplication.getInstance(), resId);
    }

    public static String getString(int resId) {
        return BaseApplication.getInstance().getString(resId);
    }

    public static String[] getStringArray(int resId) {
        return BaseApplication.getInstance().getResources().getStringArray(resId);
    }

    /**
     * The dimension in whole pixels.
     */
    public static int getDimen(int resId) {
        // Rounds to whole pixels, and a nonzero dimension never comes out as 0.
        return BaseApplication.getInstance().getResources().getDimensionPixelSize(resId);
    }

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(BaseApplication.getInstance(), resId);
    }
}
