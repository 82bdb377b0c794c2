/*
 * Carries one approval record for a detail view: who applied, identifiers, type and status codes,
 * and the ordered processing steps held as nested ApproveProcessBean entries. Besides plain
 * accessors, it derives display values from the status codes. getStatusColor picks a colour from
 * the overall status, and each step picks its icon, connector-line colour and caption from its own
 * status. Codes are compared as exact, case-sensitive strings such as PASS, RECALL, EXAM and
 * REFUSE, so any code outside that set falls to each method's default branch.
 */
package com.quasanix.work.bean;

import android.text.TextUtils;

import com.quasanix.common.utils.TypeConvertUtils;
import com.quasanix.work.R;

import java.util.List;

public class ApprovedDetailBean {

    public String applyUserId;
    public String applyUserLogo;
    public String applyUserName;
    public String approveId;
    public String approveNo;
    public String approveObjId;
    /**
     * Steps are kept in the order the populating code supplied them. The list is stored by
     * reference and stays null if the setter is never called.
     */
    public List<ApproveProcessBean> approveProcess;
    public String approveType;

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
     * These status and type fields back the accessors above. Java allows a field to be declared
     * after the methods that use it.
     */
    public String approveTypeCode;
    public String approveUserTypeCode;
    public String currentApproveStatus;
    public String currentApproveStatusCode;
    public String globalApproveStatus;
    public String globalApproveStatusCode;

    /**
     * One step of the approval chain. Its helpers read approveStatusCode, approveStatusDesc,
     * approveUserTypeCode, applyName and options to build what a timeline row displays.
     */
    public static class ApproveProcessBean {
        public String applyId;
        public String applyName;
        public String approveOrder;
        public String approveStatus;
        public String approveStatusCode;
        public String approveStatusDesc;
        public String approveUserType;
        public String approveUserTypeCode;
        public String handlerTime;
        /**
         * Starts as empty text, but setOptions can overwrite it with null; getOptions handles that
         * case.
         */
        public String options = "";

        public String getApplyId() {
            return applyId;
        }

        public String getApplyName() {
            return applyName;
        }

        public String getApproveOrder() {
            return approveOrder;
        }

        public String getApproveStatus() {
            return approveStatus;
        }

        public String getApproveStatusCode() {
            return approveStatusCode;
        }

        public String getApproveStatusDesc() {
            return approveStatusDesc;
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

        /**
         * Returns an Android drawable resource id. A step whose code is exactly PASS gets the
         * checkbox drawable, and every other code, null included, gets the grey dot, so pending,
         * refused and recalled steps look the same here.
         */
        public int getIcon() {
            return "PASS".equals(approveStatusCode) ? R.drawable.btn_checkbox_press : R.drawable.ic_dot_gray;
        }

        /**
         * Returns a packed ARGB int with full alpha. PASS steps get one colour and all others get
         * the second, matching the split in getIcon.
         */
        public int getLineColor() {
            return "PASS".equals(approveStatusCode) ? 0xFF3D5AFE : 0xFFCCCCCC;
        }

        /**
         * TextUtils.isEmpty is true for both null and zero-length text, so this never returns null
         * and callers can concatenate the result directly.
         */
        public String getOptions() {
            if (TextUtils.isEmpty(options)) {
                return "";
            }
            return options;
        }

        /**
         * A recalled step shows its description, then the applicant's name on a second line. Any
         * other step shows the label TypeConvertUtils gives for approveUserTypeCode, the
         * description in parentheses, a line break and the options text. For example, label L,
         * description D and empty options give "L(D)" followed by a newline. A null
         * approveStatusDesc is concatenated as the text null.
         */
        public String getProcessText() {
            if ("RECALL".equals(approveStatusCode)) {
                return approveStatusDesc + "\n" + getApplyName();
            }
            return TypeConvertUtils.Companion.getApproveUserTypeText(approveUserTypeCode) + "(" + approveStatusDesc + ")\n" + getOptions();
        }


        public void setApplyId(String applyId) {
            this.applyId = applyId;
        }

        public void setApplyName(String applyName) {
            this.applyName = applyName;
        }

        public void setApproveOrder(String approveOrder) {
            this.approveOrder = approveOrder;
        }

        public void setApproveStatus(String approveStatus) {
            this.approveStatus = approveStatus;
        }

        public void setApproveStatusCode(String approveStatusCode) {
            this.approveStatusCode = approveStatusCode;
        }

        public void setApproveStatusDesc(String approveStatusDesc) {
            this.approveStatusDesc = approveStatusDesc;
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

        public void setOptions(String options) {
            this.options = options;
        }
    }

    /**
     * Maps the overall status to a packed ARGB colour. EXAM and REFUSE each have their own colour,
     * while PASS and RECALL share one. Any other code, null included, returns 0, which as an ARGB
     * value is fully transparent.
     */
    public int getStatusColor() {
        if ("EXAM".equals(globalApproveStatusCode)) {
            return 0xFFE8A010;
        }
        if ("REFUSE".equals(globalApproveStatusCode)) {
            return 0xFFF24724;
        }
        if ("PASS".equals(globalApproveStatusCode)) { //通过
            return 0xFF999999;
        }
        if ("RECALL".equals(globalApproveStatusCode)) {
            return 0xFF999999;
        }
        return 0;
    }

}
