/*
 * Carries one entry of the society review list: who applied and when, the approval record's
 * number, status, type and type name, and the organization's name and logo plus the applicant's
 * avatar. Every value, times included, is a plain string, so any parsing or formatting of dates
 * and statuses happens in the code that reads the bean. The class is Serializable, so an entry can
 * be written out and restored as one object.
 */
package com.quasanix.md51schoollife.bean;

import java.io.Serializable;

/**
 *
 *  社团审核列表
 */

public class ReviewSocietyBean implements Serializable {

    /**
     * The time fields applyCreateTime, approveCreateTime and openTime are kept as received
     * strings, and no format is enforced here.
     */
    public String applyCreateTime;
    public String applyUserName;
    public String approveCreateTime;
    public String approveNo;
    public String approveStatus;
    /**
     * approveTypeName is stored separately from approveType, and nothing here keeps the two
     * consistent when one of them is changed.
     */
    public String approveType;
    public String approveTypeName;
    public String approveUserType;
    public String openTime;
    /**
     * orgLogo and userLogo are separate values, one for the organization under review and one for
     * the applying user.
     */
    public String orgLogo;
    public String orgName;
    public String userLogo;

    public String getApplyCreateTime() {
        return applyCreateTime;
    }

    public void setApplyCreateTime(String applyCreateTime) {
        this.applyCreateTime = applyCreateTime;
    }

    public String getApplyUserName() {
        return applyUserName;
    }

    public void setApplyUserName(String applyUserName) {
        this.applyUserName = applyUserName;
    }

    public String getApproveCreateTime() {
        return approveCreateTime;
    }

    public void setApproveCreateTime(String approveCreateTime) {
        this.approveCreateTime = approveCreateTime;
    }

    public String getApproveNo() {
        return approveNo;
    }

    public void setApproveNo(String approveNo) {
        this.approveNo = approveNo;
    }

    public String getApproveStatus() {
        return approveStatus;
    }

    public void setApproveStatus(String approveStatus) {
        this.approveStatus = approveStatus;
    }

    public String getApproveType() {
        return approveType;
    }

    public void setApproveType(String approveType) {
        this.approveType = approveType;
    }

    public String getApproveTypeName() {
        return approveTypeName;
    }

    public void setApproveTypeName(String approveTypeName) {
        this.approveTypeName = approveTypeName;
    }

    public String getApproveUserType() {
        return approveUserType;
    }

    public void setApproveUserType(String approveUserType) {
        this.approveUserType = approveUserType;
    }

    public String getOpenTime() {
        return openTime;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public String getOrgLogo() {
        return orgLogo;
    }

    public void setOrgLogo(String orgLogo) {
        this.orgLogo = orgLogo;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getUserLogo() {
        return userLogo;
    }

    public void setUserLogo(String userLogo) {
        this.userLogo = userLogo;
    }

    /**
     * ApproveStatusBean groups a code, a display text and a value for one status. It is static, so
     * it can be created without an enclosing ReviewSocietyBean, and it does not itself implement
     * Serializable.
     */
    public static class ApproveStatusBean {

        public String code;
        public String text;
        public String value;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
