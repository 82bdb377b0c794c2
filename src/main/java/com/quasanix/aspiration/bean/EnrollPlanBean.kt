/*
 * Immutable record of non-null strings, not Serializable; quantity is text and must be parsed for
 * arithmetic.
 */
package com.quasanix.aspiration.bean

data class EnrollPlanBean(
    val batch: String,
    val categoryName: String,
    val majorId: String,
    val majorName: String,
    val provinceId: String,
    val provinceName: String,
    val quantity: String,
    val type: String,
    val years: String
)
