package com.quasanix.md51schoollife.bean;

/**
 * A member of my school team, as the school-team list answers it. head marks the first member of
 * a group; campusCount is the group's campus count, copied onto campus members.
 */
public class MySchoolTeamBean {
    public String memberId;
    public String memberPhone;
    public String memberName;
    public String memberAvatar;
    public boolean app;
    public boolean head;
    public int campusCount;

    public String getMemberId() {
        return memberId;
    }

    public String getMemberPhone() {
        return memberPhone;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getMemberAvatar() {
        return memberAvatar;
    }

    public boolean isHead() {
        return head;
    }

    public int getCampusCount() {
        return campusCount;
    }

    public boolean isApp() {
        return app;
    }

    public void setHead(boolean head) {
        this.head = head;
    }

    public void setCampusCount(int campusCount) {
        this.campusCount = campusCount;
    }
}
