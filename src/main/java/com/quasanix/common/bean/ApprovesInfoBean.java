/*
 * Holds one approval entry as mutable strings and maps its status code to a background drawable
 * and a text color for display. Both mappings read only approveStatusCode and compare it
 * case-sensitively against four fixed codes. They return 0 when the code is null, empty or
 * unknown. The other members are plain getters and setters.
 */
package com.quasanix.common.bean;

import android.text.TextUtils;

import com.quasanix.common.R;
import com.quasanix.common.utils.ResUtils;

import java.io.Serializable;

public class ApprovesInfoBean implements Serializable {

    /**
     * Every field is public as well as having a getter and setter, so it can be changed directly
     * without going through the setters.
     */
    public String applyId;
    public String applyTime;
    public String applyUserId;
    public String applyUserLogo;
    public String applyUserName;
    public String approveId;
    public String approveNo;
    public String approveObjId;
    public String approveStatus;
    public String approveStatusCode;//EXAM REFUSE PASS RECALL
    public String approveTime;
    /**
     * approveType, approveUserType and approveStatus each have a code field beside them; only
     * approveStatusCode feeds the mappings in this class.
     */
    public String approveType;
    public String approveTypeCode;
    public String approveUserId;
    public String approveUserName;
    public String approveUserType;
    public String approveUserTypeCode;
    public String options;


    /**
     * Picks the status badge drawable: EXAM gets the exam drawable, REFUSE the refused one, and
     * PASS and RECALL share the agreed one. Example: a lower-case pass matches nothing and returns
     * 0, which is not a valid resource id, so callers must treat 0 as no badge.
     */
    public int getApproveStatusBg() {
        // TextUtils.isEmpty covers both null and the empty string, so the equals calls below never
        // run on null.
        if (TextUtils.isEmpty(approveStatusCode)) {
            return 0;
        }
        if(approveStatusCode.equals("EXAM")) {
            return R.drawable.app_approve_exam;
        }else if(approveStatusCode.equals("REFUSE")){
            return R.drawable.app_approve_refused;
        }else if(approveStatusCode.equals("PASS")){
            return R.drawable.app_approve_agreed;
        }else if(approveStatusCode.equals("RECALL")) {
            return R.drawable.app_approve_agreed;
        }
        return 0;
    }

    /**
     * Returns the color value that ResUtils.getColor resolves, not a resource id. EXAM gets one
     * color, REFUSE another, and PASS and RECALL share a third, matching the badge grouping above.
     */
    public int getApproveStatusColor() {
        if (TextUtils.isEmpty(approveStatusCode)) {
            return 0;
        }
        if(approveStatusCode.equals("EXAM")) {
            return ResUtils.getColor(R.color.color_febd02);
        }else if(approveStatusCode.equals("REFUSE")){
            return ResUtils.getColor(R.color.color_f24724);
        }else if(approveStatusCode.equals("PASS")){
            return ResUtils.getColor(R.color.color_999999);
        }else if(approveStatusCode.equals("RECALL")) {
            return ResUtils.getColor(R.color.color_999999);
        }
        // As a color value, 0 is fully transparent, so a caller that applies it without checking
        // draws invisible text for a missing or unknown code.
        return 0;
    }

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public String getApplyUserId() {
        return applyUserId;
    }

    public void setApplyUserId(String applyUserId) {
        this.applyUserId = applyUserId;
    }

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

    public String getApproveId() {
        return approveId;
    }

    public void setApproveId(String approveId) {
        this.approveId = approveId;
    }

    public String getApproveNo() {
        return approveNo;
    }

    public void setApproveNo(String approveNo) {
        this.approveNo = approveNo;
    }

    public String getApproveObjId() {
        return approveObjId;
    }

    public void setApproveObjId(String approveObjId) {
        this.approveObjId = approveObjId;
    }

    public String getApproveStatus() {
        return approveStatus;
    }

    public void setApproveStatus(String approveStatus) {
        this.approveStatus = approveStatus;
    }

    public String getApproveStatusCode() {
        return approveStatusCode;
    }

    public void setApproveStatusCode(String approveStatusCode) {
        this.approveStatusCode = approveStatusCode;
    }

    public String getApproveTime() {
        return approveTime;
    }

    public void setApproveTime(String approveTime) {
        this.approveTime = approveTime;
    }

    public String getApproveType() {
        return approveType;
    }

    public void setApproveType(String approveType) {
        this.approveType = approveType;
    }

    public String getApproveTypeCode() {
        return approveTypeCode;
    }

    public void setApproveTypeCode(String approveTypeCode) {
        this.approveTypeCode = approveTypeCode;
    }

    public String getApproveUserId() {
        return approveUserId;
    }

    public void setApproveUserId(String approveUserId) {
        this.approveUserId = approveUserId;
    }

    public String getApproveUserName() {
        return approveUserName;
    }

    public void setApproveUserName(String approveUserName) {
        this.approveUserName = approveUserName;
    }

    public String getApproveUserType() {
        return approveUserType;
    }

    public void setApproveUserType(String approveUserType) {
        this.approveUserType = approveUserType;
    }

    public String getApproveUserTypeCode() {
        return approveUserTypeCode;
    }

    public void setApproveUserTypeCode(String approveUserTypeCode) {
        this.approveUserTypeCode = approveUserTypeCode;
    }

    public String getOptions() {
        return options;
    }

    public void setOptions(String options) {
        this.options = options;
    }

}
