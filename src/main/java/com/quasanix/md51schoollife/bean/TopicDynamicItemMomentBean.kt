package com.quasanix.md51schoollife.bean

/**
 * Only imageList may be omitted or null; every other field must be supplied.
 */
data class TopicDynamicItemMomentBean (
    val imageList : ArrayList<String>? = null,//图文模版的图片列表内容
    val content : String,//内容
    val coverVideo : String,//初始封面视频链接
    val entireVideo : String,//完整视频链接
    val title : String,//标题
    val cover : String//封面图片
) : java.io.Serializable
