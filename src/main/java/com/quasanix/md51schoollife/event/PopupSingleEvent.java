/*
 * Carries one generic single-choice result as any Parcelable, which may be null, with a finish
 * flag and an int code; receivers must cast the data to the concrete type they expect.
 */
package com.quasanix.md51schoollife.event;

import android.os.Parcelable;

import org.jetbrains.annotations.Nullable;

/**
 * 单选消息
 */

public final class PopupSingleEvent {

    @Nullable
    public final Parcelable data;
    public final boolean isFinish;
    public final int code;

    public PopupSingleEvent(@Nullable Parcelable data, boolean isFinish, int code) {
        this.data = data;
        this.isFinish = isFinish;
        this.code = code;
    }

    public final int getCode() {
        return code;
    }

    @Nullable
    public final Parcelable getData() {
        return data;
    }

    public final boolean isFinish() {
        return isFinish;
    }
}
