package com.quasanix.work.bean;

/**
 * A department of an organization in a given year.
 */
public class DepartmentBean {
    public String orgId;
    public String orgName;

    public String getOrgId() {
        return orgId;
    }

    public String getOrgName() {
        return orgName;
    }
}
