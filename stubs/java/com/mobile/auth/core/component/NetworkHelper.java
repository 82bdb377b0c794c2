// Stand-in for the Aliyun phone-number auth SDK (library not served here): the network helper
// service, one per process.
package com.mobile.auth.core.component;

import android.content.Context;

public class NetworkHelper implements ServiceHolder {
    private static NetworkHelper instance;

    public final Context context;

    private NetworkHelper(Context context) {
        this.context = context;
    }

    public static synchronized NetworkHelper getInstance(Context context) {
        if (instance == null) {
            instance = new NetworkHelper(context.getApplicationContext());
        }
        return instance;
    }
}
