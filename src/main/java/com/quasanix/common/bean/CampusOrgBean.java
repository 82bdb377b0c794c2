package com.quasanix.common.bean;

/**
 * The organisation of a campus.
 */
public class CampusOrgBean {
    public String orgId;

    public String getOrgId() {
        return orgId;
    }
}
