/*
 * Toggles synthetic bold on a TextView's own paint and leaves its typeface alone.
 */
package com.quasanix.common.utils;

import android.widget.TextView;

public class ViewUtils {

    public static void setTextBold(TextView textView, boolean bold) {
        textView.getPaint().setFakeBoldText(bold);
        // Editing the paint does not redraw the view by itself.
        textView.invalidate();
    }
}
