/*
 * Holds a campus and its school as four nullable strings and implements Parcelable by hand.
 * writeToParcel writes the fields in declaration order and the Parcel constructor reads them back
 * in that same order, so the two must change together.
 */
package com.quasanix.md51schoollife.bean

import android.os.Parcel
import android.os.Parcelable

data class SchoolCampusBean(
        val campusId: String? = "",
        val campusName: String? = "",
        val schoolId: String? = "",
        val schoolName: String? = ""
) : Parcelable {
    /**
     * A null read from the parcel stays null here; only the default arguments give empty strings.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString()
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(campusId)
        dest.writeString(campusName)
        dest.writeString(schoolId)
        dest.writeString(schoolName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SchoolCampusBean> = object : Parcelable.Creator<SchoolCampusBean> {
            override fun createFromParcel(source: Parcel): SchoolCampusBean {
                return SchoolCampusBean(source)
            }

            override fun newArray(size: Int): Array<SchoolCampusBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun toString(): String {
        return "SchoolCampusBean(campusId=$campusId, campusName=$campusName, schoolId=$schoolId, schoolName=$schoolName)"
    }


}
