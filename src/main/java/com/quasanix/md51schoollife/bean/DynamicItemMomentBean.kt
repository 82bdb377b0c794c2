/*
 * Holds required post text plus an image list that defaults to null.
 */
package com.quasanix.md51schoollife.bean

data class DynamicItemMomentBean(
        val images: ArrayList<String>? = null,
        val content: String
)
