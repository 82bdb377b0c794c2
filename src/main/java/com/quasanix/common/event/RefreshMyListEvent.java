/*
 * An immutable holder of one string, which must be non-null, set once in the constructor.
 */
package com.quasanix.common.event;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;


public final class RefreshMyListEvent {
    @NotNull
    public final String type;

    @NotNull
    public final String getType() {
        return this.type;
    }

    public RefreshMyListEvent(@NotNull String type) {
        // This Kotlin runtime check throws when type is null.
        Intrinsics.checkParameterIsNotNull(type, "type");
        this.type = type;
    }
}
