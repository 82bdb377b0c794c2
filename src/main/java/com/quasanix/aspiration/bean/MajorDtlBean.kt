/*
 * Parcelable value holding four strings; CREATOR rebuilds it through the Parcel constructor.
 */
package com.quasanix.aspiration.bean

import android.os.Parcel
import android.os.Parcelable

data class MajorDtlBean(
        val id: String = "",
        val name: String = "",
        val schoolingLength: String = "",
        val level: String = ""
) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes; a null read becomes an empty string, so no
     * field is ever null.
     */
    constructor(source: Parcel) : this(
            source.readString() ?: "",
            source.readString() ?: "",
            source.readString() ?: "",
            source.readString() ?: ""
    )

    /**
     * Write order must match the Parcel constructor, or values land in the wrong fields on read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(schoolingLength)
        dest.writeString(level)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MajorDtlBean> = object : Parcelable.Creator<MajorDtlBean> {
            override fun createFromParcel(source: Parcel): MajorDtlBean {
                return MajorDtlBean(source)
            }

            override fun newArray(size: Int): Array<MajorDtlBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
