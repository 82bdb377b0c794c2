/*
 * Carries entered nickname text, a finish flag and an int code in an immutable object.
 */
package com.quasanix.md51schoollife.event;

import org.jetbrains.annotations.NotNull;

/**
 * 昵称选择输入完成消息
 */

public final class PopupNicknameEvent {

    @NotNull
    public final String content;
    public final boolean isFinish;
    /**
     * Any int is accepted and returned unchanged by getCode; this class gives it no fixed range.
     */
    public final int code;

    public PopupNicknameEvent(@NotNull String content, boolean isFinish, int code) {
        this.content = content;
        this.isFinish = isFinish;
        this.code = code;
    }

    public final int getCode() {
        return code;
    }

    @NotNull
    public final String getContent() {
        return content;
    }

    public final boolean isFinish() {
        return isFinish;
    }
}
