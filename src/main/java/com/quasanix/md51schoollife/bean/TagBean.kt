/*
 * Parcelable tag holding an id, a name and a selection flag; toString gives the name, or an empty
 * string when the name is null or empty.
 */
package com.quasanix.md51schoollife.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 标签（兴趣标签、主题标签
 */
@Parcelize
data class TagBean(var id: String? = "",
                   var name: String? = "",//标签名称
                   var selected: Boolean? = false//是都被选中
):Parcelable{
    override fun toString(): String {
        if (name.isNullOrEmpty()) {
            return ""
        }
        return name.toString()
    }
}
