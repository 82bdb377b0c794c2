/*
 * Holds one approval record as 23 immutable strings, all set through a single constructor and read
 * through getters. It implements Serializable, so a whole record can be passed or stored in
 * serialized form. The class is final and has no setters, so changing a record means building a
 * new instance.
 */
package com.quasanix.common.bean;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

/**
 * With no serialVersionUID declared, Java derives one from the class shape, so adding, removing or
 * renaming a field stops older serialized instances from reading back.
 */
public final class ApproveBean implements Serializable {
    @NotNull
    public final String id;
    @NotNull
    public final String approveNo;
    @NotNull
    public final String createTime;
    @NotNull
    public final String approveType;
    @NotNull
    public final String applyUserId;
    @NotNull
    public final String applyUserName;
    @NotNull
    public final String applyUserMobile;
    @NotNull
    public final String approveObjId;
    @NotNull
    public final String approveObjName;
    @NotNull
    public final String approveUserType;
    @NotNull
    public final String approveObjMobile;
    @NotNull
    public final String approveObjjob;
    /**
     * Both approveStatus and approveStatusCode are stored, as are approveType and approveTypeName.
     * Nothing here links each pair, so keep them consistent wherever records are built.
     */
    @NotNull
    public final String approveStatus;
    @NotNull
    public final String approveUserId;
    @NotNull
    public final String approveUserName;
    @NotNull
    public final String examTime;
    @NotNull
    public final String type;
    @NotNull
    public final String options;
    @NotNull
    public final String campusName;
    @NotNull
    public final String universityName;
    @NotNull
    public final String approveStatusCode;
    @NotNull
    public final String orgName;
    @NotNull
    public final String approveTypeName;

    /**
     * Each getter is final and returns the stored field directly; the fields are also public and
     * final, so callers can read them either way.
     */
    @NotNull
    public final String getId() {
        return this.id;
    }

    @NotNull
    public final String getApproveNo() {
        return this.approveNo;
    }

    @NotNull
    public final String getCreateTime() {
        return this.createTime;
    }

    @NotNull
    public final String getApproveType() {
        return this.approveType;
    }

    @NotNull
    public final String getApplyUserId() {
        return this.applyUserId;
    }

    @NotNull
    public final String getApplyUserName() {
        return this.applyUserName;
    }

    @NotNull
    public final String getApplyUserMobile() {
        return this.applyUserMobile;
    }

    @NotNull
    public final String getApproveObjId() {
        return this.approveObjId;
    }

    @NotNull
    public final String getApproveObjName() {
        return this.approveObjName;
    }

    @NotNull
    public final String getApproveUserType() {
        return this.approveUserType;
    }

    @NotNull
    public final String getApproveObjMobile() {
        return this.approveObjMobile;
    }

    @NotNull
    public final String getApproveObjjob() {
        return this.approveObjjob;
    }

    @NotNull
    public final String getApproveStatus() {
        return this.approveStatus;
    }

    @NotNull
    public final String getApproveUserId() {
        return this.approveUserId;
    }

    @NotNull
    public final String getApproveUserName() {
        return this.approveUserName;
    }

    @NotNull
    public final String getExamTime() {
        return this.examTime;
    }

    @NotNull
    public final String getType() {
        return this.type;
    }

    @NotNull
    public final String getOptions() {
        return this.options;
    }

    @NotNull
    public final String getCampusName() {
        return this.campusName;
    }

    @NotNull
    public final String getUniversityName() {
        return this.universityName;
    }

    @NotNull
    public final String getApproveStatusCode() {
        return this.approveStatusCode;
    }

    @NotNull
    public final String getOrgName() {
        return this.orgName;
    }

    @NotNull
    public final String getApproveTypeName() {
        return this.approveTypeName;
    }

    /**
     * Takes all 23 values in field order. Every parameter is a String, so swapping two arguments
     * still compiles and silently puts values in the wrong fields. Check the order against the
     * field list when calling this or adding a field.
     */
    public ApproveBean(@NotNull String id, @NotNull String approveNo, @NotNull String createTime, @NotNull String approveType, @NotNull String applyUserId, @NotNull String applyUserName, @NotNull String applyUserMobile, @NotNull String approveObjId, @NotNull String approveObjName, @NotNull String approveUserType, @NotNull String approveObjMobile, @NotNull String approveObjjob, @NotNull String approveStatus, @NotNull String approveUserId, @NotNull String approveUserName, @NotNull String examTime, @NotNull String type, @NotNull String options, @NotNull String campusName, @NotNull String universityName, @NotNull String approveStatusCode, @NotNull String orgName, @NotNull String approveTypeName) {
        // Assignments follow the parameter order one to one; no value is trimmed, checked or
        // defaulted.
        this.id = id;
        this.approveNo = approveNo;
        this.createTime = createTime;
        this.approveType = approveType;
        this.applyUserId = applyUserId;
        this.applyUserName = applyUserName;
        this.applyUserMobile = applyUserMobile;
        this.approveObjId = approveObjId;
        this.approveObjName = approveObjName;
        this.approveUserType = approveUserType;
        this.approveObjMobile = approveObjMobile;
        this.approveObjjob = approveObjjob;
        this.approveStatus = approveStatus;
        this.approveUserId = approveUserId;
        this.approveUserName = approveUserName;
        this.examTime = examTime;
        this.type = type;
        this.options = options;
        this.campusName = campusName;
        this.universityName = universityName;
        this.approveStatusCode = approveStatusCode;
        this.orgName = orgName;
        this.approveTypeName = approveTypeName;
    }

}
