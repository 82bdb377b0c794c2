/*
 * Read-only major record with ids, level, timestamps and schooling length.
 */
package com.quasanix.aspiration.bean

/**
 * categoryId and type are typed Any, so readers must check their runtime type.
 */
data class HotMajor(
        val categoryId: Any,
        val code: Int,
        val createTime: String,
        val id: String,
        val level: Int,
        val modifyTime: String,
        val name: String,
        val pcategoryId: Long,
        val rid: Long,
        val schoolingLength: Int,
        val type: Any
)
