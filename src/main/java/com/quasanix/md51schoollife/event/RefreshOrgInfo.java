/*
 * Bundles an org id string with two final ints, postion and code, set once in the constructor.
 */
package com.quasanix.md51schoollife.event;

import org.jetbrains.annotations.NotNull;

/**
 * 刷新社团信息
 */

public final class RefreshOrgInfo {

    /**
     * Any int is stored, including negatives; no bounds check against a list is made here.
     */
    public final int postion;

    @NotNull
    public final String orgId;
    public final int code;

    public RefreshOrgInfo(int postion, @NotNull String orgId, int code) {
        this.postion = postion;
        this.orgId = orgId;
        this.code = code;
    }

    public final int getCode() {
        return code;
    }

    @NotNull
    public final String getOrgId() {
        return orgId;
    }

    public final int getPostion() {
        return postion;
    }
}
