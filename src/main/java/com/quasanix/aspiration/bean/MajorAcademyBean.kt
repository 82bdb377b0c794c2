package com.quasanix.aspiration.bean

/**
 * 院校开设专业
 */
data class MajorAcademyBean(
        val cityName: String = "",
        val kind : String = "",
        val logo : String = "",
        val schoolId : String = "",
        val schoolName : String = "",
        val tags : String = "",
        val type : String = "",
        val combine : String = ""
)
