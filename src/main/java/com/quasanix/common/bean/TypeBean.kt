/*
 * Holds a required value with an optional display text, and sends both strings through an Android
 * Parcel in the same order they are read back.
 */
package com.quasanix.common.bean

import android.os.Parcel
import android.os.Parcelable

data class TypeBean(
    var value: String,
    var text:String? = null
) : Parcelable {

    override fun toString(): String {
        return text ?: ""
    }

    constructor() : this("", "")
    /**
     * Reads value and then text, matching the write order in writeToParcel; a null value read back
     * becomes an empty string.
     */
    constructor(source: Parcel) : this(
        source.readString() ?: "",
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(value)
        writeString(text)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TypeBean> = object : Parcelable.Creator<TypeBean> {
            override fun createFromParcel(source: Parcel): TypeBean = TypeBean(source)
            override fun newArray(size: Int): Array<TypeBean?> = arrayOfNulls(size)
        }
    }
}
