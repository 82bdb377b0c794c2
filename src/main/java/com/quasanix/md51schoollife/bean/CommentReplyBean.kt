/*
 * Holds one reply to a trend's comment and lets Android pass it between components through a
 * Parcel. The secondary constructor reads the fields in exactly the order writeToParcel writes
 * them. CREATOR joins the two steps for the framework.
 */
package com.quasanix.md51schoollife.bean

import android.os.Parcel
import android.os.Parcelable

data class CommentReplyBean(
        val replyId: String,
        val replyUserId: String,
        val trendsId: String,
        val sex: String,
        val userShortcut: String,
        val replyNickName: String,
        val schoolName: String,
        val campusName: String,
        val content: String,
        val status: String,
        val likeNum: Int,
        val isLike: Boolean,
        val publishTime: String,
        val createTime: String
) : Parcelable {
    /**
     * Reads must follow writeToParcel's order field for field. Each string is asserted non-null
     * with !!, so a parcel holding a null string throws here.
     */
    constructor(source: Parcel) : this(
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readInt(),
            1 == source.readInt(),
            source.readString()!!,
            source.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(replyId)
        writeString(replyUserId)
        writeString(trendsId)
        writeString(sex)
        writeString(userShortcut)
        writeString(replyNickName)
        writeString(schoolName)
        writeString(campusName)
        writeString(content)
        writeString(status)
        writeInt(likeNum)
        // Parcel has no Boolean slot, so true is written as 1 and false as 0. The reader treats
        // only 1 as true.
        writeInt(if (isLike) 1 else 0)
        writeString(publishTime)
        writeString(createTime)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommentReplyBean> = object : Parcelable.Creator<CommentReplyBean> {
            override fun createFromParcel(source: Parcel): CommentReplyBean = CommentReplyBean(source)
            // The array starts filled with nulls.
            override fun newArray(size: Int): Array<CommentReplyBean?> = arrayOfNulls(size)
        }
    }
}
