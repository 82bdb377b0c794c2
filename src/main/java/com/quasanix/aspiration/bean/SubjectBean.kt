/*
 * Immutable pair of a type and a name, both plain strings.
 */
package com.quasanix.aspiration.bean

data class SubjectBean(
    val type: String,
    val name: String)
