// Stand-in for the Tencent IM SDK (its native core cannot run here): the groups of the in-memory engine. A group
// comes into being when first named; the app's server puts users in it (TIMServerApi), and a sender joins it on sending.
package com.tencent.imsdk;

import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TIMGroupManager {
    private static final TIMGroupManager INSTANCE = new TIMGroupManager();

    private final Map<String, Group> groups = new HashMap<>();

    static final class Group {
        String name;
        final HashMap<String, byte[]> custom = new HashMap<>();
        final Map<String, TIMGroupMemberInfo> members = new LinkedHashMap<>();
    }

    public static class ModifyMemberInfoParam {
        private final String groupId;
        private final String identifier;
        private TIMGroupReceiveMessageOpt receiveMessageOpt;
        private String nameCard;

        public ModifyMemberInfoParam(String groupId, String identifier) {
            this.groupId = groupId;
            this.identifier = identifier;
        }

        public TIMGroupReceiveMessageOpt getReceiveMessageOpt() {
            return receiveMessageOpt;
        }

        public void setReceiveMessageOpt(TIMGroupReceiveMessageOpt receiveMessageOpt) {
            this.receiveMessageOpt = receiveMessageOpt;
        }

        public void setNameCard(String nameCard) {
            this.nameCard = nameCard;
        }
    }

    public static TIMGroupManager getInstance() {
        return INSTANCE;
    }

    Group group(String id) {
        Group group = groups.get(id);
        if (group == null) {
            group = new Group();
            group.name = id;
            groups.put(id, group);
        }
        return group;
    }

    TIMGroupMemberInfo join(String groupId, String user) {
        Map<String, TIMGroupMemberInfo> members = group(groupId).members;
        TIMGroupMemberInfo member = members.get(user);
        if (member == null) {
            member = new TIMGroupMemberInfo(user);
            members.put(user, member);
        }
        return member;
    }

    /**
     * An unknown group id never fails here: the group is made on the spot with its id as its name,
     * whereas the real SDK asks the server and reports unknown groups in its results.
     */
    public void getGroupInfo(List<String> groupIds, TIMValueCallBack<? super List<TIMGroupDetailInfoResult>> callback) {
        List<TIMGroupDetailInfoResult> list = new ArrayList<>();
        for (String id : groupIds) {
            Group group = group(id);
            list.add(new TIMGroupDetailInfoResult(id, group.name, group.custom));
        }
        TIMManager.getInstance().ok(callback, list);
    }

    public void getGroupMembers(String groupId, TIMValueCallBack<? super List<TIMGroupMemberInfo>> callback) {
        TIMManager.getInstance().ok(callback, new ArrayList<>(group(groupId).members.values()));
    }

    public void getGroupMembersInfo(String groupId, List<String> users, TIMValueCallBack<? super List<TIMGroupMemberInfo>> callback) {
        List<TIMGroupMemberInfo> list = new ArrayList<>();
        for (TIMGroupMemberInfo member : group(groupId).members.values()) {
            if (users.contains(member.getUser())) {
                list.add(member);
            }
        }
        TIMManager.getInstance().ok(callback, list);
    }

    public void modifyMemberInfo(ModifyMemberInfoParam param, TIMCallBack callback) {
        // A user who is not yet a member is added to the group rather than refused.
        TIMGroupMemberInfo member = join(param.groupId, param.identifier);
        if (param.receiveMessageOpt != null) {
            member.receiveOpt = param.receiveMessageOpt;
        }
        if (param.nameCard != null) {
            member.nameCard = param.nameCard;
        }
        TIMManager.getInstance().ok(callback);
    }
}
