/*
 * Holds one image path that stays mutable: setImagePath replaces it in place, so every holder of
 * the same instance sees the change.
 */
package com.quasanix.md51schoollife.event;

import org.jetbrains.annotations.NotNull;

/**
 * 第三步操作完成消息
 */

public final class StepThirdEvent {

    @NotNull
    public String imagePath;

    public StepThirdEvent(@NotNull String imagePath) {
        this.imagePath = imagePath;
    }

    @NotNull
    public final String getImagePath() {
        return imagePath;
    }

    public final void setImagePath(@NotNull String path) {
        this.imagePath = path;
    }
}
