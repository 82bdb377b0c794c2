package com.quasanix.common.event

/**
 * 根据关键字搜索学校
 */
data class SearchSchool(val key: String)
