// Stand-in for the Aliyun phone-number auth SDK (library not served here): a throwable as text.
package com.mobile.auth.gatewayauth.utils;

import android.util.Log;

public class h {
    public static String a(Throwable throwable) {
        return Log.getStackTraceString(throwable);
    }
}
