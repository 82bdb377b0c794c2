/*
 * Bundles the results of a first step: a sex string, a nickname and three region levels. All five
 * fields are final and assigned only in the constructor. The string fields are annotated non-null
 * while the region fields may be null, so receivers must null-check province, city and county
 * before use.
 */
package com.quasanix.md51schoollife.event;

import com.quasanix.common.bean.RegionBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 第一步操作完成消息
 */

public final class StepFirstEvent {

    @NotNull
    public final String sex;

    @NotNull
    public final String nickName;

    @Nullable
    public final RegionBean provinceBean;
    @Nullable
    public final RegionBean cityBean;
    @Nullable
    public final RegionBean countyBean;

    /**
     * The annotations are not enforced at runtime, so the constructor stores whatever references
     * it receives.
     */
    public StepFirstEvent(@NotNull String sex, @NotNull String nickName, @Nullable RegionBean provinceBean, @Nullable RegionBean cityBean, @Nullable RegionBean countyBean) {
        this.sex = sex;
        this.nickName = nickName;
        this.provinceBean = provinceBean;
        this.cityBean = cityBean;
        this.countyBean = countyBean;
    }

    @Nullable
    public final RegionBean getCityBean() {
        return cityBean;
    }

    @Nullable
    public final RegionBean getCountyBean() {
        return countyBean;
    }

    @NotNull
    public final String getNickName() {
        return nickName;
    }

    @Nullable
    public final RegionBean getProvinceBean() {
        return provinceBean;
    }

    @NotNull
    public final String getSex() {
        return sex;
    }
}
