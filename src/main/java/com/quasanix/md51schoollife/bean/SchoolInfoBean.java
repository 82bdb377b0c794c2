/*
 * Carries the selected school and campus: their ids and names, the school's short name,
 * introduction and logo, and a schoolAttention flag. It is Serializable, so the whole group can be
 * written out and restored as one object.
 */
package com.quasanix.md51schoollife.bean;

import java.io.Serializable;

public class SchoolInfoBean implements Serializable {

    /**
     * Campus and school ids are independent strings, and nothing here checks that the campus
     * belongs to the school.
     */
    public String campusId;
    public String campusName;
    public String logo;
    public String schoolId;
    public String schoolName;
    public String schoolShortName;
    public String schoolIntroduce;
    /**
     * schoolAttention is a primitive boolean, so it reads false when never set; its getter is
     * isSchoolAttention, following the boolean naming form.
     */
    public boolean schoolAttention;

    public String getCampusId() {
        return campusId;
    }

    public String getCampusName() {
        return campusName;
    }

    public String getLogo() {
        return logo;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public String getSchoolShortName() {
        return schoolShortName;
    }

    public String getSchoolIntroduce() {
        return schoolIntroduce;
    }


    public boolean isSchoolAttention() {
        return schoolAttention;
    }

    public void setCampusId(String campusId) {
        this.campusId = campusId;
    }

    public void setCampusName(String campusName) {
        this.campusName = campusName;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setSchoolAttention(boolean schoolAttention) {
        this.schoolAttention = schoolAttention;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public void setSchoolIntroduce(String schoolIntroduce) {
        this.schoolIntroduce = schoolIntroduce;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public void setSchoolShortName(String schoolShortName) {
        this.schoolShortName = schoolShortName;
    }
}
