// Stand-in for TalkingData analytics (library not served here): no analytics server is reachable,
// so calls only log when LOG_ON is set.
package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

public class TCAgent {
    public static boolean LOG_ON;

    public static void init(Context context, String appId, String channelId) {
        if (LOG_ON) {
            Log.d("TCAgent", "init app " + appId + ", channel " + channelId);
        }
    }

    public static void setReportUncaughtExceptions(boolean enabled) {
    }
}
