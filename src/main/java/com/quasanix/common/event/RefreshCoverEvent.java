package com.quasanix.common.event;

import org.jetbrains.annotations.NotNull;

import unnamed.Intrinsics;

/**
 * Immutable event; the type string is fixed when it is constructed.
 */
public final class RefreshCoverEvent {
    @NotNull
    public final String type;

    @NotNull
    public final String getType() {
        return this.type;
    }

    public RefreshCoverEvent(@NotNull String type) {
        Intrinsics.b(type, "type");
        this.type = type;
    }
}
