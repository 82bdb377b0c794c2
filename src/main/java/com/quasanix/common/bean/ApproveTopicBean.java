/*
 * Holds the applicant and approval status shown for one approval topic as plain mutable strings
 * with getters and setters. It is Serializable, so an instance can be passed in serialized form.
 */
package com.quasanix.common.bean;

import java.io.Serializable;

public class ApproveTopicBean implements Serializable {
    public String applyUserLogo;
    public String applyUserName;
    public String approveNo;
    public String approveStatus;

    /**
     * A status code kept apart from the display text in approveStatus; nothing here checks that
     * the two agree.
     */
    public String globalApproveStatusCode;

    public String getApplyUserLogo() {
        return applyUserLogo;
    }

    public void setApplyUserLogo(String applyUserLogo) {
        this.applyUserLogo = applyUserLogo;
    }

    public String getApplyUserName() {
        return applyUserName;
    }

    public void setApplyUserName(String applyUserName) {
        this.applyUserName = applyUserName;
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

    public String getGlobalApproveStatusCode() {
        return globalApproveStatusCode;
    }

    public void setGlobalApproveStatusCode(String globalApproveStatusCode) {
        this.globalApproveStatusCode = globalApproveStatusCode;
    }
}
