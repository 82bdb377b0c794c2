// Stand-in for TUIKit (library not served here): text helpers.
package com.tencent.qcloud.tim.uikit.utils;

import android.text.TextUtils;

public class TUIKitConstants {
    /** The text, escaped and coloured, for Html.fromHtml. */
    public static String covert2HTMLString(String text) {
        return "<font color=\"#5B6B92\">" + TextUtils.htmlEncode(text == null ? "" : text) + "</font>";
    }
}
