// Stand-in for TUIKit (library not served here): tells its handlers of each message the IM engine revokes.
package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.ext.message.TIMMessageLocator;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MessageRevokedManager {
    private static final MessageRevokedManager INSTANCE = new MessageRevokedManager();

    private final List<MessageRevokeHandler> handlers = new CopyOnWriteArrayList<>();

    public interface MessageRevokeHandler {
        void handleInvoke(TIMMessageLocator locator);
    }

    private MessageRevokedManager() {
        TIMManager.getInstance().addListener(new TIMManager.Listener() {
            @Override
            public void onMessageRevoked(TIMMessageLocator locator) {
                for (MessageRevokeHandler handler : handlers) {
                    handler.handleInvoke(locator);
                }
            }
        });
    }

    public static MessageRevokedManager getInstance() {
        return INSTANCE;
    }

    /**
     * No removeHandler here, unlike TUIKit's manager, so an added handler stays registered for the
     * life of the process.
     */
    public void addHandler(MessageRevokeHandler handler) {
        if (handler != null && !handlers.contains(handler)) {
            handlers.add(handler);
        }
    }
}
