/*
 * Holds a school's profile: identifiers and name, motto, founding data, the supervising unit,
 * nature, range and qualification, together with the list of its campuses. Nature and range each
 * come as a text plus a separate code field, and the two halves of each pair are set
 * independently. Every value, years included, is a string, and the campus list is whatever list
 * the setter was given.
 */
package com.quasanix.md51schoollife.bean;

import java.util.List;

public class SchoolIndexBean {


    public String competentUnit;
    /**
     * establish and establishYear are separate strings; nothing here derives the year from the
     * other field.
     */
    public String establish;
    public String establishYear;
    public String id;
    public String schoolCode;
    public String schoolMotto;
    public String schoolName;
    /**
     * schoolNature and schoolRange each have a parallel ...Code field stored independently, so
     * changing one half of a pair does not update the other.
     */
    public String schoolNature;
    public String schoolNatureCode;
    public String schoolQualificate;
    public String schoolRange;
    public String schoolRangeCode;
    /**
     * campusList stays null until it is set, so callers iterating it must check for null first.
     * The getter returns the same list object, so changes made through it alter this bean.
     */
    public List<CampusBean> campusList;

    public String getCompetentUnit() {
        return competentUnit;
    }

    public String getEstablish() {
        return establish;
    }

    public String getEstablishYear() {
        return establishYear;
    }

    public String getId() {
        return id;
    }

    public String getSchoolCode() {
        return schoolCode;
    }

    public String getSchoolMotto() {
        return schoolMotto;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public String getSchoolNature() {
        return schoolNature;
    }

    public String getSchoolNatureCode() {
        return schoolNatureCode;
    }

    public String getSchoolQualificate() {
        return schoolQualificate;
    }

    public String getSchoolRange() {
        return schoolRange;
    }

    public String getSchoolRangeCode() {
        return schoolRangeCode;
    }

    public List<CampusBean> getCampusList() {
        return campusList;
    }

    public void setCompetentUnit(String competentUnit) {
        this.competentUnit = competentUnit;
    }

    public void setEstablish(String establish) {
        this.establish = establish;
    }

    public void setEstablishYear(String establishYear) {
        this.establishYear = establishYear;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSchoolCode(String schoolCode) {
        this.schoolCode = schoolCode;
    }

    public void setSchoolMotto(String schoolMotto) {
        this.schoolMotto = schoolMotto;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public void setSchoolNature(String schoolNature) {
        this.schoolNature = schoolNature;
    }

    public void setSchoolNatureCode(String schoolNatureCode) {
        this.schoolNatureCode = schoolNatureCode;
    }

    public void setSchoolQualificate(String schoolQualificate) {
        this.schoolQualificate = schoolQualificate;
    }

    public void setSchoolRange(String schoolRange) {
        this.schoolRange = schoolRange;
    }

    public void setSchoolRangeCode(String schoolRangeCode) {
        this.schoolRangeCode = schoolRangeCode;
    }

    /**
     * Stores the caller's list reference as given, without copying it.
     */
    public void setCampusList(List<CampusBean> campusList) {
        this.campusList = campusList;
    }

    /**
     * CampusBean describes one campus with a code, id, logo and name. It is static, so instances
     * exist without an enclosing SchoolIndexBean.
     */
    public static class CampusBean {

        public String code;
        public String id;
        public String logo;
        public String name;

        public String getCode() {
            return code;
        }

        public String getId() {
            return id;
        }

        public String getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
