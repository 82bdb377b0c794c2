/*
 * Serializable holder for an organisation's opening time, province name and school name. Each is a
 * private String with a getter and a setter. Because it is Serializable, it can travel in an
 * Intent extra or a Bundle.
 */
package com.quasanix.md51schoollife.bean;

import java.io.Serializable;

/**
 * The organisation a user is asked to take charge of (org/beChargeOrgInfo).
 */
public class OrgInfo implements Serializable {

    private String openTime;
    private String provinceName;
    private String schoolName;

    public String getOpenTime() {
        return openTime;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }
}
