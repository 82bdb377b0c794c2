// Stand-in for JPush (library not served here): turns a push broadcast into the matching callback.
// Actions: cn.jpush.android.intent.MESSAGE_RECEIVED (extras cn.jpush.android.MESSAGE and
// cn.jpush.android.EXTRA), .NOTIFICATION_RECEIVED / .NOTIFICATION_OPENED / .NOTIFICATION_DISMISSED
// (extra cn.jpush.android.EXTRA), .NOTIFICATION_CLICK_ACTION, .REGISTRATION
// (extra cn.jpush.android.REGISTRATION_ID), .CONNECTION (extra cn.jpush.android.CONNECTION_CHANGE).
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    private static final String PREFIX = "cn.jpush.android.intent.";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action == null || !action.startsWith(PREFIX)) {
            return;
        }
        // This stub fills in only the extras, whereas a JPush notification message also carries
        // the title, content and message id.
        NotificationMessage notification = new NotificationMessage();
        notification.notificationExtras = intent.getStringExtra("cn.jpush.android.EXTRA");
        switch (action.substring(PREFIX.length())) {
            case "MESSAGE_RECEIVED":
                CustomMessage message = new CustomMessage();
                message.message = intent.getStringExtra("cn.jpush.android.MESSAGE");
                message.extra = notification.notificationExtras;
                onMessage(context, message);
                break;
            case "NOTIFICATION_RECEIVED":
                onNotifyMessageArrived(context, notification);
                break;
            case "NOTIFICATION_OPENED":
                onNotifyMessageOpened(context, notification);
                break;
            case "NOTIFICATION_DISMISSED":
                onNotifyMessageDismiss(context, notification);
                break;
            case "NOTIFICATION_CLICK_ACTION":
                onMultiActionClicked(context, intent);
                break;
            case "REGISTRATION":
                onRegister(context, intent.getStringExtra("cn.jpush.android.REGISTRATION_ID"));
                break;
            case "CONNECTION":
                onConnected(context, intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false));
                break;
            default:
                break;
        }
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }

    public void onMultiActionClicked(Context context, Intent intent) {
    }

    /**
     * No broadcast here leads to onAliasOperatorResult, onTagOperatorResult,
     * onCheckTagOperatorResult, onMobileNumberOperatorResult or onCommandResult, whereas JPush
     * calls them with the results of its alias, tag, mobile number and command operations.
     */
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
    }

    public void onRegister(Context context, String registrationId) {
    }

    public void onConnected(Context context, boolean isConnected) {
    }

    public void onCommandResult(Context context, CmdMessage cmdMessage) {
    }
}
