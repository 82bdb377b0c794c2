/*
 * Holds one user record with school and campus names; only attentionStatus can be reassigned after
 * construction.
 */
package com.quasanix.md51schoollife.bean

data class HotRecommonUserRO(
        var attentionStatus: Boolean,
        val campusId: String,
        val campusName: String,
        val nickName: String,
        val schoolId: String,
        val schoolName: String,
        val shortcut: String,
        val userId: String
)
