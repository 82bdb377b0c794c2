/*
 * Flat record of one person's standing in an organization. It holds the organization's identity
 * and year-type ID, the person-organization link ID and user name, a sort value, and the person's
 * position with its incumbency status. All nine fields are public Strings with plain getters and
 * setters, so nothing here checks or derives a value.
 */
package com.quasanix.work.bean;

public class PersonSetInfoBean {
    /**
     * 组织ID
     */
    public String orgId;
    /**
     * 组织名称
     */
    public String orgName;
    /**
     * 组织人员关联id
     */
    public String orgUserId;
    /**
     * 组织类型学年ID
     */
    public String orgYearId;
    /**
     * 排序号
     */
    public String sort;
    /**
     * 用户姓名
     */
    public String userName;
    /**
     * 就任状态
     */
    public String incumbencyStatus;
    /**
     * 职位ID
     */
    public String positionId;
    /**
     * 职位名称
     */
    public String positionName;

    /**
     * incumbencyStatus is kept as a String and not parsed, so any status code is returned exactly
     * as it was set.
     */
    public String getIncumbencyStatus() {
        return incumbencyStatus;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getOrgUserId() {
        return orgUserId;
    }

    public String getOrgYearId() {
        return orgYearId;
    }

    public String getPositionId() {
        return positionId;
    }

    public String getPositionName() {
        return positionName;
    }

    /**
     * sort is stored as text, so sorting by it as a String puts "10" before "2".
     */
    public String getSort() {
        return sort;
    }

    public String getUserName() {
        return userName;
    }

    public void setIncumbencyStatus(String incumbencyStatus) {
        this.incumbencyStatus = incumbencyStatus;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setOrgUserId(String orgUserId) {
        this.orgUserId = orgUserId;
    }

    public void setOrgYearId(String orgYearId) {
        this.orgYearId = orgYearId;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

}
