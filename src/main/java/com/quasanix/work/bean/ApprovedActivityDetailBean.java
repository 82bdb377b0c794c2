/*
 * Holds the full detail of one activity: its id, owning organisation and campus, place and region
 * codes, times with week labels, fee, budget, participation window, poster and topic. It is
 * Serializable, so it can travel in a Bundle or Intent extra, and every field is public with a
 * plain getter and setter that does no checking. Compared with ActivitySetInfoBean, it adds the
 * id, campus, region codes, week labels and topic data. Its fields activityDisplay, feeType and
 * subjectType also lack the Str suffix, so the two types do not map field for field.
 */
package com.quasanix.work.bean;

import java.io.Serializable;

public class ApprovedActivityDetailBean implements Serializable {
    public String activityDisplay;

    public String address;

    public String budget;

    public String budgetDesc;

    public String campusName;

    /**
     * cityCode is one of three region codes, with provinceCode and countyCode. The three are
     * stored separately, and nothing keeps them consistent with each other.
     */
    public String cityCode;

    public String countyCode;

    public String detail;

    public String endTime;

    /**
     * endWeek and startWeek are separate strings beside endTime and startTime. Setting a time does
     * not update its week, so both must be set together.
     */
    public String endWeek;

    public String fee;

    /**
     * feeType and fee are independent strings; nothing here ties a fee amount to a type.
     */
    public String feeType;

    /**
     * Identifier of the activity; null until set.
     */
    public String id;

    public String name;

    public String orgId;

    /**
     * partStartTime and partEndTime are a participation window kept apart from the activity's own
     * start and end.
     */
    public String partEndTime;

    public String partNums;

    public String partStartTime;

    public String poster;

    public String provinceCode;

    public String startTime;

    public String startWeek;

    public String subjectType;

    /**
     * topicIcon, topicName and topicQuotation describe one topic but are set one by one, so a
     * partly filled topic is possible.
     */
    public String topicIcon;

    public String topicName;

    public String topicQuotation;

    public String getActivityDisplay() {
        return activityDisplay;
    }

    public String getAddress() {
        return address;
    }

    public String getBudget() {
        return budget;
    }

    public String getBudgetDesc() {
        return budgetDesc;
    }

    public String getCampusName() {
        return campusName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCountyCode() {
        return countyCode;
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

    public String getFeeType() {
        return feeType;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getPartEndTime() {
        return partEndTime;
    }

    public String getPartNums() {
        return partNums;
    }

    public String getPartStartTime() {
        return partStartTime;
    }

    public String getPoster() {
        return poster;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStartWeek() {
        return startWeek;
    }

    public String getSubjectType() {
        return subjectType;
    }

    public String getTopicIcon() {
        return topicIcon;
    }

    public String getTopicName() {
        return topicName;
    }

    public String getTopicQuotation() {
        return topicQuotation;
    }

    public void setActivityDisplay(String activityDisplay) {
        this.activityDisplay = activityDisplay;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBudget(String budget) {
        this.budget = budget;
    }

    public void setBudgetDesc(String budgetDesc) {
        this.budgetDesc = budgetDesc;
    }

    public void setCampusName(String campusName) {
        this.campusName = campusName;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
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

    public void setFeeType(String feeType) {
        this.feeType = feeType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setPartEndTime(String partEndTime) {
        this.partEndTime = partEndTime;
    }

    public void setPartNums(String partNums) {
        this.partNums = partNums;
    }

    public void setPartStartTime(String partStartTime) {
        this.partStartTime = partStartTime;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    /**
     * Stored as given; no lookup or format check happens here.
     */
    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * Sets only the week label and leaves startTime as it was.
     */
    public void setStartWeek(String startWeek) {
        this.startWeek = startWeek;
    }

    public void setSubjectType(String subjectType) {
        this.subjectType = subjectType;
    }

    public void setTopicIcon(String topicIcon) {
        this.topicIcon = topicIcon;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public void setTopicQuotation(String topicQuotation) {
        this.topicQuotation = topicQuotation;
    }
}
