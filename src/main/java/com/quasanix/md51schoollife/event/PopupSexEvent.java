/*
 * Holds the selected sex as a free string plus a finish flag; no set of allowed values is enforced
 * here.
 */
package com.quasanix.md51schoollife.event;

import org.jetbrains.annotations.NotNull;

/**
 * 性别选择完成消息
 */

public final class PopupSexEvent {

    @NotNull
    public final String sex;
    public final boolean isFinish;

    public PopupSexEvent(@NotNull String sex, boolean isFinish) {
        this.sex = sex;
        this.isFinish = isFinish;
    }

    @NotNull
    public final String getSex() {
        return sex;
    }

    public final boolean isFinish() {
        return isFinish;
    }
}
