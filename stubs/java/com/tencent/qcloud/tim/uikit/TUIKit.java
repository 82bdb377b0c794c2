// Stand-in for TUIKit (library not served here): keeps the app context and configs and passes the IM engine's
// events on to the app's IMEventListeners.
package com.tencent.qcloud.tim.uikit;

import android.content.Context;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TUIKit {
    private static final List<IMEventListener> LISTENERS = new CopyOnWriteArrayList<>();
    private static TUIKitConfigs configs = new TUIKitConfigs();
    private static Context appContext;

    static {
        TIMManager.getInstance().addListener(new TIMManager.Listener() {
            @Override
            public void onNewMessages(List<TIMMessage> messages) {
                for (IMEventListener listener : LISTENERS) {
                    listener.onNewMessages(messages);
                }
            }

            @Override
            public void onRefreshConversation(List<TIMConversation> conversations) {
                for (IMEventListener listener : LISTENERS) {
                    listener.onRefreshConversation(conversations);
                }
            }
        });
    }

    /**
     * Only keeps the context and configs: sdkAppId is ignored and no IM SDK is set up here,
     * whereas the real TUIKit.init initialises the IM SDK with it.
     */
    public static void init(Context context, int sdkAppId, TUIKitConfigs config) {
        appContext = context.getApplicationContext();
        configs = config;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static TUIKitConfigs getConfigs() {
        return configs;
    }

    public static void addIMEventListener(IMEventListener listener) {
        if (listener != null && !LISTENERS.contains(listener)) {
            LISTENERS.add(listener);
        }
    }

    public static void removeIMEventListener(IMEventListener listener) {
        LISTENERS.remove(listener);
    }
}
