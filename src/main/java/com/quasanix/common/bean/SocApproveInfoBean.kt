/*
 * Holds one approval record as a flat set of non-null String fields, with the apply, approve and
 * create times kept as text rather than parsed dates.
 */
package com.quasanix.common.bean

import java.io.Serializable

/**
 * Being a data class, its equality and hashCode compare all twenty-seven fields, and Serializable
 * lets instances go through Java object serialization.
 */
data class SocApproveInfoBean(
        val id: String,
        val orgId: String,
        val approveObjId: String,
        val applyId: String,
        val approveNo: String,
        val approveTypeCode: String,
        val approveType: String,
        val orgName: String,
        val logo: String,
        val approveStatus: String,
        val approveStatusCode: String,
        val options: String,
        val schoolName: String,
        val schoolId: String,
        val contactName: String,
        val contactPhone: String,
        val applyUserId: String,
        val applyUserName: String,
        val applyPhone: String,
        val applyTime: String,
        val approveUserName: String,
        val approveTime: String,
        val createTime: String,
        val leagueName: String,
        val teamName: String,
        val reason: String,
        val orgType: String
) : Serializable
