/*
 * Holds one row of the user's activity list, with a getter over each public field and no setters.
 * Every scalar value, the participant count included, is kept as a String.
 */
package com.quasanix.md51schoollife.bean;

import java.util.List;

/**
 * Activity row of my activity list.
 */
public class ActivityInfoBean {
    public String id;
    public String name;
    public String createTime;
    public String address;
    public String subjectName;
    public String subjectLogo;
    public String startTime;
    public String endTime;
    /**
     * partNums is a String, so it has to be parsed before it can be counted or compared as a
     * number.
     */
    public String partNums;
    public String poster;
    public String activityStatus;
    /**
     * This list stays null unless it is filled in, so code that reads it should check it first.
     */
    public List<String> partActivityshortCuts;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getAddress() {
        return address;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public String getSubjectLogo() {
        return subjectLogo;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getPartNums() {
        return partNums;
    }

    public String getPoster() {
        return poster;
    }

    public String getActivityStatus() {
        return activityStatus;
    }

    public List<String> getPartActivityshortCuts() {
        return partActivityshortCuts;
    }
}
