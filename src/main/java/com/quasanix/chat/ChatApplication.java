/*
 * Sets up TUIKit when the application starts and ties the IM session to whether any activity is
 * started. onCreate registers the application as the message-revoke handler and initialises TUIKit
 * with SDK, face and general configs. In the main process it also installs ForegroundTracker. The
 * tracker counts started activities: the first start calls doForeground, and the last stop sums
 * unread counts and calls doBackground. The two notification helpers build a chat notification
 * that opens ChatActivity for a single or group conversation.
 */
package com.quasanix.chat;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import com.quasanix.chat.activity.ChatActivity;
import com.quasanix.common.BaseApplication;
import com.quasanix.common.utils.NotificationUtils;
import com.orhanobut.logger.Logger;
import com.tencent.imsdk.TIMBackgroundParam;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMSdkConfig;
import com.tencent.imsdk.conversation.ConversationManager;
import com.tencent.imsdk.ext.message.TIMMessageLocator;
import com.tencent.imsdk.session.SessionWrapper;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.config.CustomFaceConfig;
import com.tencent.qcloud.tim.uikit.config.GeneralConfig;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.modules.message.MessageRevokedManager;

import io.github.prototypez.appjoint.core.ModuleSpec;

import java.util.List;

import unnamed.RevokeMessageCallback;
import unnamed.ImCallbackLogger;
import unnamed.TimCallback;
import unnamed.ConversationMessageListener;

@ModuleSpec
public class ChatApplication extends Application implements MessageRevokedManager.MessageRevokeHandler {

    // Tencent IM SDK app id
    private static final int SDK_APP_ID = 0;

    /**
     * Tells when the app moves between foreground and background. activityCount is the number of
     * activities started and not yet stopped.
     */
    public class ForegroundTracker implements Application.ActivityLifecycleCallbacks {
        public final ChatApplication application = ChatApplication.this;
        public int activityCount = 0;
        public IMEventListener imListener;
        /**
         * Set in onActivityStopped when the stopped activity is being recreated for a
         * configuration change, so the restart that follows does not count as a return from the
         * background. The next start clears it.
         */
        public boolean changingConfig;

        public ForegroundTracker() {
            // Created once and handed to TUIKit on both foreground and background transitions.
            imListener = new ConversationMessageListener(this);
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
            Logger.i("onActivityCreated bundle: " + bundle);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            activityCount++;
            // Every start marks the app as not in the background, including starts that are not
            // the first.
            BaseApplication.getInstance().setAppBackground(false);
            //app 从后台唤醒，进入前台
            if (activityCount == 1 && !changingConfig) {
                TIMManager.getInstance().doForeground(new ImCallbackLogger(this));
                TUIKit.addIMEventListener(imListener);
            }
            changingConfig = false;
        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {
            activityCount--;
            //app 进入后台
            if (activityCount == 0) {
                //计算未读数
                int unreadCount = 0;
                // Sums unread counts over every conversation. For example, two conversations with
                // 3 and 4 unread give 7.
                List<TIMConversation> conversations =  TIMManager.getInstance().getConversationList();
                for (TIMConversation item : conversations) {
                    unreadCount += item.getUnreadMessageNum();
                }
                TIMBackgroundParam param = new TIMBackgroundParam();
                //设置未读数
                param.setC2cUnread(unreadCount);
                TIMManager.getInstance().doBackground(param, new TimCallback(this));
                BaseApplication.getInstance().setAppBackground(true);
                TUIKit.addIMEventListener(imListener);
            }
            // Recorded after the background branch has run. The flag affects only the foreground
            // call on the next start.
            changingConfig = activity.isChangingConfigurations();
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    }

    /**
     * Builds a tap target that opens ChatActivity in a new task, with the peer id as chat_id and
     * is_group false.
     */
    public void sendC2cNotification(Context context, String id, String title, String message) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("chat_id", id);
        intent.putExtra("is_group", false);
        // Both helpers use request code 3 and FLAG_UPDATE_CURRENT, so the system treats their
        // intents as the same PendingIntent. The extras from the latest call replace earlier ones.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 3, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationUtils noti = new NotificationUtils(context);
        noti.setOngoing(false)
                .setContentIntent(contentIntent)
                .setTicker("来消息啦")
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                .setPriority(Notification.PRIORITY_MAX)
                .setVibrate(new long[]{0L, 500L, 1000L, 1500L})
                .setWhen(System.currentTimeMillis())
                .sendNotification(3, title, message, R.drawable.ic_launcher);
    }


    /**
     * Works like sendC2cNotification but sets is_group to true. The title takes the form
     * group(sender), so group A and sender B give "A(B)".
     */
    public void sendGroupNotification(Context context, String id, String groupName, String senderName, String message) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("chat_id", id);
        intent.putExtra("is_group", true);
        PendingIntent contentIntent = PendingIntent.getActivity(context, 3, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationUtils noti = new NotificationUtils(context);
        noti.setOngoing(false)
                .setContentIntent(contentIntent)
                .setTicker("来消息啦")
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                .setPriority(Notification.PRIORITY_MAX)
                .setVibrate(new long[]{0L, 500L, 1000L, 1500L})
                .setWhen(System.currentTimeMillis())
                .sendNotification(3, groupName + "(" + senderName + ")", message, R.drawable.ic_launcher);
    }

    /**
     * Runs when a message is revoked. It clears notifications through NotificationUtils and
     * cancels every notification of the app. If the conversation and its last message both exist,
     * it then requests that message's sender profile with a RevokeMessageCallback, which receives
     * the type, peer, message and conversation.
     */
    @Override
    public void handleInvoke(TIMMessageLocator locator) {
        NotificationUtils noti = new NotificationUtils(this);
        noti.clearNotification();
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
        String id = locator.getConversationId();
        TIMConversationType type = locator.getConversationType();
        TIMConversation timConversation = ConversationManager.getInstance().getConversation(type, id);
        if (timConversation != null) {
            String name = timConversation.getPeer();
            TIMMessage lastMsg = timConversation.getLastMsg();
            if (lastMsg != null) {
                // revoke Handler
                RevokeMessageCallback callback = new RevokeMessageCallback(this, type, name,lastMsg, timConversation);
                lastMsg.getSenderProfile(callback);
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registers handleInvoke to receive revoked messages.
        MessageRevokedManager.getInstance().addHandler(this);
        TUIKitConfigs configs = TUIKit.getConfigs();
        configs.setSdkConfig(new TIMSdkConfig(SDK_APP_ID));
        configs.setCustomFaceConfig(new CustomFaceConfig());
        configs.setGeneralConfig(new GeneralConfig());
        TUIKit.init(this, SDK_APP_ID, configs);
        // Callbacks are installed only when SessionWrapper reports the main process, so other
        // processes of the app never call doForeground or doBackground from here.
        if (SessionWrapper.isMainProcess(getApplicationContext())) {
            ((Application)getApplicationContext()).registerActivityLifecycleCallbacks(new ForegroundTracker());
        }
    }
}
