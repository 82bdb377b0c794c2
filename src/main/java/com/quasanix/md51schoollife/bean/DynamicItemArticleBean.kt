/*
 * Holds one article's read-only fields; imageList defaults to null when omitted.
 */
package com.quasanix.md51schoollife.bean

import java.util.ArrayList

data class DynamicItemArticleBean(
        val title: String,
        val poster: String,
        val images: String,
        val imageList: ArrayList<String>? = null,
        val content: String)
