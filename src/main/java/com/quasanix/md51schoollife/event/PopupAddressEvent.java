/*
 * Carries the result of a region selection: four nested region levels, each of which may be null,
 * plus a finish flag. Every field is final and set only by the constructor, so an instance never
 * changes after it is created, and the public fields and the getters read the same values.
 */
package com.quasanix.md51schoollife.event;

import com.quasanix.common.bean.RegionBean;

import org.jetbrains.annotations.Nullable;

/**
 * 地址选择完成消息
 */

public final class PopupAddressEvent {
    @Nullable
    public final RegionBean provinceBean;
    @Nullable
    public final RegionBean cityBean;
    @Nullable
    public final RegionBean countyBean;
    @Nullable
    public final RegionBean villageBean;
    /**
     * Stored exactly as given; nothing here ties the flag to which region fields are non-null.
     */
    public final boolean isFinish;

    public PopupAddressEvent(@Nullable RegionBean provinceBean, @Nullable RegionBean cityBean, @Nullable RegionBean countyBean, @Nullable RegionBean villageBean, boolean isFinish) {
        this.provinceBean = provinceBean;
        this.cityBean = cityBean;
        this.countyBean = countyBean;
        this.villageBean = villageBean;
        this.isFinish = isFinish;
    }

    @Nullable
    public final RegionBean getCityBean() {
        return cityBean;
    }

    @Nullable
    public final RegionBean getCountyBean() {
        return countyBean;
    }

    @Nullable
    public final RegionBean getProvinceBean() {
        return provinceBean;
    }

    @Nullable
    public final RegionBean getVillageBean() {
        return villageBean;
    }

    public final boolean isFinish() {
        return isFinish;
    }
}
