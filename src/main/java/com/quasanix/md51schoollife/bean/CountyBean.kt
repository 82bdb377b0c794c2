package com.quasanix.md51schoollife.bean

/**
 * 区县
 */
data class CountyBean(
        val code: String,
        val createTime: String,
        val modifyTime: String,
        val cityId: String,
        val cityCode: String,
        val name: String,
        val id: String
)
