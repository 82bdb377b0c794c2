package com.quasanix.work.bean;

/**
 * The school and campus an organization belongs to.
 */
public class CampusSchoolId {
    public String schoolId;
    public String campusId;

    public String getSchoolId() {
        return schoolId;
    }

    public String getCampusId() {
        return campusId;
    }
}
