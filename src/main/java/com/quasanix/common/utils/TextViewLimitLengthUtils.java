package com.quasanix.common.utils;

import android.widget.TextView;

public class TextViewLimitLengthUtils {

    /**
     * Shows text cut to maxLength characters, with "..." when it was longer.
     */
    public static void setLimitText(TextView textView, String text, int maxLength) {
        textView.setText(StringUtils.getLimitedString(text, maxLength, true));
    }
}
