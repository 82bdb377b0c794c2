/*
 * Holds text content, two video fields typed Any, and images as both a list and a string.
 */
package com.quasanix.aspiration.bean

data class Moment(
    val content: String,
    val coverVideo: Any,
    val entireVideo: Any,
    val imageList: List<String>,
    val images: String
)
