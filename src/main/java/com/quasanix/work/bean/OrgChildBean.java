/*
 * Plain data record for one child organization: an ID, a name, a year-type ID and a sort value,
 * each a public String with a matching getter and setter.
 */
package com.quasanix.work.bean;

public class OrgChildBean {
    /**
     * 组织ID
     */
    public String orgId;
    /**
     * 组织名字
     */
    public String orgName;
    /**
     * 组织类型学年ID
     */
    public String orgYearId;
    /**
     * 顺序
     */
    public String sort;

    public String getOrgId() {
        return orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getOrgYearId() {
        return orgYearId;
    }

    /**
     * sort is text, so comparing it as a String orders "10" before "9"; numeric ordering needs
     * parsing first.
     */
    public String getSort() {
        return sort;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setOrgYearId(String orgYearId) {
        this.orgYearId = orgYearId;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

}
