/*
 * A titled group of FilterBean options. The title is fixed, while the option list can be replaced
 * whole through setSelections, which rejects null. Both list references are stored as given.
 */
package com.quasanix.aspiration.bean;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;


public final class UniversityFilterBean {

    @NotNull
    public final String title;
    /**
     * Non-final so that setSelections can replace it; the field is also public.
     */
    @NotNull
    public List<FilterBean> selections;

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    public UniversityFilterBean(@NotNull String title, @NotNull List<FilterBean> selections) {
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(selections, "selections");
        this.title = title;
        this.selections = selections;
    }

    @NotNull
    public final List<FilterBean> getSelections() {
        return this.selections;
    }

    public final void setSelections(@NotNull List<FilterBean> selections) {
        Intrinsics.checkParameterIsNotNull(selections, "<set-?>");
        this.selections = selections;
    }
}
