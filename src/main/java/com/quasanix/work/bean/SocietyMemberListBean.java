/*
 * Groups the lists for one organization under its id and name: northList and otherList hold
 * SocietyMember entries while southList holds SocietyDepartment entries. Getters return the stored
 * list objects themselves, so a caller that adds to a returned list changes this bean, and each
 * list stays null until it is set.
 */
package com.quasanix.work.bean;

import java.util.List;

public class SocietyMemberListBean {

    public String orgId;
    public String orgName;
    public List<SocietyMember> northList;
    public List<SocietyDepartment> southList;
    public List<SocietyMember> otherList;

    public List<SocietyMember> getNorthList() {
        return northList;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public List<SocietyMember> getOtherList() {
        return otherList;
    }

    public List<SocietyDepartment> getSouthList() {
        return southList;
    }

    public void setNorthList(List<SocietyMember> northList) {
        this.northList = northList;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setOtherList(List<SocietyMember> otherList) {
        this.otherList = otherList;
    }

    public void setSouthList(List<SocietyDepartment> southList) {
        this.southList = southList;
    }
}
