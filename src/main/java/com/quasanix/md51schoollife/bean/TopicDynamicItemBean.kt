/*
 * Holds one item of a topic feed as a Serializable data class: the publisher's identity, campus,
 * city and school, the read, comment and like counts kept as strings, timestamps, and optional
 * nested topic, article or inspiration data.
 */
package com.quasanix.md51schoollife.bean

import com.quasanix.common.bean.TypeBean
import java.io.Serializable

/**
 * Only trendsType, topicList, article and inspiration are nullable and default to null, so callers
 * may leave them out. watchAttention, watchSelf and isLike are var and can be changed after
 * construction, while every other field is fixed.
 */
data class TopicDynamicItemBean(val id: String,
                           val subjectId: String,
                           val subjectTypeCode: String,
                           val subjectUser: String,
                           val subjectNickName: String,
                           val sex: String,
                           val shortcut: String,
                           val subjectCampus: String,
                           val campusName: String,
                           val subjectCity: String,
                           val cityName: String,
                           val subjectSchool: String,
                           val schoolName: String,
                           val trendsType: TypeBean? = null,
                           val topicList: ArrayList<TopicBean>? = null,
                           val trendsTop: String,
                           val headValue: Int,
                           val readCount: String,
                           val commentCount: String,
                           val likeCount: String,
                           val publishTime: String,
                           val createTime: String,
                           val modifyTime: String,
                           var watchAttention: Int,
                           var watchSelf: Boolean,
                           var isLike: Boolean,
                           val shareUrl: String,
                           val article: TopicDynamicItemArticleBean? = null,
                           val inspiration: TopicDynamicItemMomentBean? = null,
                           val momentType: String) : Serializable{

    // Recomputed on each read, and true only when sex is exactly "F", so "f" or an empty string
    // gives false; as a body property it is left out of equals, hashCode and copy.
    val isWoman: Boolean
        get() = "F" == sex
}
