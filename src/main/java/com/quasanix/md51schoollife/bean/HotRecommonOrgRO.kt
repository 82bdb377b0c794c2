/*
 * Holds one organization record with its school and campus; only attentionStatus is mutable.
 */
package com.quasanix.md51schoollife.bean

/**
 * Equality and hashCode include attentionStatus.
 */
data class HotRecommonOrgRO(
           var attentionStatus: Boolean,
           val campusId: String,
           val campusName: String,
           val id: String,
           val isAuth: Boolean,
           val logo: String,
           val orgName : String,
           val orgType: String,
           val schoolId: String,
           val schoolName: String
)
