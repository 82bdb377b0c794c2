/*
 * Describes a campus goods item with a mutable check flag, and implements Parcelable so instances
 * can be passed between Android components.
 */
package com.quasanix.md51schoollife.bean

import android.os.Parcel
import android.os.Parcelable

data class CampusGoodsPurchased(
    val categoryId: String,
    val categoryName: String,
    val enterPrice: String,
    val goodTitle: String,
    val id :String,
    val imgUrl: String,
    val stock: String,
    var check:Boolean):Parcelable{
    /**
     * Reads fields in the order writeToParcel writes them; a null string becomes empty, and check
     * is true only when the int is 1.
     */
    constructor(source: Parcel) : this(
            source.readString() ?: "",
            source.readString() ?: "",
            source.readString() ?: "",
            source.readString() ?: "",
            source.readString() ?: "",
            source.readString() ?: "",
            source.readString() ?: "",
            1 == source.readInt()
    )

    /**
     * Writes seven strings, then check as 1 or 0; any change here must be mirrored in the Parcel
     * constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(categoryId)
        writeString(categoryName)
        writeString(enterPrice)
        writeString(goodTitle)
        writeString(id)
        writeString(imgUrl)
        writeString(stock)
        writeInt((if (check) 1 else 0))
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CampusGoodsPurchased> = object : Parcelable.Creator<CampusGoodsPurchased> {
            override fun createFromParcel(source: Parcel): CampusGoodsPurchased = CampusGoodsPurchased(source)
            override fun newArray(size: Int): Array<CampusGoodsPurchased?> = arrayOfNulls(size)
        }
    }
}
