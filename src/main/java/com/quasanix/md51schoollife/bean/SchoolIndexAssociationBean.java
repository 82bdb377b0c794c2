/*
 * Describes one association as shown on a school's index: its id, name, logo, member count and
 * status, with three boolean flags orgApply, orgAttention and orgJoin. Member count is a string,
 * so arithmetic or sorting by count needs parsing first.
 */
package com.quasanix.md51schoollife.bean;

import java.io.Serializable;

public class SchoolIndexAssociationBean implements Serializable {

    public String applyUserId;
    public String id;
    public String logo;
    public String memberCount;
    public String orgName;
    /**
     * status and statusCode are set independently, and nothing here derives one from the other.
     */
    public String status;
    public String statusCode;
    /**
     * The boolean flags read false when never set, and their getters use the is-prefix, so
     * property-based mappers see them as orgApply, orgAttention and orgJoin.
     */
    public boolean orgApply;
    public boolean orgAttention;
    public boolean orgJoin;

    public String getApplyUserId() {
        return applyUserId;
    }

    public String getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getMemberCount() {
        return memberCount;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public boolean isOrgApply() {
        return orgApply;
    }

    public boolean isOrgAttention() {
        return orgAttention;
    }

    public boolean isOrgJoin() {
        return orgJoin;
    }

    public void setApplyUserId(String applyUserId) {
        this.applyUserId = applyUserId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setMemberCount(String memberCount) {
        this.memberCount = memberCount;
    }

    public void setOrgApply(boolean orgApply) {
        this.orgApply = orgApply;
    }

    public void setOrgAttention(boolean orgAttention) {
        this.orgAttention = orgAttention;
    }

    public void setOrgJoin(boolean orgJoin) {
        this.orgJoin = orgJoin;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }
}
