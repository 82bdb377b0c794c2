/*
 * Holds an article's id, title, image, and comment, favourite and read counts, all as strings.
 */
package com.quasanix.md51schoollife.bean

data class ArticleDetailArticleBean(val id:String,val title: String, val image: String,val commentCount:String,val favouriteCount:String,val readCount:String)
