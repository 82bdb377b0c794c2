package com.quasanix.aspiration.bean

/**
 * 专业录取分数线
 */
data class MajorLineBean(
    val batch: String,
    val lowestRank: String,
    val lowestScore: String,
    val majorId: String,
    val majorName: String,
    val provinceId: String,
    val provinceName: String,
    val schoolAverageScore: String,
    val schoolId: String,
    val type: String,
    val years: String
)
