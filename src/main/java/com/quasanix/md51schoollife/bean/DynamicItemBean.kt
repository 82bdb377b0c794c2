/*
 * Carries one feed item: location ids and names, counts held as strings, and optional nested
 * payloads (subject, topics, article, activity, inspiration) that default to null when absent.
 */
package com.quasanix.md51schoollife.bean

data class DynamicItemBean (
    val id: String,
    val majorGroup: String,
    val status: String,
    val display: String,
    val publishTime: String,
    val schoolId: String,
    val schoolName: String,
    val campusId: String,
    val campusName: String,
    val provinceId: String,
    val provinceName: String,
    val cityId: String,
    val cityName: String,
    val commentCount: String,
    val readCount: String,
    val favouriteCount: String,
    val subjectObject: DynamicItemSubjectBean? = null,
    val topics: ArrayList<DynamicItemTopicBean>? = null,
    val article: DynamicItemArticleBean? = null,
    val activity: DynamicItemActivityBean? = null,
    val inspiration: DynamicItemMomentBean? = null

){
    /**
     * The four share getters each return an empty string on every read, and since they sit outside
     * the constructor, equals, hashCode and copy ignore them.
     */
    val shareTitle: String
        get() = ""

    val shareContent: String
        get() = ""

    val shareUrl: String
        get() = ""

    val shareImageUrl: String
        get() = ""

}
