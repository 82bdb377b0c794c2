/*
 * Carries a chosen type as a plain string with a finish flag and an int code; all three are final
 * and set once in the constructor.
 */
package com.quasanix.md51schoollife.event;

import org.jetbrains.annotations.NotNull;

/**
 * 社团类型选择完成消息
 */

public final class PopupSocietyTypeEvent {

    @NotNull
    public final String type;
    public final boolean isFinish;
    /**
     * Any int is stored; nothing here validates it.
     */
    public final int code;

    public PopupSocietyTypeEvent(@NotNull String type, boolean isFinish, int code) {
        this.type = type;
        this.isFinish = isFinish;
        this.code = code;
    }

    public final int getCode() {
        return code;
    }

    @NotNull
    public final String getType() {
        return type;
    }

    public final boolean isFinish() {
        return isFinish;
    }
}
