/*
 * One campus row within AchievementDetailBean, with an id, a name and three counts, all kept as
 * strings. The fields are public, and the getters and setters only read and write them.
 */
package com.quasanix.work.bean;

public class AchievementDetailCampusBean {
    public String campusId;

    public String campusName;

    /**
     * The counts are strings, so parse them before comparing or summing; each is null until set.
     */
    public String fansCount;

    public String memberCount;

    public String trendsCount;

    public String getCampusId() {
        return campusId;
    }

    public String getCampusName() {
        return campusName;
    }

    public String getFansCount() {
        return fansCount;
    }

    public String getMemberCount() {
        return memberCount;
    }

    public String getTrendsCount() {
        return trendsCount;
    }

    public void setCampusId(String campusId) {
        this.campusId = campusId;
    }

    public void setCampusName(String campusName) {
        this.campusName = campusName;
    }

    public void setFansCount(String fansCount) {
        this.fansCount = fansCount;
    }

    public void setMemberCount(String memberCount) {
        this.memberCount = memberCount;
    }

    public void setTrendsCount(String trendsCount) {
        this.trendsCount = trendsCount;
    }
}
