/*
 * Immutable record whose id, creation time, participant and view counts are all kept as strings.
 */
package com.quasanix.aspiration.bean

data class QuestionOnlineBean(
    val content: String,
    val createTime: String,
    val headImages: List<String>,
    val id: String,
    val participants: String,
    val views: String
)
