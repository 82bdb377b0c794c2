/*
 * Carries a value and its display text through an Android Parcel; CREATOR rebuilds it with the
 * secondary constructor, which reads fields in the order writeToParcel writes them.
 */
package com.quasanix.md51schoollife.bean

import android.os.Parcel
import android.os.Parcelable

data class EvaluationState(
   val value :String,
   val text :String):Parcelable
{
    // Reads value first, then text, matching the write order; a null string read back becomes
    // empty.
    constructor(source: Parcel) : this(
            source.readString() ?: "",
            source.readString() ?: ""
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(value)
        writeString(text)

    }

    // Returns 0 because neither field holds a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EvaluationState> =
                object : Parcelable.Creator<EvaluationState> {
                    override fun createFromParcel(source: Parcel): EvaluationState {

                        return EvaluationState(source)
                    }

                    override fun newArray(size: Int): Array<EvaluationState?> {
                        return arrayOfNulls(size)
                    }

                }
    }
}
