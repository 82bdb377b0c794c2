/*
 * Serializable university summary record whose string-list fields default to empty ArrayLists when
 * omitted.
 */
package com.quasanix.aspiration.bean

import java.io.Serializable

data class UniversityHomeBean(
    val cityName: String,
    val establishYear: String,
    val id: String,
    val introduction: String,
    val isFollowed: Boolean,
    val logo: String,
    val name: String,
    val pictures: List<String>?=ArrayList(),
    val tags: List<String>?=ArrayList(),
    val type: String,
    val rid:String,
    val combine:String
):Serializable
