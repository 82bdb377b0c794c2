/*
 * Groups team lists at two levels, one for the school and one for the campus, each with a name
 * string and a list of MySchoolTeamBean entries.
 */
package com.quasanix.md51schoollife.bean;

import java.util.List;

public class SchoolTeamListBean {

    public String campus;
    /**
     * campusCount is set on its own; nothing here keeps it equal to campusList.size(), and it
     * reads 0 when never set.
     */
    public int campusCount;
    public List<MySchoolTeamBean> campusList;
    public String school;
    public List<MySchoolTeamBean> schoolList;

    public String getCampus() {
        return campus;
    }

    public int getCampusCount() {
        return campusCount;
    }

    public List<MySchoolTeamBean> getCampusList() {
        return campusList;
    }

    public String getSchool() {
        return school;
    }

    public List<MySchoolTeamBean> getSchoolList() {
        return schoolList;
    }

    public void setCampus(String campus) {
        this.campus = campus;
    }

    public void setCampusCount(int campusCount) {
        this.campusCount = campusCount;
    }

    public void setCampusList(List<MySchoolTeamBean> campusList) {
        this.campusList = campusList;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public void setSchoolList(List<MySchoolTeamBean> schoolList) {
        this.schoolList = schoolList;
    }
}
