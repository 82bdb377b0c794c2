/*
 * Holds topic data and passes it between Android components as a Parcelable whose parceling is
 * written by hand. writeToParcel writes the fields in declaration order, and the Parcel
 * constructor reads them back in that same order, so both must change together. CREATOR exposes
 * that constructor to the framework. Booleans travel as the ints 1 or 0.
 */
package com.quasanix.md51schoollife.bean

import android.os.Parcel
import android.os.Parcelable
import com.quasanix.common.bean.TypeBean

data class TopicBean(
    var id: String,
    var name: String,
    var isSelect: Boolean = false, //是否被选中
    var headValue: Int,
    var icon: String,
    var quotation: String? = null,//引用
    var topicTop: TypeBean? = null,
    var commentCount: String = "0",
    var attentionCount: String = "0",
    var readCount: String = "0",
    var trendsCount: String = "0",
    var attentionStatus: Boolean = false,
    var isAttention: Boolean = false,
    var shortcuts: List<String>? = null
) : Parcelable {
    /**
     * Builds a topic from a name alone, with the fixed id shown, not selected, headValue 0 and an
     * empty icon.
     */
    constructor(name: String) : this("1207977194218901506", name, false, 0, "")


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TopicBean> = object : Parcelable.Creator<TopicBean> {
            override fun createFromParcel(source: Parcel): TopicBean = TopicBean(source)
            override fun newArray(size: Int): Array<TopicBean?> = arrayOfNulls(size)
        }
    }

    /**
     * Null strings read into non-null fields become empty strings, while quotation, topicTop and
     * shortcuts may stay null. Any int other than 1 reads as false.
     */
    constructor(source: Parcel) : this(
        source.readString() ?: "",
        source.readString() ?: "",
        1 === source.readInt(),
        source.readInt(),
        source.readString() ?: "",
        source.readString(),
        source.readParcelable(TypeBean::class.java.getClassLoader()),
        source.readString() ?: "",
        source.readString() ?: "",
        source.readString() ?: "",
        source.readString() ?: "",
        1 === source.readInt(),
        1 === source.readInt(),
        source.createStringArrayList()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeInt((if (isSelect) 1 else 0))
        dest.writeInt(headValue)
        dest.writeString(icon)
        dest.writeString(quotation)
        // topicTop is nested with its own parceling and is read back with TypeBean's class loader.
        dest.writeParcelable(topicTop, 0)
        dest.writeString(commentCount)
        dest.writeString(attentionCount)
        dest.writeString(readCount)
        dest.writeString(trendsCount)
        dest.writeInt((if (attentionStatus) 1 else 0))
        dest.writeInt((if (isAttention) 1 else 0))
        // Written last to match the constructor's final createStringArrayList; a null list
        // round-trips as null.
        dest.writeStringList(shortcuts)


    }
}
