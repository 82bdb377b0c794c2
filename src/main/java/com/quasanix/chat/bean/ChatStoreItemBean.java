/*
 * Immutable, serializable description of one store: its id, org id, image, name and campus id. The
 * final class sets every field once in the constructor, and no field can change afterwards.
 */
package com.quasanix.chat.bean;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

public final class ChatStoreItemBean implements Serializable {

    @NotNull
    public final String storeId;
    @NotNull
    public final String orgId;
    @NotNull
    public final String storeImage;
    @NotNull
    public final String storeName;
    @NotNull
    public final String campusId;

    @NotNull
    public final String getStoreId() {
        return this.storeId;
    }

    @NotNull
    public final String getOrgId() {
        return this.orgId;
    }

    @NotNull
    public final String getStoreImage() {
        return this.storeImage;
    }

    @NotNull
    public final String getStoreName() {
        return this.storeName;
    }

    @NotNull
    public final String getCampusId() {
        return this.campusId;
    }

    /**
     * The parameters run image, name, store id, org id, campus id, which is not the order the
     * fields are declared in. All five are Strings, so two swapped arguments still compile without
     * complaint.
     */
    public ChatStoreItemBean(@NotNull String storeImage, @NotNull String storeName,
                             @NotNull String storeId, @NotNull String orgId, @NotNull String campusId) {

        this.storeImage = storeImage;
        this.storeName = storeName;
        this.storeId = storeId;
        this.orgId = orgId;
        this.campusId = campusId;
    }
}
