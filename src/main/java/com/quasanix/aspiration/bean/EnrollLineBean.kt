/*
 * Immutable record of non-null strings; ranks, scores and years stay text, so parse them before
 * comparing.
 */
package com.quasanix.aspiration.bean

data class EnrollLineBean(
    val batch: String,
    val lowestRank: String,
    val lowestScore: String,
    val provinceId: String,
    val provinceName: String,
    val provinceScore: String,
    val type: String,
    val years: String
)
