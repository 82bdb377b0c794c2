/*
 * Immutable description of one major: its id, name, tags and schooling length, all non-null
 * strings. The constructor null-checks all four before storing them and there are no setters, so
 * an instance keeps its values for life. AlertCollegesBean groups these under a parent category.
 */
package com.quasanix.aspiration.bean;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;


public final class Major {

    @NotNull
    public final String id;
    @NotNull
    public final String name;

    /**
     * tags is one string, not a list; any splitting is left to callers.
     */
    @NotNull
    public final String tags;
    @NotNull
    public final String schoolingLength;

    @NotNull
    public final String getId() {
        return this.id;
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    @NotNull
    public final String getSchoolingLength() {
        return this.schoolingLength;
    }

    @NotNull
    public final String getTags() {
        return this.tags;
    }

    public Major(@NotNull String id, @NotNull String name, @NotNull String tags, @NotNull String schoolingLength) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(tags, "tags");
        Intrinsics.checkParameterIsNotNull(schoolingLength, "schoolingLength");
        this.id = id;
        this.name = name;
        this.tags = tags;
        this.schoolingLength = schoolingLength;
    }
}
