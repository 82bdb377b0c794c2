// Stand-in for the IM service's server-side API (its REST calls), which the app's API server uses and the app
// never calls: it imports accounts with their nicknames, puts the members that the server knows into groups, and
// reads back one-to-one and group messages, on the in-memory engine.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public final class TIMServerApi {
    private TIMServerApi() {
    }

    /** Creates or updates the account's profile. */
    public static synchronized void importAccount(String id, String nickName, String faceUrl) {
        TIMUserProfile profile = TIMFriendshipManager.getInstance().profile(id);
        profile.nickName = nickName == null ? "" : nickName;
        profile.faceUrl = faceUrl == null ? "" : faceUrl;
    }

    /** Adds the user to the group (named when a name is given); the group's history shows in the user's list. */
    public static synchronized void addGroupMember(String groupId, String groupName, String user) {
        TIMGroupManager groups = TIMGroupManager.getInstance();
        if (groupName != null) {
            groups.group(groupId).name = groupName;
        }
        groups.join(groupId, user);
        TIMManager.getInstance().conversation(user, TIMConversationType.Group, groupId);
    }

    public static synchronized boolean isGroupMember(String groupId, String user) {
        return groupId != null && TIMGroupManager.getInstance().group(groupId).members.containsKey(user);
    }

    /**
     * The texts of the one-to-one messages the user sent or received, or (type Group) of the groups the user is in:
     * sender, receiver (the group), text, time (seconds).
     */
    public static synchronized List<String[]> texts(String user, TIMConversationType type) {
        List<String[]> list = new ArrayList<>();
        for (TIMConversation conversation : TIMManager.getInstance().conversations(user)) {
            if (conversation.getType() == type && (type == TIMConversationType.C2C || isGroupMember(conversation.getPeer(), user))) {
                for (TIMMessage message : conversation.getMessages()) {
                    for (TIMElem elem : message.elems) {
                        if (elem instanceof TIMTextElem && !message.revoked) {
                            list.add(new String[] {message.sender, message.sender.equals(user) || type == TIMConversationType.Group ? message.peer : user,
                                    ((TIMTextElem) elem).getText(), String.valueOf(message.time)});
                        }
                    }
                }
            }
        }
        return list;
    }
}
