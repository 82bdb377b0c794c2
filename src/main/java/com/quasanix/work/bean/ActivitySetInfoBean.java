/*
 * Carries the settings of one activity as strings: name, poster, address, detail, budget, fee, and
 * the times of both the activity and its participation window. It is Serializable, so an instance
 * can be put into a Bundle or Intent extra. The fields are public and paired with plain getters
 * and setters that do no validation.
 */
package com.quasanix.work.bean;

import java.io.Serializable;

public class ActivitySetInfoBean implements Serializable {
    public String activityDisplayStr;

    public String address;

    public String budget;

    public String budgetDesc;

    public String detail;

    /**
     * Start and end times are kept as strings in whatever format the producer used. Nothing here
     * parses or orders them, so an end time before the start time is not rejected.
     */
    public String endTime;

    public String fee;

    public String freeTypeStr;

    public String name;

    public String orgId;

    /**
     * partStartTime and partEndTime form a second window, separate from startTime and endTime, and
     * no relation between the two is enforced.
     */
    public String partEndTime;

    /**
     * Held as a string, so any limit on participants must be parsed by the reader.
     */
    public String partNums;

    public String partStartTime;

    public String poster;

    public String startTime;

    public String subjectTypeStr;

    public String getActivityDisplayStr() {
        return activityDisplayStr;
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

    public String getDetail() {
        return detail;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getFee() {
        return fee;
    }

    public String getFreeTypeStr() {
        return freeTypeStr;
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

    public String getStartTime() {
        return startTime;
    }

    public String getSubjectTypeStr() {
        return subjectTypeStr;
    }

    public void setActivityDisplayStr(String activityDisplayStr) {
        this.activityDisplayStr = activityDisplayStr;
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

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public void setFreeTypeStr(String freeTypeStr) {
        this.freeTypeStr = freeTypeStr;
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

    /**
     * Stores the string as given; nothing here loads or checks it.
     */
    public void setPoster(String poster) {
        this.poster = poster;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setSubjectTypeStr(String subjectTypeStr) {
        this.subjectTypeStr = subjectTypeStr;
    }
}
