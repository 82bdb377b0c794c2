package com.quasanix.aspiration.bean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.Intrinsics;

/**
 * A titled filter group. The title is fixed, but setSelections can replace the list, which is
 * stored by reference.
 */
public final class UniversityFilterBean {

    @NotNull
    public final String title;
    @NotNull
    public List<FilterBean> selections;

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    public UniversityFilterBean(@NotNull String title, @NotNull List<FilterBean> selections) {
        Intrinsics.b(title, "title");
        Intrinsics.b(selections, "selections");
        this.title = title;
        this.selections = selections;
    }

    @NotNull
    public final List<FilterBean> getSelections() {
        return this.selections;
    }

    public final void setSelections(@NotNull List<FilterBean> selections) {
        Intrinsics.b(selections, "<set-?>");
        this.selections = selections;
    }
}
