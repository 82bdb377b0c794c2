// Stand-in for TUIKit (library not served here): which conversation a chat screen shows.
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import com.tencent.imsdk.TIMConversationType;

import java.io.Serializable;

public class ChatInfo implements Serializable {
    private String id;
    private TIMConversationType type = TIMConversationType.C2C;
    private boolean topChat;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public TIMConversationType getType() {
        return type;
    }

    public void setType(TIMConversationType type) {
        this.type = type;
    }

    /**
     * Only set and never read here, while TUIKit's ChatInfo also reads it back with isTopChat.
     */
    public void setTopChat(boolean topChat) {
        this.topChat = topChat;
    }
}
