/*
 * Text and value pair parcelled as two strings, written and read in the same order.
 */
package com.quasanix.work.bean

import android.os.Parcel
import android.os.Parcelable

data class KpiWeekCode(
    val text: String,
    val value: String
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(text)
        writeString(value)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KpiWeekCode> = object : Parcelable.Creator<KpiWeekCode> {
            override fun createFromParcel(source: Parcel): KpiWeekCode = KpiWeekCode(source)
            override fun newArray(size: Int): Array<KpiWeekCode?> = arrayOfNulls(size)
        }
    }

    /**
     * Reads text then value, matching writeToParcel; a null string falls back to a non-null
     * default because both properties are non-null.
     */
    constructor(source: Parcel) : this(
        source.readString() ?: "'",
        source.readString() ?: ""
    )
}
