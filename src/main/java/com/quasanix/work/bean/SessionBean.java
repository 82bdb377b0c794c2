/*
 * Holds one session's id, display name, begin time and end time, with times kept as strings.
 */
package com.quasanix.work.bean;

/**
 * A session (year) of an organization.
 */
public class SessionBean {
    public String id;
    public String yearName;
    public String beginTime;
    public String endTime;

    public String getId() {
        return id;
    }

    public String getYearName() {
        return yearName;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
