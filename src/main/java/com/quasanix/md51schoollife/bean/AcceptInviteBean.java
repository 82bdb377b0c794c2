package com.quasanix.md51schoollife.bean;

/**
 * 接受团队邀请. flag false: the user is already a member.
 */
public class AcceptInviteBean {
    public boolean flag;
    public String groupId;

    public boolean isFlag() {
        return flag;
    }

    public String getGroupId() {
        return groupId;
    }
}
