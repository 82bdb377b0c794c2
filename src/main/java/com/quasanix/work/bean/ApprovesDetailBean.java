/*
 * Carries one approval record shaped like ApprovedDetailBean (applicant, identifiers, type and
 * status codes, and a list of steps), but as a pure data holder with no derived display values.
 * Every getter returns its field as stored and every setter overwrites it, so the calling code
 * must interpret the status codes itself. The nested ApproveProcessBean is a separate type from
 * ApprovedDetailBean.ApproveProcessBean despite the shared name. It has a numeric applyId, untyped
 * approveOrder and options, and no status description.
 */
package com.quasanix.work.bean;

import java.util.List;

public class ApprovesDetailBean {

    public String applyUserId;
    public String applyUserLogo;
    public String applyUserName;
    public String approveId;
    public String approveNo;
    public String approveObjId;
    /**
     * Refers to this file's own nested step type, so lists built for ApprovedDetailBean cannot be
     * assigned here without conversion.
     */
    public List<ApproveProcessBean> approveProcess;
    public String approveType;
    public String approveTypeCode;
    /**
     * Unlike ApprovedDetailBean, this record also keeps a top-level approveUserType text next to
     * its code.
     */
    public String approveUserType;
    public String approveUserTypeCode;
    public String currentApproveStatus;
    public String currentApproveStatusCode;
    public String globalApproveStatus;
    public String globalApproveStatusCode;

    public String getApplyUserId() {
        return applyUserId;
    }

    public String getApplyUserLogo() {
        return applyUserLogo;
    }

    public String getApplyUserName() {
        return applyUserName;
    }

    public String getApproveId() {
        return approveId;
    }

    public String getApproveNo() {
        return approveNo;
    }

    public String getApproveObjId() {
        return approveObjId;
    }

    public List<ApproveProcessBean> getApproveProcess() {
        return approveProcess;
    }

    public String getApproveType() {
        return approveType;
    }

    public String getApproveTypeCode() {
        return approveTypeCode;
    }

    public String getApproveUserType() {
        return approveUserType;
    }

    public String getApproveUserTypeCode() {
        return approveUserTypeCode;
    }

    public String getCurrentApproveStatus() {
        return currentApproveStatus;
    }

    public String getCurrentApproveStatusCode() {
        return currentApproveStatusCode;
    }

    public String getGlobalApproveStatus() {
        return globalApproveStatus;
    }

    public String getGlobalApproveStatusCode() {
        return globalApproveStatusCode;
    }

    public void setApplyUserId(String applyUserId) {
        this.applyUserId = applyUserId;
    }

    public void setApplyUserLogo(String applyUserLogo) {
        this.applyUserLogo = applyUserLogo;
    }

    public void setApplyUserName(String applyUserName) {
        this.applyUserName = applyUserName;
    }

    public void setApproveId(String approveId) {
        this.approveId = approveId;
    }

    public void setApproveNo(String approveNo) {
        this.approveNo = approveNo;
    }

    public void setApproveObjId(String approveObjId) {
        this.approveObjId = approveObjId;
    }

    public void setApproveProcess(List<ApproveProcessBean> approveProcess) {
        this.approveProcess = approveProcess;
    }

    public void setApproveType(String approveType) {
        this.approveType = approveType;
    }

    public void setApproveTypeCode(String approveTypeCode) {
        this.approveTypeCode = approveTypeCode;
    }

    public void setApproveUserType(String approveUserType) {
        this.approveUserType = approveUserType;
    }

    public void setApproveUserTypeCode(String approveUserTypeCode) {
        this.approveUserTypeCode = approveUserTypeCode;
    }

    public void setCurrentApproveStatus(String currentApproveStatus) {
        this.currentApproveStatus = currentApproveStatus;
    }

    public void setCurrentApproveStatusCode(String currentApproveStatusCode) {
        this.currentApproveStatusCode = currentApproveStatusCode;
    }

    public void setGlobalApproveStatus(String globalApproveStatus) {
        this.globalApproveStatus = globalApproveStatus;
    }

    public void setGlobalApproveStatusCode(String globalApproveStatusCode) {
        this.globalApproveStatusCode = globalApproveStatusCode;
    }

    /**
     * A step entry with accessors only; nothing here derives icons, colours or captions from its
     * codes.
     */
    public static class ApproveProcessBean {
        /**
         * A primitive long, so an entry whose id was never set reads as 0, not null.
         */
        public long applyId;
        public String applyName;
        /**
         * Declared as Object, so it holds whatever value the populating code assigns, and readers
         * must check its runtime type before casting.
         */
        public Object approveOrder;
        public String approveStatus;
        public String approveStatusCode;
        public String approveUserType;
        public String approveUserTypeCode;
        public String handlerTime;
        /**
         * Untyped like approveOrder and with no default, so it is null until set. Callers must
         * check and cast it before using it as text.
         */
        public Object options;

        public long getApplyId() {
            return applyId;
        }

        public String getApplyName() {
            return applyName;
        }

        public Object getApproveOrder() {
            return approveOrder;
        }

        public String getApproveStatus() {
            return approveStatus;
        }

        public String getApproveStatusCode() {
            return approveStatusCode;
        }

        public String getApproveUserType() {
            return approveUserType;
        }

        public String getApproveUserTypeCode() {
            return approveUserTypeCode;
        }

        public String getHandlerTime() {
            return handlerTime;
        }

        public Object getOptions() {
            return options;
        }

        /**
         * Takes a primitive, so passing a null Long here throws a NullPointerException during
         * unboxing.
         */
        public void setApplyId(long applyId) {
            this.applyId = applyId;
        }

        public void setApplyName(String applyName) {
            this.applyName = applyName;
        }

        public void setApproveOrder(Object approveOrder) {
            this.approveOrder = approveOrder;
        }

        public void setApproveStatus(String approveStatus) {
            this.approveStatus = approveStatus;
        }

        public void setApproveStatusCode(String approveStatusCode) {
            this.approveStatusCode = approveStatusCode;
        }

        public void setApproveUserType(String approveUserType) {
            this.approveUserType = approveUserType;
        }

        public void setApproveUserTypeCode(String approveUserTypeCode) {
            this.approveUserTypeCode = approveUserTypeCode;
        }

        public void setHandlerTime(String handlerTime) {
            this.handlerTime = handlerTime;
        }

        public void setOptions(Object options) {
            this.options = options;
        }
    }
}
