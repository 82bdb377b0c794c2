/*
 * Holds read-only string details of one major, including schooling length and tags.
 */
package com.quasanix.aspiration.bean

data class FacultyMajorBean(
        val id : String,
        val name : String,
        val schoolingLength : String,
        val tags : String
)
