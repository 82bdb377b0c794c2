// Stand-in for the Aliyun phone-number auth SDK (library not served here): its logger (info and error).
package com.mobile.auth.gatewayauth.e;

import android.text.TextUtils;
import android.util.Log;

public class b {
    private static final b INSTANCE = new b();

    public static b a() {
        return INSTANCE;
    }

    public void a(String... parts) {
        Log.i("PhoneNumberAuth", TextUtils.join("", parts));
    }

    public void c(String... parts) {
        Log.e("PhoneNumberAuth", TextUtils.join("", parts));
    }
}
