// Stand-in for the Tencent IM SDK (its native core cannot run here): one user's view of a C2C or group
// conversation of the in-memory engine, with its read mark and draft.
package com.tencent.imsdk;

import com.tencent.imsdk.ext.message.TIMMessageDraft;
import com.tencent.imsdk.ext.message.TIMMessageLocator;

import java.util.ArrayList;
import java.util.List;

/**
 * Messages, read marks and drafts live only in this process's memory and are shared by every user
 * the engine knows, whereas the Tencent IM SDK keeps them on its server.
 */
public class TIMConversation {
    final String owner;
    private final TIMConversationType type;
    private final String peer;
    long readUpTo;
    long clearedUpTo;
    private TIMMessageDraft draft;

    TIMConversation(String owner, TIMConversationType type, String peer) {
        this.owner = owner;
        this.type = type;
        this.peer = peer;
    }

    public String getPeer() {
        return peer;
    }

    public TIMConversationType getType() {
        return type;
    }

    public String getGroupName() {
        return type == TIMConversationType.Group ? TIMGroupManager.getInstance().group(peer).name : "";
    }

    /** The messages this user can see, oldest first. */
    public List<TIMMessage> getMessages() {
        List<TIMMessage> list = new ArrayList<>();
        for (TIMMessage message : TIMManager.getInstance().thread(type, owner, peer)) {
            if (message.seq > clearedUpTo) {
                list.add(message);
            }
        }
        return list;
    }

    public TIMMessage getLastMsg() {
        List<TIMMessage> list = getMessages();
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    public long getUnreadMessageNum() {
        if (type == TIMConversationType.Group) {
            TIMGroupMemberInfo member = TIMGroupManager.getInstance().group(peer).members.get(owner);
            if (member != null && member.receiveOpt != TIMGroupReceiveMessageOpt.ReceiveAndNotify) {
                return 0;
            }
        }
        long count = 0;
        for (TIMMessage message : getMessages()) {
            if (message.seq > readUpTo && !message.revoked && !owner.equals(message.sender)) {
                count++;
            }
        }
        return count;
    }

    /** Marks read every message up to the given one, or all of them when it is null. */
    public void setReadMessage(TIMMessage message, TIMCallBack callback) {
        TIMMessage last = message != null ? message : getLastMsg();
        if (last != null && last.seq > readUpTo) {
            boolean hadUnread = getUnreadMessageNum() > 0;
            readUpTo = last.seq;
            if (hadUnread) {
                TIMManager.getInstance().refresh(this);
            }
        }
        TIMManager.getInstance().ok(callback);
    }

    public boolean hasDraft() {
        return draft != null;
    }

    public TIMMessageDraft getDraft() {
        return draft;
    }

    public void setDraft(TIMMessageDraft draft) {
        this.draft = draft;
    }

    /**
     * A sent message gets the next sequence number, is stored in the in-memory thread and is
     * handed straight to the manager for delivery, and the callback fires without any server round
     * trip, unlike the real SDK, which sends through the Tencent IM server.
     */
    public void sendMessage(TIMMessage message, TIMValueCallBack<TIMMessage> callback) {
        TIMManager manager = TIMManager.getInstance();
        if (owner.isEmpty() || !owner.equals(manager.getLoginUser())) {
            manager.error(callback, 6014, "not logged in");
            return;
        }
        if (message.getElementCount() == 0 || message.type != null) {
            manager.error(callback, 6001, "empty or already sent message");
            return;
        }
        if (type == TIMConversationType.C2C && TIMFriendshipManager.getInstance().blocks(peer, owner)) {
            manager.error(callback, 20007, "blocked by the peer");
            return;
        }
        message.sender = owner;
        message.type = type;
        message.peer = peer;
        message.time = System.currentTimeMillis() / 1000;
        message.seq = ++manager.seq;
        manager.thread(type, owner, peer).add(message);
        if (type == TIMConversationType.C2C) {
            manager.conversation(peer, type, owner);
        } else {
            TIMGroupManager groups = TIMGroupManager.getInstance();
            groups.join(peer, owner);
            for (String member : groups.group(peer).members.keySet()) {
                manager.conversation(member, type, peer);
            }
        }
        manager.deliver(message, this);
        manager.ok(callback, message);
    }

    /** Revokes a message the logged-in user sent; the revoke listeners hear of it. */
    public void revokeMessage(TIMMessage message, TIMCallBack callback) {
        TIMManager manager = TIMManager.getInstance();
        if (!owner.equals(message.sender)) {
            manager.error(callback, 6223, "only the sender can revoke a message");
            return;
        }
        // A message is revoked whatever its age, unlike the Tencent IM service, which by default
        // refuses to revoke a message older than two minutes.
        message.revoked = true;
        manager.revoked(new TIMMessageLocator(peer, type), this);
        manager.ok(callback);
    }
}
