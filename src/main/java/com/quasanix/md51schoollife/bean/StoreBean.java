/*
 * Holds a store record: identifiers, creation and modification times, a commission rate and three
 * scores, plus a nested StateBean that pairs a numeric state code with its text. All values are
 * public fields with plain accessors and no checks. The class is not Serializable.
 */
package com.quasanix.md51schoollife.bean;

public class StoreBean {

    /**
     * commissionRate and the three score fields are Strings, so any averaging or percentage
     * calculation must parse them first. A null or non-numeric value has to be handled by the
     * caller.
     */
    public String commissionRate;
    public String createTime;
    public String describeScore;
    public String distributionScore;
    public String id;
    public String modifyTime;
    public String schoolId;
    public String schoolTeamId;
    public String serviceScore;
    /**
     * state is null until it is set, and reading state.code without a check would then throw
     * NullPointerException.
     */
    public StateBean state;

    public String getCommissionRate() {
        return commissionRate;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDescribeScore() {
        return describeScore;
    }

    public String getDistributionScore() {
        return distributionScore;
    }

    public String getId() {
        return id;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public String getSchoolTeamId() {
        return schoolTeamId;
    }

    public String getServiceScore() {
        return serviceScore;
    }

    public StateBean getState() {
        return state;
    }

    public void setCommissionRate(String commissionRate) {
        this.commissionRate = commissionRate;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDescribeScore(String describeScore) {
        this.describeScore = describeScore;
    }

    public void setDistributionScore(String distributionScore) {
        this.distributionScore = distributionScore;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public void setSchoolTeamId(String schoolTeamId) {
        this.schoolTeamId = schoolTeamId;
    }

    public void setServiceScore(String serviceScore) {
        this.serviceScore = serviceScore;
    }

    public void setState(StateBean state) {
        this.state = state;
    }

    /**
     * Keeps the code and its text side by side. Nothing ties the two together, so setting one does
     * not update the other, and code reads as 0 when it was never set.
     */
    public static class StateBean {

        public int code;
        public String text;

        public int getCode() {
            return code;
        }

        public String getText() {
            return text;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
