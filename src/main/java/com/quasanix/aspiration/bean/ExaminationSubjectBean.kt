/*
 * Pairs a subject name with a selection flag that starts unselected.
 */
package com.quasanix.aspiration.bean

data class ExaminationSubjectBean(
        val name : String,
        var selected : Boolean = false
)
