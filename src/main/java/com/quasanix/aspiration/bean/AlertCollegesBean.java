package com.quasanix.aspiration.bean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.Intrinsics;

/**
 * Immutable pair of a parent category name and its majors. The list is kept by reference, not
 * copied.
 */
public final class AlertCollegesBean {

    @NotNull
    public final String parentCategoryName;

    @NotNull
    public final List<Major> majors;

    @NotNull
    public final List<Major> getMajors() {
        return this.majors;
    }

    @NotNull
    public final String getParentCategoryName() {
        return this.parentCategoryName;
    }

    public AlertCollegesBean(@NotNull String parentCategoryName, @NotNull List<Major> majors) {
        Intrinsics.b(parentCategoryName, "parentCategoryName");
        Intrinsics.b(majors, "majors");
        this.parentCategoryName = parentCategoryName;
        this.majors = majors;
    }
}
