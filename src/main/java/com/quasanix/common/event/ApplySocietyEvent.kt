/*
 * Bundles a type and user id with optional school and campus ids and names.
 */
package com.quasanix.common.event

data class ApplySocietyEvent(
    val type: String,
    val userId: String,
    val schoolId: String?,
    val schoolName: String?,
    val campusId: String?,
    val campusName: String?
)
