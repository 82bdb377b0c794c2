/*
 * Holds one moment's full detail: author and their campus, city and school, text, images, topics,
 * video and goods, counters, and how the viewer relates to it, all in one Serializable object.
 */
package com.quasanix.md51schoollife.bean

import com.quasanix.common.bean.TypeBean
import java.io.Serializable

/**
 * The var fields (counts, isLike, watchAttention) can be changed in place. Because this is a data
 * class, equals and hashCode read every constructor property, so such changes also change
 * equality.
 */
data class MomentDetailBean(
    val id: String,
    val subjectTypeCode: String,
    val subjectUser: String,
    val subjectId: String,
    val subjectNickName: String,
    val sex: String,
    val shortcut: String,
    val subjectCampus: String,
    val campusName: String?,
    val subjectCity: String,
    val cityName: String,
    val subjectSchool: String,
    val schoolName: String?,
    val trendsType: TypeBean? = null,
    val status: String,
    val contentVal: String,
    val imageList: List<String>,
    val topicList: List<TopicBean>,
    val trendsTop: TypeBean? = null,
    val headValue: Int,
    val readCount: String,
    var commentCount: String, //评论数
    var likeCount: String, //点赞数
    val publishTime: String,
    val createTime: String,
    val modifyTime: String,
    var watchAttention: Int, //关注用户
    var watchSelf: Boolean, //是否是自己
    val chatId: String,
    var isLike: Boolean,
    val shareUrl: String,
    var title: String,
    var cover: String,
    var coverVideo: String,
    var entireVideo: String,
    var goodIds: ArrayList<Long>,
    var goodIdStrs: ArrayList<String>,
    var isContainGood: Boolean,
    var momentType: String
) : Serializable{

    /**
     * Compares exactly and case-sensitively, so only "F" gives true, while "f" or "M" give false.
     */
    fun isWoman(): Boolean{
        return "F" == sex
    }
}
