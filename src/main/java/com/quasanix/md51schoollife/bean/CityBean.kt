package com.quasanix.md51schoollife.bean

/**
 * 城市
 */
data class CityBean(
        val code: String,
        val createTime: String,
        val modifyTime: String,
        val provinceId: String,
        val name: String,
        val id: String
)
