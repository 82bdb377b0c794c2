/*
 * Immutable record of eight strings; startDate, endDate and createTime are text, so order them
 * only after parsing.
 */
package com.quasanix.aspiration.bean

data class MainGrantPolicyBean(
        val id: String,
        val theme: String,
        val images: String,
        val award: String,
        val startDate: String,
        val endDate: String,
        val createTime: String,
        val source: String
)
