/*
 * Row type for a sectioned list: a header row carries a title string and an item row wraps one
 * FilterBean, and each constructor null-checks its argument.
 */
package com.quasanix.aspiration.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;


public final class UniversityFilterSectionBean extends SectionEntity<FilterBean> {

    public UniversityFilterSectionBean(boolean isHeader, @NotNull String header) {
        super(isHeader, header);
        Intrinsics.checkParameterIsNotNull(header, "header");
    }

    public UniversityFilterSectionBean(@NotNull FilterBean t) {
        super(t);
        Intrinsics.checkParameterIsNotNull(t, "t");
    }
}
