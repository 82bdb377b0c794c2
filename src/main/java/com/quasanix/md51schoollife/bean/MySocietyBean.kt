/*
 * Groups school and campus fields with a list of SchoolBelongSocietyBean entries.
 */
package com.quasanix.md51schoollife.bean

import java.io.Serializable

/**
 * Java serialization also writes orgList, so its elements must be Serializable for that to
 * succeed.
 */
data class MySocietyBean(
        var schoolId:String? = "",
        var schoolName:String? = "",
        var campusId:String? = "",
        var campusName:String? = "",
        var showName:String? = "",
        var campusLogo:String? = "",
        var schoolLogo:String? = "",
        var type:String? = "", //school school 或者orgrange
        var orgList: ArrayList<SchoolBelongSocietyBean> = ArrayList()
) :Serializable
