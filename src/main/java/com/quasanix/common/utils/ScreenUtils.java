/*
 * Converts dp and sp to pixels, reads screen and status bar sizes, and loads images with Glide.
 * Screen width and height come from the application's display metrics, while the converters use
 * the caller's context.
 */
package com.quasanix.common.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Window;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.quasanix.common.BaseApplication;

public class ScreenUtils {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, float sp) {
        // scaledDensity includes the user's font scale, so 14sp at 3.0 gives 42 pixels.
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    public static int getScreenHeight() {
        return metrics().heightPixels;
    }

    /**
     * Height of the status bar above the window's content.
     */
    public static int getStatusHeight(Window window) {
        // Only the window's context is used. The result is StatusBarHelper's value, which is 0
        // when the dimen is missing.
        return StatusBarHelper.getStatusbarHeight(window.getContext());
    }

    public static void loadImageView(Context context, String url, ImageView imageView) {
        // Glide ties the request to the context's lifecycle.
        Glide.with(context).load(url).into(imageView);
    }

    private static DisplayMetrics metrics() {
        return BaseApplication.getInstance().getResources().getDisplayMetrics();
    }
}
