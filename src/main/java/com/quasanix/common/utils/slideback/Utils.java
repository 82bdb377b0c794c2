/*
 * Converts dp to whole pixels for the slide-back views, rounding by adding 0.5 before truncation.
 */
package com.quasanix.common.utils.slideback;

import android.content.Context;

public class Utils {

    /**
     * dp to whole pixels.
     */
    public static int d2p(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
