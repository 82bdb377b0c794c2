/*
 * Forwards a click to onMultiClick only if at least MIN_CLICK_DELAY_TIME (1000 ms) has passed
 * since the last forwarded click. lastClickTime is static, so one interval is shared by every
 * instance, and a click on one view also blocks the others for a second. Companion reads and sets
 * that shared time.
 */
package com.quasanix.common.utils;

import android.view.View;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class OnMultiClickListener implements View.OnClickListener {
    public static final int MIN_CLICK_DELAY_TIME = 1000;
    public static long lastClickTime = 0;
    public static final Companion Companion = new Companion(null);

    @Override
    public void onClick(@NotNull View v) {
        long curClickTime = System.currentTimeMillis();
        // Dropped clicks leave lastClickTime unchanged, so clicks 0, 600 and 1100 ms apart forward
        // only the first and last.
        if ((curClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            // 超过点击间隔后再将lastClickTime重置为当前点击时间
            lastClickTime = curClickTime;
            onMultiClick(v);
        }
    }

    public abstract void onMultiClick(@NotNull View v);

    public static final class Companion {
        public Companion() {
        }

        public final long getLastClickTime() {
            return OnMultiClickListener.lastClickTime;
        }

        public final void setLastClickTime(long time) {
            OnMultiClickListener.lastClickTime = time;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
