/*
 * Shows short or long toasts with the application context. On the main thread it shows them at
 * once; from other threads it posts them there.
 */
package com.quasanix.common.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.quasanix.common.BaseApplication;

/**
 * Toasts from any thread; an empty message shows nothing.
 */
public class ToastUtils {
    /**
     * Created when the class loads, bound to the main looper.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void showToast(String msg) {
        showToast(msg, Toast.LENGTH_SHORT);
    }

    public static void showToast(int resId) {
        // An empty string resource shows nothing, like any empty message.
        showToast(BaseApplication.getInstance().getString(resId));
    }

    public static void showLongToast(String msg) {
        showToast(msg, Toast.LENGTH_LONG);
    }

    public static void showToast(String msg, int duration) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Runnable show = () -> Toast.makeText(BaseApplication.getInstance(), msg, duration).show();
        // Toasts need a looper thread, so calls from elsewhere are posted to the main one.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            MAIN.post(show);
        }
    }
}
