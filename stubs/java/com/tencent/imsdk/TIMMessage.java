// Stand-in for the Tencent IM SDK (its native core cannot run here): a message of the in-memory engine.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMMessage {
    final List<TIMElem> elems = new ArrayList<>();
    String sender;
    TIMConversationType type;
    String peer;
    long seq;
    long time;
    boolean revoked;

    public void addElement(TIMElem elem) {
        if (elem != null) {
            elems.add(elem);
        }
    }

    public TIMElem getElement(int i) {
        return elems.get(i);
    }

    public int getElementCount() {
        return elems.size();
    }

    public String getSender() {
        return sender != null ? sender : TIMManager.getInstance().getLoginUser();
    }

    public boolean isSelf() {
        return getSender().equals(TIMManager.getInstance().getLoginUser());
    }

    /** Seconds since the epoch at which the message was sent, 0 before it is sent. */
    public long timestamp() {
        return time;
    }

    public boolean isRevoked() {
        return revoked;
    }

    /** The conversation this message lies in, as the logged-in user sees it; null before it is sent. */
    public TIMConversation getConversation() {
        if (type == null) {
            return null;
        }
        TIMManager manager = TIMManager.getInstance();
        String me = manager.getLoginUser();
        String other = type == TIMConversationType.C2C && peer.equals(me) ? sender : peer;
        return manager.conversation(me, type, other);
    }

    public void getSenderProfile(TIMValueCallBack<TIMUserProfile> callback) {
        TIMManager.getInstance().ok(callback, TIMFriendshipManager.getInstance().profile(getSender()));
    }

    public TIMGroupMemberInfo getSenderGroupMemberProfile() {
        if (type != TIMConversationType.Group) {
            return null;
        }
        return TIMGroupManager.getInstance().group(peer).members.get(getSender());
    }

    public TIMMessageOfflinePushSettings getOfflinePushSettings() {
        StringBuilder text = new StringBuilder();
        for (TIMElem elem : elems) {
            if (elem instanceof TIMTextElem) {
                text.append(((TIMTextElem) elem).getText());
            }
        }
        return new TIMMessageOfflinePushSettings(text.toString());
    }
}
