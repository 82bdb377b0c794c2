/*
 * Holds one organisation hit of a search: its id, name, logo, the school it applies to, its type
 * and whether the viewer follows it. The fields are public and read through getters.
 */
package com.quasanix.md51schoollife.bean;

/**
 * 组织搜索的结果.
 */
public class OrgSearchBean {
    public String id;
    public String orgName;
    public String logo;
    public String applySchoolName;
    public boolean attentionStatus;
    public String orgType;

    public String getId() {
        return id;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getLogo() {
        return logo;
    }

    public String getApplySchoolName() {
        return applySchoolName;
    }

    public String getOrgType() {
        return orgType;
    }

    public boolean getAttentionStatus() {
        return attentionStatus;
    }

    /**
     * attentionStatus is the only field with a setter here, so the follow state can be changed on
     * an existing result.
     */
    public void setAttentionStatus(boolean attentionStatus) {
        this.attentionStatus = attentionStatus;
    }
}
