/*
 * Holds the full view of one activity: identity, place, times, counts, fee and text fields, flags
 * about the viewer's relation to it, and a list of other activities shown with it. Each accessor
 * only reads or writes one public field with no checks or conversion, so nothing here derives one
 * value from another. Unlike the comment-list bean, neither this class nor its nested type
 * implements Serializable or Parcelable, so it cannot go through Java serialization or an Android
 * Parcel as it stands.
 */
package com.quasanix.md51schoollife.bean;

import java.util.List;

/**
 * @Desc 活动详情
 */
public class ActivityDetailBean {

    public String activityId;
    public String activityName;
    public String address;
    /**
     * attentionCount and joinCount are strings while commentCount is an int, so arithmetic on the
     * first two needs parsing first, and a null or non-numeric value would make Integer.parseInt
     * throw.
     */
    public String attentionCount;
    public String budgetDesc;
    public String cityName;
    public int commentCount;
    public String countyName;
    public String detail;
    /**
     * Times and weekdays are kept as plain text; nothing here parses or compares them, so no order
     * such as start before end is enforced.
     */
    public String endTime;
    public String endWeek;
    public String fee;
    public String joinCount;
    public String joinTime;
    public String partEndTime;
    public String partStartTime;
    public String partStatusCode;
    public String poster;
    public String provinceName;
    /**
     * role is a bare int with no named values defined here; an unset bean holds 0.
     */
    public int role;
    public String shareUrl;
    public String status;
    public String statusCode;
    public String subjectTypeCode;
    public String userDesc;
    public String startTime;

    public String startWeek;
    /**
     * These flags keep an is prefix on the field while their setters are setJoin, setAttention and
     * setChieff, so by JavaBeans naming the properties are join, attention and chieff, whereas
     * field-based mapping sees isJoin, isAttention and isChieff; renaming either side can break
     * one of the two styles. All three default to false.
     */
    public boolean isJoin;
    public boolean isAttention;
    public boolean isChieff;
    /**
     * Null until set; getOtherRecommonList returns this same list, not a copy.
     */
    public List<RecommonBean> otherRecommonList;

    public String getActivityId() {
        return activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getAddress() {
        return address;
    }

    public String getAttentionCount() {
        return attentionCount;
    }

    public String getBudgetDesc() {
        return budgetDesc;
    }

    public String getCityName() {
        return cityName;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public String getCountyName() {
        return countyName;
    }

    public String getDetail() {
        return detail;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getEndWeek() {
        return endWeek;
    }

    public String getFee() {
        return fee;
    }

    public String getJoinCount() {
        return joinCount;
    }

    public String getJoinTime() {
        return joinTime;
    }

    public String getPartEndTime() {
        return partEndTime;
    }

    public String getPartStartTime() {
        return partStartTime;
    }

    public String getPartStatusCode() {
        return partStatusCode;
    }

    public String getPoster() {
        return poster;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public int getRole() {
        return role;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getSubjectTypeCode() {
        return subjectTypeCode;
    }

    public String getUserDesc() {
        return userDesc;
    }

    /**
     * The getter shares its name with the field, which Java allows because methods and fields live
     * in separate namespaces.
     */
    public boolean isJoin() {
        return isJoin;
    }

    public boolean isAttention() {
        return isAttention;
    }

    public boolean isChieff() {
        return isChieff;
    }

    public String getStartWeek() {
        return startWeek;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Writes isAttention; there is no setIsAttention, so code that looks for a setter by the
     * field's full name will not find one.
     */
    public void setAttention(boolean attention) {
        isAttention = attention;
    }

    public void setAttentionCount(String attentionCount) {
        this.attentionCount = attentionCount;
    }

    public void setBudgetDesc(String budgetDesc) {
        this.budgetDesc = budgetDesc;
    }

    public void setChieff(boolean chieff) {
        isChieff = chieff;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setEndWeek(String endWeek) {
        this.endWeek = endWeek;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public void setJoin(boolean join) {
        isJoin = join;
    }

    public void setJoinCount(String joinCount) {
        this.joinCount = joinCount;
    }

    public void setJoinTime(String joinTime) {
        this.joinTime = joinTime;
    }

    public void setPartEndTime(String partEndTime) {
        this.partEndTime = partEndTime;
    }

    public void setPartStartTime(String partStartTime) {
        this.partStartTime = partStartTime;
    }

    public void setPartStatusCode(String partStatusCode) {
        this.partStatusCode = partStatusCode;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStartWeek(String startWeek) {
        this.startWeek = startWeek;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setSubjectTypeCode(String subjectTypeCode) {
        this.subjectTypeCode = subjectTypeCode;
    }

    public void setUserDesc(String userDesc) {
        this.userDesc = userDesc;
    }

    public void setOtherRecommonList(List<RecommonBean> otherRecommonList) {
        this.otherRecommonList = otherRecommonList;
    }

    public List<RecommonBean> getOtherRecommonList() {
        return otherRecommonList;
    }

    /**
     * Short summary of another activity with its counts as strings; it carries the same fields as
     * ActivitySeachBean.RecordsBean minus subjectId and userDesc, but is a separate type, so
     * instances of one cannot be passed where the other is expected.
     */
    public static class RecommonBean{
        public String activityId;
        public String activityName;
        public String attentionCount;
        public String joinCount;
        public String poster;
        public String subjectName;
        public String userId;

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public void setAttentionCount(String attentionCount) {
            this.attentionCount = attentionCount;
        }

        public void setJoinCount(String joinCount) {
            this.joinCount = joinCount;
        }

        public void setPoster(String poster) {
            this.poster = poster;
        }

        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getActivityId() {
            return activityId;
        }

        public String getActivityName() {
            return activityName;
        }

        public String getAttentionCount() {
            return attentionCount;
        }

        public String getJoinCount() {
            return joinCount;
        }

        public String getPoster() {
            return poster;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public String getUserId() {
            return userId;
        }
    }
}
