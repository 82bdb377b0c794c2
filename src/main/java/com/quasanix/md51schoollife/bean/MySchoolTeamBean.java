package com.quasanix.md51schoollife.bean;

/**
 * A member of my school team, as the school-team list answers it. head marks the first member of
 * a group; campusCount is the group's campus count, copied onto campus members.
 */
public class MySchoolTeamBean {
    public String memberId;
    public String memberPhone;
    public boolean app;
    public boolean head;
    public int campusCount;

    public String getMemberId() {
        return memberId;
    }

    public String getMemberPhone() {
        return memberPhone;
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
