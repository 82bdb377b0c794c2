/*
 * Holds a school's descriptive data: competent unit, logo, name, nature, a single qualification
 * string and an array of qualifications, each with a plain getter and setter.
 */
package com.quasanix.work.bean;

public class SchoolInfoBean {

    public String competentUnit;
    public String logo;
    public String name;
    public String schoolNature;
    /**
     * schoolQualificate is one string while qualification is an array; the two are stored
     * independently and nothing keeps them consistent.
     */
    public String schoolQualificate;
    public String[] qualification;

    public String getCompetentUnit() {
        return competentUnit;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getSchoolNature() {
        return schoolNature;
    }

    public String getSchoolQualificate() {
        return schoolQualificate;
    }

    /**
     * Returns the array itself, so writing to its elements changes this bean's data.
     */
    public String[] getQualification() {
        return qualification;
    }

    public void setCompetentUnit(String competentUnit) {
        this.competentUnit = competentUnit;
    }


    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQualification(String[] qualification) {
        this.qualification = qualification;
    }

    public void setSchoolNature(String schoolNature) {
        this.schoolNature = schoolNature;
    }

    public void setSchoolQualificate(String schoolQualificate) {
        this.schoolQualificate = schoolQualificate;
    }
}
