/*
 * Pairs a chosen major with a finish flag, both final and set once here; @NotNull is not checked
 * at runtime, so the constructor stores whatever reference it is given.
 */
package com.quasanix.md51schoollife.event;

import com.quasanix.common.bean.MajorBean;

import org.jetbrains.annotations.NotNull;

/**
 * 专业选择完成消息
 */

public final class PopupMajorEvent {

    @NotNull
    public final MajorBean major;
    public final boolean isFinish;

    public PopupMajorEvent(@NotNull MajorBean major, boolean isFinish) {
        this.major = major;
        this.isFinish = isFinish;
    }

    @NotNull
    public final MajorBean getMajor() {
        return major;
    }

    public final boolean isFinish() {
        return isFinish;
    }
}
