// Stand-in for TUIKit (library not served here): loads the logged-in user's conversations from the IM engine,
// keeps which are pinned to the top, and marks them read.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ConversationManagerKit {
    private static final ConversationManagerKit INSTANCE = new ConversationManagerKit();

    /**
     * Pins are kept only in this in-memory set, keyed by the logged-in user and the conversation
     * id, so they are lost when the process ends; TUIKit stores its pinned list in shared
     * preferences.
     */
    private final Set<String> topIds = new HashSet<>();

    public static ConversationManagerKit getInstance() {
        return INSTANCE;
    }

    public void loadConversation(IUIKitCallBack callBack) {
        List<ConversationInfo> list = new ArrayList<>();
        for (TIMConversation conversation : TIMManager.getInstance().getConversationList()) {
            ConversationInfo info = TIMConversation2ConversationInfo(conversation);
            if (info != null) {
                list.add(info);
            }
        }
        ConversationProvider provider = new ConversationProvider();
        provider.setDataSource(sortConversations(list));
        new Handler(Looper.getMainLooper()).post(() -> callBack.onSuccess(provider));
    }

    public ConversationInfo TIMConversation2ConversationInfo(TIMConversation conversation) {
        if (conversation == null || conversation.getType() == TIMConversationType.System) {
            return null;
        }
        ConversationInfo info = new ConversationInfo();
        String peer = conversation.getPeer();
        boolean group = conversation.getType() == TIMConversationType.Group;
        info.setId(peer);
        info.setConversationId(peer);
        info.setGroup(group);
        info.setTitle(peer);
        List<Object> icons = new ArrayList<>();
        if (group) {
            info.setTitle(conversation.getGroupName());
        } else {
            TIMUserProfile profile = TIMFriendshipManager.getInstance().queryUserProfile(peer);
            if (profile != null && !TextUtils.isEmpty(profile.getNickName())) {
                info.setTitle(profile.getNickName());
            }
            if (profile != null && !TextUtils.isEmpty(profile.getFaceUrl())) {
                icons.add(profile.getFaceUrl());
            }
        }
        info.setIconUrlList(icons);
        info.setUnRead((int) conversation.getUnreadMessageNum());
        TIMMessage last = conversation.getLastMsg();
        if (last != null) {
            info.setLastMessage(MessageInfoUtil.TIMMessage2MessageInfo(last));
        }
        info.setTop(isTopConversation(peer));
        return info;
    }

    /** Pinned conversations first, then the most recent. */
    public List<ConversationInfo> sortConversations(List<ConversationInfo> list) {
        List<ConversationInfo> sorted = new ArrayList<>(list);
        Collections.sort(sorted, (a, b) -> a.isTop() != b.isTop() ? (a.isTop() ? -1 : 1) : Long.compare(time(b), time(a)));
        return sorted;
    }

    private static long time(ConversationInfo info) {
        return info.getLastMessage() == null ? 0 : info.getLastMessage().getMsgTime();
    }

    public void readMsgById(String id) {
        readMsgById(id, false);
    }

    public void readMsgById(String id, boolean isGroup) {
        TIMManager.getInstance().getConversation(isGroup ? TIMConversationType.Group : TIMConversationType.C2C, id)
                .setReadMessage(null, null);
    }

    public void setConversationTop(String id, boolean top) {
        String key = TIMManager.getInstance().getLoginUser() + '\n' + id;
        if (top) {
            topIds.add(key);
        } else {
            topIds.remove(key);
        }
    }

    public boolean isTopConversation(String id) {
        return topIds.contains(TIMManager.getInstance().getLoginUser() + '\n' + id);
    }
}
