// Stand-in for TUIKit (library not served here): sends messages to the current chat through the IM engine and
// keeps the chat's message list (one MessageInfo per engine message, so the app's marks on them stay).
package com.tencent.qcloud.tim.uikit.modules.chat;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.message.TIMMessageLocator;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class C2CChatManagerKit {
    private static final String MODULE = "C2CChatManagerKit";
    private static C2CChatManagerKit instance;

    private final List<MessageInfo> messages = new ArrayList<>();
    private final Map<TIMMessage, MessageInfo> infos = new HashMap<>();
    private ChatInfo chatInfo;
    private MessageLayout layout;

    private final TIMManager.Listener listener = new TIMManager.Listener() {
        @Override
        public void onNewMessages(List<TIMMessage> list) {
            for (TIMMessage message : list) {
                if (isCurrent(message.getConversation())) {
                    load();
                    return;
                }
            }
        }

        @Override
        public void onMessageRevoked(TIMMessageLocator locator) {
            if (chatInfo != null && locator.getConversationType() == chatInfo.getType()
                    && locator.getConversationId().equals(chatInfo.getId())) {
                updateMsgList();
            }
        }
    };

    public static C2CChatManagerKit getInstance() {
        if (instance == null) {
            instance = new C2CChatManagerKit();
        }
        return instance;
    }

    public void setCurrentChatInfo(ChatInfo info) {
        chatInfo = info;
        messages.clear();
        infos.clear();
    }

    private boolean isCurrent(TIMConversation conversation) {
        return chatInfo != null && conversation != null && conversation.getType() == chatInfo.getType()
                && conversation.getPeer().equals(chatInfo.getId());
    }

    private TIMConversation conversation() {
        return TIMManager.getInstance().getConversation(chatInfo.getType(), chatInfo.getId());
    }

    void attach(MessageLayout messageLayout) {
        detach();
        layout = messageLayout;
        layout.setData(messages);
        TIMManager.getInstance().addListener(listener);
    }

    void detach() {
        TIMManager.getInstance().removeListener(listener);
        layout = null;
    }

    /** Reads the chat's messages from the engine; a shown chat marks them read. */
    void load() {
        // Each call rebuilds the whole list from every message of the conversation, while the real
        // kit fetches older messages in fixed-size pages from the last one shown.
        if (chatInfo == null) {
            return;
        }
        TIMConversation conversation = conversation();
        messages.clear();
        for (TIMMessage message : conversation.getMessages()) {
            MessageInfo info = infos.get(message);
            if (info == null) {
                info = MessageInfoUtil.TIMMessage2MessageInfo(message);
                infos.put(message, info);
            }
            messages.add(info);
        }
        if (layout != null) {
            conversation.setReadMessage(null, null);
            updateMsgList();
            layout.scrollToPosition(Math.max(0, messages.size() - 1));
        }
    }

    public void updateMsgList() {
        if (layout != null) {
            layout.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * retry is ignored here, whereas the real kit uses it to resend a failed message in place
     * rather than add it again.
     */
    public void sendMessage(final MessageInfo info, boolean retry, final IUIKitCallBack callBack) {
        if (chatInfo == null || info == null) {
            if (callBack != null) {
                callBack.onError(MODULE, -1, "no chat to send to");
            }
            return;
        }
        infos.put(info.getTIMMessage(), info);
        conversation().sendMessage(info.getTIMMessage(), new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                if (callBack != null) {
                    callBack.onError(MODULE, code, desc);
                }
            }

            @Override
            public void onSuccess(TIMMessage message) {
                load();
                if (callBack != null) {
                    callBack.onSuccess(info);
                }
            }
        });
    }
}
