/*
 * Holds one organization search hit: id, logo, name and type, a review status, the id and status
 * of an application, plus createType and villageUnionType. Each accessor reads or writes one field
 * with no checks.
 */
package com.quasanix.work.bean;

/**
 * description: 联盟+学生会
 */
public class SocietyInfoSearchBean {

    public String id;
    public String logo;
    public String name;
    public String orgType;//组织类型
    /**
     * status and applyStatus are two separate strings, so setting one never changes the other.
     */
    public String status;//审核状态
    /**
     * Null until set, so check it before using it to act on an application.
     */
    public String orgApplyId;//申请id
    public String applyStatus;//申请的状态

    /**
     * Defaults to false when never set, which by the meaning given here reads as an applicable
     * entry rather than a user-created one.
     */
    public boolean createType;//true 则是用户自己创建的组织 false则是可申请的社团
    public String villageUnionType;//村级联盟类型
    public String getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getOrgType() {
        return orgType;
    }

    public String getStatus() {
        return status;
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

    public void setOrgType(String orgType) {
        this.orgType = orgType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getOrgApplyId() {
        return orgApplyId;
    }

    public void setOrgApplyId(String orgApplyId) {
        this.orgApplyId = orgApplyId;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public boolean isCreateType() {
        return createType;
    }

    public void setCreateType(boolean createType) {
        this.createType = createType;
    }

    public String getVillageUnionType() {
        return villageUnionType;
    }

    public void setVillageUnionType(String villageUnionType) {
        this.villageUnionType = villageUnionType;
    }
}
