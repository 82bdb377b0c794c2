/*
 * Carries one KPI record across Android component boundaries by flattening it into a Parcel and
 * rebuilding it. writeToParcel emits the sixteen properties in declaration order, and the Parcel
 * constructor reads them back in that same order, so the two must change together. CREATOR hands
 * each incoming Parcel to that constructor.
 */
package com.quasanix.work.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * @Description 我的kpi (KPI 数据统计)
 *
 */
data class KpiPreBean(
    val campusId: Long,
    val campusName: String,
    val chargerId: Int,
    val id: Long,
    val isPass: Boolean,
    val kpiObjId: Long,
    val kpiObjLogo: String,
    val kpiObjName: String,
    val kpiPlanId: Long,
    val kpiWeekCodes: List<KpiWeekCode>,
    val memberCount: Int,
    val positionName: String,
    val schoolId: Long,
    val schoolName: String,
    val sourceType: String,
    val trendCount: Int

) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(campusId)
        writeString(campusName)
        writeInt(chargerId)
        writeLong(id)
        // isPass travels as the int 1 or 0, and the reader treats only 1 as true.
        writeInt((if (isPass) 1 else 0))
        writeLong(kpiObjId)
        writeString(kpiObjLogo)
        writeString(kpiObjName)
        writeLong(kpiPlanId)
        // The list is read back with KpiWeekCode's class loader so each element is rebuilt through
        // its CREATOR.
        writeList(kpiWeekCodes)
        writeInt(memberCount)
        writeString(positionName)
        writeLong(schoolId)
        writeString(schoolName)
        writeString(sourceType)
        writeInt(trendCount)

    }


    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KpiPreBean> = object : Parcelable.Creator<KpiPreBean> {
            override fun createFromParcel(source: Parcel): KpiPreBean = KpiPreBean(source)
            override fun newArray(size: Int): Array<KpiPreBean?> = arrayOfNulls(size)
        }
    }

    /**
     * Null strings from the Parcel become empty strings so the non-null properties can be built.
     */
    constructor(source: Parcel) : this(
        source.readLong(),
        source.readString() ?: "",
        source.readInt(),
        source.readLong(),
        1 == source.readInt(),
        source.readLong(),
        source.readString() ?: "",
        source.readString() ?: "",
        source.readLong(),
        ArrayList<KpiWeekCode>().apply {
            source.readList(this as MutableList<Any?>, KpiWeekCode::class.java.classLoader)
        },
        source.readInt(),
        source.readString() ?: "",
        source.readLong(),
        source.readString() ?: "",
        source.readString() ?: "",
        source.readInt()
    )
}
