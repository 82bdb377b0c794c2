package com.quasanix.work.bean

/**
 * 社团申请实体类
 */
data class SimpleApplySocietyBean (
    val certificate: String,
    val userName: String,
    val userPhone: String,
    val userSex: String,
    val age: Int,
    val joinReason: String
)
