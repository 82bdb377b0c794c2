/*
 * Holds one article's detail record as an immutable data class with author, location, counter and
 * media fields; it implements Serializable so Java serialization can write it, and its one method
 * derives a flag from sex.
 */
package com.quasanix.md51schoollife.bean

import com.quasanix.common.bean.TypeBean
import java.io.Serializable

/**
 * Only articleType, goodIds, topics and imageList default to null and may be omitted; all other
 * parameters are required, and the campus and school names may still be null.
 */
data class ArticleDetailNewBean(
    val id: String,
    val createTime: String,
    val modifyTime: String,
    val title: String,
    val cover: String,
    val subjectId: String,
    val subjectType: String,
    val subjectTypeCode: String,
    val subjectUser: String,
    val subjectCompus: String,
    val subjectCampusName: String?,
    val subjectSchool: String,
    val subjectSchoolName: String?,
    val subjectProvince: Int,
    val subjectProvinceName: String,
    val subjectCity: Int,
    val subjectCityName: String,
    val subjectTime: String,
    val articleType: TypeBean? = null,
    val articleTypeCode: String,
    val status: String,
    val statusCode: String,
    val keywords: String,
    val subjectLogo: String,
    val subjectName: String,
    val sex: String,
    val publishTime: String,
    val loginFlag: Boolean,
    val attenFlag: Int,
    val chatId: String,
    val watchSelf: Boolean,
    val goodIds: ArrayList<String>? = null,
    val commentCount: String,
    val favouriteCount: String,
    val readCount: String,
    val favourite: Boolean,
    val shareUrl: String,
    val contentHtmlUrl: String,
    val topics: ArrayList<TopicBean>? = null,
    val imageList: ArrayList<String>? = null,
    val content: String,
    val isStore: Boolean) : Serializable{
    /**
     * True only for an exact, case-sensitive "F", so "f", "M" or an empty value all give false.
     */
    fun isWoman() =  "F"==sex
}
