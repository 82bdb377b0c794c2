// Stand-in for the Tencent IM SDK (its native core cannot run here): the in-memory IM engine. It keeps the
// logged-in user, every conversation's messages and read marks, and tells its listeners of new messages,
// changed conversations and revokes. Callbacks arrive on the main thread.
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.imsdk.ext.message.TIMMessageLocator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class TIMManager {
    private static final TIMManager INSTANCE = new TIMManager();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, List<TIMMessage>> threads = new HashMap<>();
    private final Map<String, TIMConversation> conversations = new LinkedHashMap<>();
    private String loginUser = "";
    long seq;

    /** What the engine reports; TUIKit forwards it to the app's listeners. */
    public abstract static class Listener {
        public void onNewMessages(List<TIMMessage> messages) {
        }

        public void onRefreshConversation(List<TIMConversation> conversations) {
        }

        public void onMessageRevoked(TIMMessageLocator locator) {
        }
    }

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    /**
     * The user signature is ignored and any non-empty id logs in at once, whereas the real SDK
     * checks the signature with the service and fails the login when the signature is not valid.
     */
    public void login(String identifier, String userSig, TIMCallBack callback) {
        if (TextUtils.isEmpty(identifier)) {
            error(callback, 6017, "empty user id");
            return;
        }
        loginUser = identifier;
        TIMFriendshipManager.getInstance().profile(identifier);
        ok(callback);
    }

    public void logout(TIMCallBack callback) {
        loginUser = "";
        ok(callback);
    }

    public String getLoginUser() {
        return loginUser;
    }

    public TIMConversation getConversation(TIMConversationType type, String peer) {
        return conversation(loginUser, type, peer);
    }

    /** The logged-in user's conversations that hold messages. */
    public List<TIMConversation> getConversationList() {
        List<TIMConversation> list = new ArrayList<>();
        for (TIMConversation conversation : conversations(loginUser)) {
            if (conversation.getLastMsg() != null) {
                list.add(conversation);
            }
        }
        return list;
    }

    List<TIMConversation> conversations(String owner) {
        List<TIMConversation> list = new ArrayList<>();
        for (TIMConversation conversation : conversations.values()) {
            if (conversation.owner.equals(owner)) {
                list.add(conversation);
            }
        }
        return list;
    }

    /** Hides the conversation's messages from the logged-in user until a new one arrives. */
    public boolean deleteConversationAndLocalMsgs(TIMConversationType type, String peer) {
        // Unlike the real SDK, which removes the conversation and its stored messages, this only
        // raises the cleared and read marks to the engine's seq counter and drops the draft, so
        // the messages stay in the shared thread.
        TIMConversation conversation = getConversation(type, peer);
        conversation.clearedUpTo = seq;
        conversation.readUpTo = seq;
        conversation.setDraft(null);
        return true;
    }

    public void doForeground(TIMCallBack callback) {
        ok(callback);
    }

    /**
     * Only reports success and ignores the param, whereas the real SDK tells the service that the
     * app went to the background so that offline pushes can reach it.
     */
    public void doBackground(TIMBackgroundParam param, TIMCallBack callback) {
        ok(callback);
    }

    TIMConversation conversation(String owner, TIMConversationType type, String peer) {
        String key = owner + '\n' + type + '\n' + peer;
        TIMConversation conversation = conversations.get(key);
        if (conversation == null) {
            conversation = new TIMConversation(owner, type, peer);
            conversations.put(key, conversation);
        }
        return conversation;
    }

    List<TIMMessage> thread(TIMConversationType type, String owner, String peer) {
        String key = type == TIMConversationType.Group ? "group\n" + peer
                : owner.compareTo(peer) < 0 ? owner + '\n' + peer : peer + '\n' + owner;
        List<TIMMessage> thread = threads.get(key);
        if (thread == null) {
            thread = new ArrayList<>();
            threads.put(key, thread);
        }
        return thread;
    }

    void deliver(TIMMessage message, TIMConversation conversation) {
        TIMGroupMemberInfo member = message.getSenderGroupMemberProfile();
        boolean mute = member != null && member.receiveOpt != TIMGroupReceiveMessageOpt.ReceiveAndNotify;
        main.post(() -> {
            for (Listener listener : listeners) {
                if (!mute) {
                    listener.onNewMessages(Collections.singletonList(message));
                }
                listener.onRefreshConversation(Collections.singletonList(conversation));
            }
        });
    }

    void refresh(TIMConversation conversation) {
        main.post(() -> {
            for (Listener listener : listeners) {
                listener.onRefreshConversation(Collections.singletonList(conversation));
            }
        });
    }

    void revoked(TIMMessageLocator locator, TIMConversation conversation) {
        main.post(() -> {
            for (Listener listener : listeners) {
                listener.onMessageRevoked(locator);
                listener.onRefreshConversation(Collections.singletonList(conversation));
            }
        });
    }

    void ok(TIMCallBack callback) {
        if (callback != null) {
            main.post(callback::onSuccess);
        }
    }

    void error(TIMCallBack callback, int code, String desc) {
        if (callback != null) {
            main.post(() -> callback.onError(code, desc));
        }
    }

    <T> void ok(TIMValueCallBack<? super T> callback, T value) {
        if (callback != null) {
            main.post(() -> callback.onSuccess(value));
        }
    }

    void error(TIMValueCallBack<?> callback, int code, String desc) {
        if (callback != null) {
            main.post(() -> callback.onError(code, desc));
        }
    }
}
