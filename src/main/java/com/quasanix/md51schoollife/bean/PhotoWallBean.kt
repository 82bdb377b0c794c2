/*
 * Parcelable photo-wall entry; @Parcelize generates the parceling code so it can pass through
 * Bundles.
 */
package com.quasanix.md51schoollife.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PhotoWallBean(
    var display: Boolean? = false,
    var id: String? = "",
    var photoUrl: String? = "",
    var priceShell: Int? = 0,
    var sequence: Int? = 0
) : Parcelable {
    /**
     * Builds an entry from a URL alone; other fields get their defaults.
     */
    constructor(url: String?) : this(false, "", url, 0, 0)
}
