/*
 * Pairs a chosen school with a finish flag in an immutable object; the public final fields and the
 * getters return identical values, so either way of reading them is equivalent.
 */
package com.quasanix.md51schoollife.event;

import com.quasanix.common.bean.SchoolBean;

import org.jetbrains.annotations.NotNull;

/**
 * 学校选择完成消息
 */

public final class PopupSchoolEvent {

    @NotNull
    public final SchoolBean school;

    public final boolean isFinish;

    public PopupSchoolEvent(@NotNull SchoolBean school, boolean isFinish) {
        this.school = school;
        this.isFinish = isFinish;
    }

    @NotNull
    public final SchoolBean getSchool() {
        return school;
    }

    public final boolean isFinish() {
        return isFinish;
    }
}
