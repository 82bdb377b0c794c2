/*
 * Holds one major's detail record and makes it Parcelable so it can be passed through an Android
 * Parcel. writeToParcel writes the twelve fields in declaration order, and the Parcel constructor
 * reads them back positionally in that same order. Adding, removing or reordering a field
 * therefore means changing both places together.
 */
package com.quasanix.aspiration.bean

import android.os.Parcel
import android.os.Parcelable

data class MajorDtlInfoBean(
        var id: String? = "",//专业id
        var rid: String? = "",//学校id
        val name: String? = "",//专业名称
        val level: String? = "",//专业层次：如"专科、本科、硕士研究生、博士研究生"
        val degree: String? = "",//专业学位：如"工学、理学"
        val follows: String? = "",//关注人数
        val members: String? = "",
        val schoolingLength: String? = "",//修业年限
        val isFollowed: Boolean = false,//是否已关注
        val introduction: String? = "",//专业介绍
        val orientation: String? = "",//专业方向
        val majorCourse: String? = ""//专业课程
) : Parcelable {
    /**
     * Strings are read back in write order and may be null, which the nullable types accept. The
     * follow flag is stored as an int, so only the value 1 becomes true.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            1 == source.readInt(),
            source.readString(),
            source.readString(),
            source.readString()
    )     

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(rid)        
        writeString(name)        
        writeString(level)
        writeString(degree)
        writeString(follows)
        writeString(members)
        writeString(schoolingLength)
        // The Boolean is written as 1 or 0 to match the constructor's 1 == readInt() check.
        writeInt((if (isFollowed) 1 else 0))
        writeString(introduction)
        writeString(orientation)
        writeString(majorCourse)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MajorDtlInfoBean> = object : Parcelable.Creator<MajorDtlInfoBean> {
            override fun createFromParcel(source: Parcel): MajorDtlInfoBean = MajorDtlInfoBean(source)
            override fun newArray(size: Int): Array<MajorDtlInfoBean?> = arrayOfNulls(size)
        }
    }
}
