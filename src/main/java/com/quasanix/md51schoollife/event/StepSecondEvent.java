/*
 * Bundles second-step results: an optional school, an optional major and a required schoolDay
 * string, all final and set once in the constructor.
 */
package com.quasanix.md51schoollife.event;

import com.quasanix.common.bean.MajorBean;
import com.quasanix.common.bean.SchoolBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 第二步操作完成消息
 */

public final class StepSecondEvent {
    @Nullable
    public final SchoolBean school;

    @Nullable
    public final MajorBean major;
    /**
     * Kept as a raw string; no date format is parsed or checked here, unlike the nullable school
     * and major fields.
     */
    @NotNull
    public final String schoolDay;

    public StepSecondEvent(@Nullable SchoolBean school, @Nullable MajorBean major, @NotNull String schoolDay) {
        this.school = school;
        this.major = major;
        this.schoolDay = schoolDay;
    }

    @Nullable
    public final MajorBean getMajor() {
        return major;
    }

    @Nullable
    public final SchoolBean getSchool() {
        return school;
    }

    @NotNull
    public final String getSchoolDay() {
        return schoolDay;
    }
}
