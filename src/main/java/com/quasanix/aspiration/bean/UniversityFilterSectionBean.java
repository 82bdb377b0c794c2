package com.quasanix.aspiration.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

import org.jetbrains.annotations.NotNull;

import unnamed.Intrinsics;

public final class UniversityFilterSectionBean extends SectionEntity<FilterBean> {

    /**
     * This constructor builds a header row from a title. The other builds an item row that holds
     * one FilterBean.
     */
    public UniversityFilterSectionBean(boolean isHeader, @NotNull String header) {
        super(isHeader, header);
        Intrinsics.b(header, "header");
    }

    public UniversityFilterSectionBean(@NotNull FilterBean t) {
        super(t);
        Intrinsics.b(t, "t");
    }
}
