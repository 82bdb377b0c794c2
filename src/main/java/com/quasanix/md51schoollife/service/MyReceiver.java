/*
 * Logs the action of each broadcast it receives at debug level under the tag MyReceiver and does
 * nothing else with the intent.
 */
package com.quasanix.md51schoollife.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Describe: 自定义广播接收器
 */
public class MyReceiver extends BroadcastReceiver {

    public static final String TAG = "MyReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {

        intent.getExtras();
        String action = intent.getAction();

        Log.d(TAG, "onReceive: " + action);

    }
}
