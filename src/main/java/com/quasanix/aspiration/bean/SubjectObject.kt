/*
 * Immutable record of one subject; sex and subjectUserName are typed Any, accepting any non-null
 * value.
 */
package com.quasanix.aspiration.bean

data class SubjectObject(
    val id: String,
    val majorGroup: String,
    val orgType: String,
    val sex: Any,
    val subjectId: String,
    val subjectLogo: String,
    val subjectName: String,
    val subjectType: String,
    val subjectUser: String,
    val subjectUserName: Any
)
