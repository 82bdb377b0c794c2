/*
 * Handles JPush callbacks: custom messages, notification arrival, opening and action clicks, plus
 * registration, connection and command events. Message and notification payloads arrive as JSON
 * extras, which Gson parses into bean classes. Their template code or type decides which EventBus
 * event is posted so other screens refresh. When a notification is opened while ActivityManager
 * reports no entries, the app starts at SplashActivity with the parsed bean; otherwise it
 * navigates through ARouter or posts a refresh event.
 */
package com.quasanix.md51schoollife.service;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.quasanix.common.event.DeleteChatEvent;
import com.quasanix.common.event.RefreshChatListEvent;
import com.quasanix.common.event.RereshNotifationEvent;
import com.quasanix.common.manager.ActivityManager;
import com.quasanix.md51schoollife.bean.JpushCustomMessageBean;
import com.quasanix.md51schoollife.bean.NotifyBean;
import com.quasanix.md51schoollife.event.CreateSocietySuccessEvent;
import com.quasanix.md51schoollife.modules.SplashActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 接收自定义消息和通知栏消息的广播
 */
public class PushMessageReceiver extends JPushMessageReceiver {

    private static final String TAG = "PushMessageReceiver";

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Log.e(TAG, "[onMessage] " + customMessage);

        dispatchCustomMessage(context, customMessage);
    }

    /**
     * A null or empty extra makes Gson return null, so nothing is posted, while malformed JSON
     * throws JsonSyntaxException out of this method. Only the CONVERSATION_DELETE template code
     * has an effect, posting a DeleteChatEvent with the bean's id.
     */
    public final void dispatchCustomMessage(Context context, CustomMessage customMessage) {
        String json = customMessage.extra;
        Gson gson = new Gson();
        JpushCustomMessageBean.ExtrasBean extrasBean = gson.fromJson(json, JpushCustomMessageBean.ExtrasBean.class);
        if (extrasBean != null) {
            String templateCode = extrasBean.getTemplateCode();
            if ("CONVERSATION_DELETE".equals(templateCode)) {
                EventBus.getDefault().post(new DeleteChatEvent(extrasBean.getId()));
            }
        }
    }


    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        // This action extra selects the branch below; if the key is absent it is null, and the
        // method logs and returns.
        String nActionExtra = intent.getExtras().getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");

        //开发者根据不同 Action 携带的 extra 字段来分配不同的动作。
        String data = intent.getScheme();
        data = intent.getDataString();
        Uri uri = intent.getData();
        if (uri != null) {
            String sUri = uri.toString();
            String scheme = uri.getScheme();
            String host = uri.getHost();
            int port = uri.getPort();
            String path = uri.getPath();
            String encodedPath = uri.getEncodedPath();
            String query = uri.getQuery();
        }
        if (nActionExtra == null) {
            Log.d(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }
        // Three action values are recognised and each only logs; any other value falls to the
        // undefined branch.
        if (nActionExtra.equals("my_extra1")) {
            Log.e(TAG, "[onMultiActionClicked] click notification1");
        } else if (nActionExtra.equals("my_extra2")) {
            Log.e(TAG, "[onMultiActionClicked] click notification2");
        } else if (nActionExtra.equals("my_extra3")) {
            Log.e(TAG, "[onMultiActionClicked] click notification3");
        } else {
            Log.e(TAG, "[onMultiActionClicked] click notification undefined");
        }
    }

    /**
     * Alias, mobile number and tag operation results are left entirely to the superclass.
     */
    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        super.onNotifyMessageArrived(context, message);
        Log.e(TAG, "[onNotifyMessageArrived] " + message);
        String json = message.notificationExtras;
        // No try block surrounds this parse, so malformed extras throw out of the callback. Null
        // or empty extras give a null bean and nothing is posted.
        NotifyBean notifyBean = new Gson().fromJson(json, NotifyBean.class);
        if (notifyBean != null) {
            // For example, type SCHOOLNOTICE with approve code ORGANIZATION posts
            // CreateSocietySuccessEvent and then RefreshChatListEvent. The same type with any
            // other approve code posts only RefreshChatListEvent.
            if ("MALLNOTICE".equals(notifyBean.getType()) || "SCHOOLNOTICE".equals(notifyBean.getType())) {
                if ("ORGANIZATION".equals(notifyBean.getApproveTypeCode())) {
                    EventBus.getDefault().post(new CreateSocietySuccessEvent());
                    EventBus.getDefault().post(new RefreshChatListEvent());
                } else {
                    EventBus.getDefault().post(new RefreshChatListEvent());
                }
            }
            // SYSTEM also refreshes the chat list; any type not named in these checks posts
            // nothing.
            if ("SYSTEM".equals(notifyBean.getType())) {
                EventBus.getDefault().post(new RefreshChatListEvent());
            }
        }
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        Log.e(TAG, "[onNotifyMessageOpened] " + message);
        /**
         * 处理通知点击事件
         */
        try {
            // The surrounding catch takes every Throwable, including the NullPointerException a
            // null bean or null type raises at the switch, so a bad payload is only logged.
            String json = message.notificationExtras;
            NotifyBean notifyBean = new Gson().fromJson(json, NotifyBean.class);
            // A size of zero sends the user through SplashActivity, carrying the bean as an extra.
            // FLAG_ACTIVITY_NEW_TASK is required because the receiver context is not an activity.
            if (ActivityManager.size() == 0) {
                Intent intent = new Intent(context, SplashActivity.class);
                intent.putExtra("notifyBean", notifyBean);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else {
                // The first four cases fall through to one navigation to the notification detail
                // route with the bean's ids. APPROVE_EXAM and APPROVE_CC post a
                // RereshNotifationEvent instead, and any other type does nothing.
                switch (notifyBean.getType()) {
                    case "MALLNOTICE":

                    case "SCHOOLNOTICE":

                    case "SYSTEM"://系统消息

                    case "APPROVE_FINISH"://审批结束
                        //跳转消息详情
                        ARouter.getInstance().build("/chat/notificationDetail").withString("id", notifyBean.getIds()).withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
                        break;

                    case "APPROVE_EXAM"://审批人
                    case "APPROVE_CC"://抄送人
                        String type = notifyBean.getType();
                        // Only the two case labels above reach this test, so it matches for both
                        // of them.
                        if (type.equals("APPROVE_EXAM") || type.equals("APPROVE_CC")) {
                            EventBus.getDefault().post(new RereshNotifationEvent(notifyBean.getIds(), notifyBean.getApplyId()));//刷新待审和抄送列表数据
                        }
                        break;
                }
            }
        } catch (Throwable e) {
            Log.e(TAG, "onNotifyMessageOpened error : " + e.getMessage());
        }
    }

    /**
     * Dismissal, registration, connection and command callbacks below only log what they receive.
     */
    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
        Log.e(TAG, "[onNotifyMessageDismiss] " + message);
    }

    @Override
    public void onRegister(Context context, String registrationId) {
        Log.e(TAG, "[onRegister] " + registrationId);
    }

    @Override
    public void onConnected(Context context, boolean isConnected) {
        Log.e(TAG, "[onConnected] " + isConnected);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Log.e(TAG, "[onCommandResult] " + cmdMessage);

    }
}
