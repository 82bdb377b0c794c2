/*
 * Holds an organisation record as nullable strings, each defaulting to empty, and supports Java
 * serialization.
 */
package com.quasanix.md51schoollife.bean

import java.io.Serializable

data class SchoolBelongSocietyBean(

        var id: String? = "",
        var orgApplyId: String? = "",
        var orgName: String? = "",
        var logo: String? = "",
        var orgType: String? = "",
        var status: String? = ""
) : Serializable
