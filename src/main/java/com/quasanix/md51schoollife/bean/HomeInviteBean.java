/*
 * Holds one invitation shown on the home screen: a group's id, name and logo, a userName and a
 * type. Only type has a setter, so it is the one value that can be rewritten after the object is
 * filled in.
 */
package com.quasanix.md51schoollife.bean;

/**
 * 首页的团队/粉丝群邀请.
 */
public class HomeInviteBean {
    public String groupId;
    public String groupName;
    public String groupLogo;
    public String userName;
    public String type;

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupLogo() {
        return groupLogo;
    }

    public String getUserName() {
        return userName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
