/*
 * Holds a selected image path string and a finish flag; the path is stored as passed, with no
 * check that it names an existing file.
 */
package com.quasanix.md51schoollife.event;

import org.jetbrains.annotations.NotNull;

/**
 * 图片选择完成消息
 */

public final class PopupPhotoEvent {

    @NotNull
    public final String imagePath;
    public final boolean isFinish;

    public PopupPhotoEvent(@NotNull String imagePath, boolean isFinish) {
        this.imagePath = imagePath;
        this.isFinish = isFinish;
    }

    @NotNull
    public final String getImagePath() {
        return imagePath;
    }

    public final boolean isFinish() {
        return isFinish;
    }
}
