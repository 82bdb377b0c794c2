/*
 * Immutable pairing of a parent category name with the majors under it. The constructor rejects
 * null for either argument and stores the list by reference, so later changes to that list show
 * through getMajors.
 */
package com.quasanix.aspiration.bean;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;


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
        Intrinsics.checkParameterIsNotNull(parentCategoryName, "parentCategoryName");
        Intrinsics.checkParameterIsNotNull(majors, "majors");
        this.parentCategoryName = parentCategoryName;
        this.majors = majors;
    }
}
