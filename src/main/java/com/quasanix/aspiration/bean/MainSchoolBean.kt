/*
 * Immutable record of four strings, compared and hashed by all of them.
 */
package com.quasanix.aspiration.bean

data class MainSchoolBean(
        val id:String,
        val name:String,
        val logo:String,
        val mark:String
)
