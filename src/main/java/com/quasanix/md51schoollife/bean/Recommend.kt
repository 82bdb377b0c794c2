/*
 * Holds a text and value pair that can travel between Android components as a Parcel. The Parcel
 * constructor reads the two strings back in the same order that writeToParcel writes them.
 */
package com.quasanix.md51schoollife.bean

import android.os.Parcel
import android.os.Parcelable

data class Recommend(val text: String,
                     val value: String) : Parcelable {
    /**
     * A null read from the parcel becomes an empty string, so neither field is ever null.
     */
    constructor(source: Parcel) : this(
        source.readString()?:"",
        source.readString()?:""
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Recommend> = object : Parcelable.Creator<Recommend> {
            override fun createFromParcel(source: Parcel): Recommend {
                return Recommend(source)
            }

            override fun newArray(size: Int): Array<Recommend?> {
                return arrayOfNulls(size)
            }
        }
    }
}
