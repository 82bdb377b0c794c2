package com.quasanix.work.bean;

/**
 * A position of an organization in a given year.
 */
public class PositionBean {
    public String positionId;
    public String positionName;

    public String getPositionId() {
        return positionId;
    }

    public String getPositionName() {
        return positionName;
    }
}
