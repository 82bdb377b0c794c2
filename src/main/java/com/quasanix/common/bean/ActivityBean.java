/*
 * Holds one activity record, with its counts stored as strings, and builds a two-line summary for
 * display.
 */
package com.quasanix.common.bean;

public class ActivityBean {
    public String activityId;
    public String activityName;
    public String approveNo;
    /**
     * Both counts are kept as text and printed as they are; nothing here parses them as numbers.
     */
    public String attentionCount;
    public String joinCount;
    public String poster;
    public String subjectId;
    public String subjectName;
    public String userDesc;
    public String userId;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getApproveNo() {
        return approveNo;
    }

    public void setApproveNo(String approveNo) {
        this.approveNo = approveNo;
    }

    public String getAttentionCount() {
        return attentionCount;
    }

    public void setAttentionCount(String attentionCount) {
        this.attentionCount = attentionCount;
    }

    public String getJoinCount() {
        return joinCount;
    }

    public void setJoinCount(String joinCount) {
        this.joinCount = joinCount;
    }

    public String getPoster() {
        return poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getUserDesc() {
        return userDesc;
    }

    public void setUserDesc(String userDesc) {
        this.userDesc = userDesc;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Builds the subject name, a line break, then the join count with the 参加 label, a tab, and the
     * attention count with the 关注 label. Example: subjectName Art, joinCount 12 and attentionCount
     * 5 give Art, newline, 12参加, tab, 5关注. String concatenation writes a null field as the text
     * null.
     */
    public String getActivityDetail(){
        return  subjectName + "\n"+joinCount + "参加\t" + attentionCount + "关注";
    }
}
