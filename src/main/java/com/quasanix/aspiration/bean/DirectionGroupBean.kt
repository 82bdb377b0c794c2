/*
 * Immutable Serializable record of string fields, with generated equality, hashing and copy.
 */
package com.quasanix.aspiration.bean

import java.io.Serializable

data class DirectionGroupBean(
    val userId: String,
    val orgId: String,
    val schoolId: String,
    val schoolName: String,
    val logo: String,
    val type: String?,
    val proviceName: String?,
    val kind: String?,
    val tags: String?
):Serializable
