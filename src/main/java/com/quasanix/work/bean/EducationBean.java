package com.quasanix.work.bean;

import java.io.Serializable;

/**
 * One education entry of a user: school, period and level. schoolRange holds the level code
 * (GRADE ... DOCTOR); qualificationCode is the same code under its newer name.
 */
public class EducationBean implements Serializable {
    public String userId;
    public String startTime;
    public String endTime;
    public String schoolId;
    public String school;
    public String schoolRange;
    public String qualificationCode;
    public String qualificationName;

    public EducationBean(String userId, String startTime, String endTime, String schoolId, String school, String schoolRange, String qualificationName) {
        this.userId = userId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.schoolId = schoolId;
        this.school = school;
        this.schoolRange = schoolRange;
        this.qualificationCode = schoolRange;
        this.qualificationName = qualificationName;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public String getSchool() {
        return school;
    }

    public String getSchoolRange() {
        return schoolRange;
    }

    public String getQualificationCode() {
        return qualificationCode;
    }
}
