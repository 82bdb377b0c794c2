package com.quasanix.aspiration.bean;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;


/**
 * Immutable pair of a key and a display name for a kind of major; the constructor throws if either
 * is null, and both fields are final.
 */
public final class MajorTypeBean {

    @NotNull
    public final String key;
    @NotNull
    public final String name;

    @NotNull
    public final String getKey() {
        return this.key;
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    public MajorTypeBean(@NotNull String key, @NotNull String name) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        Intrinsics.checkParameterIsNotNull(name, "name");
        this.key = key;
        this.name = name;
    }
}
