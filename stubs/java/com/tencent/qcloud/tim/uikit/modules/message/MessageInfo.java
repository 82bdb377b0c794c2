// Stand-in for TUIKit (library not served here): a chat message as the kit shows it, over an engine message.
package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMMessage;

public class MessageInfo {
    public static final int MSG_STATUS_NORMAL = 2;
    public static final int MSG_STATUS_REVOKE = 275;

    private final TIMMessage timMessage;
    private Object extra;
    private int customInt;

    MessageInfo(TIMMessage timMessage, Object extra) {
        this.timMessage = timMessage;
        this.extra = extra;
    }

    public TIMMessage getTIMMessage() {
        return timMessage;
    }

    public String getFromUser() {
        return timMessage.getSender();
    }

    public boolean isSelf() {
        return timMessage.isSelf();
    }

    public boolean isGroup() {
        TIMConversation conversation = timMessage.getConversation();
        return conversation != null && conversation.getType() == TIMConversationType.Group;
    }

    public String getGroupNameCard() {
        TIMGroupMemberInfo member = timMessage.getSenderGroupMemberProfile();
        return member == null ? null : member.getNameCard();
    }

    /** Seconds since the epoch. */
    public long getMsgTime() {
        return timMessage.timestamp();
    }

    public int getStatus() {
        // Only two states are reported here, normal or revoked; TUIKit's MessageInfo also tracks
        // sending and failed states.
        return timMessage.isRevoked() ? MSG_STATUS_REVOKE : MSG_STATUS_NORMAL;
    }

    public Object getExtra() {
        return extra;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    public int getCustomInt() {
        return customInt;
    }

    public void setCustomInt(int customInt) {
        this.customInt = customInt;
    }
}
