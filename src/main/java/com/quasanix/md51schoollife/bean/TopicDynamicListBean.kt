package com.quasanix.md51schoollife.bean

/**
 * 文件：TopicDynamicListBean.kt
 * 描述：话题动态列表
 */
data class TopicDynamicListBean (
    var node : TopicBean,
    var total : Int,
    var pages : Int,
    var pageSize : Int,
    var currentPage : Int,
    var items : ArrayList<TopicDynamicItemBean>? = null
)
