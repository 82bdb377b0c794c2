/*
 * Carries an article's title, poster, content and nullable image list as Serializable data.
 */
package com.quasanix.md51schoollife.bean

data class TopicDynamicItemArticleBean(
        val title: String,
        val poster: String,
        val imageList: ArrayList<String>? = null,
        val content: String
) : java.io.Serializable
