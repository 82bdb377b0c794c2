// Stand-in for TUIKit (library not served here): a group with its members, as loaded from the IM engine.
package com.tencent.qcloud.tim.uikit.modules.group.info;

import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;

import java.util.ArrayList;
import java.util.List;

public class GroupInfo extends ChatInfo {
    private String groupName;
    private List<GroupMemberInfo> memberDetails = new ArrayList<>();

    public String getGroupName() {
        return groupName;
    }

    void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /** The engine keeps no group avatar. */
    public String getGroupFaceUrl() {
        return null;
    }

    public int getMemberCount() {
        return memberDetails.size();
    }

    public List<GroupMemberInfo> getMemberDetails() {
        return memberDetails;
    }

    void setMemberDetails(List<GroupMemberInfo> memberDetails) {
        this.memberDetails = memberDetails;
    }
}
