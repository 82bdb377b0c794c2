/*
 * Carries a picked time as a java.util.Date with a finish flag and an int code.
 */
package com.quasanix.md51schoollife.event;

import java.util.Date;

import org.jetbrains.annotations.NotNull;

/**
 * 时间选择完成消息
 */

public final class PopupTimeEvent {

    /**
     * The reference is final but Date itself is mutable, so changing it through any holder affects
     * all holders.
     */
    @NotNull
    public final Date time;
    public final boolean isFinish;
    public final int code;

    public PopupTimeEvent(@NotNull Date time, boolean isFinish, int code) {
        this.time = time;
        this.isFinish = isFinish;
        this.code = code;
    }

    public final int getCode() {
        return code;
    }

    @NotNull
    public final Date getTime() {
        return time;
    }

    public final boolean isFinish() {
        return isFinish;
    }
}
