/*
 * Holds one school entry as three non-null strings plus an int status. The constructor and each
 * string setter throw at once on a null argument through Kotlin's Intrinsics checks, so a built
 * instance holds no null string unless the public fields are written directly.
 */
package com.quasanix.md51schoollife.bean;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;


public final class CareSchoolBean {
    @NotNull
    public String schoolName;
    @NotNull
    public String schoolIcon;
    @NotNull
    public String schoolCenter;
    public int status;

    /**
     * All three string arguments are checked before any field is assigned, so a null in any of
     * them leaves no half-built object. status takes any int without a range check.
     */
    public CareSchoolBean(@NotNull String schoolName, @NotNull String schoolIcon, @NotNull String schoolCenter, int status) {
        Intrinsics.checkParameterIsNotNull(schoolName, "schoolName");
        Intrinsics.checkParameterIsNotNull(schoolIcon, "schoolIcon");
        Intrinsics.checkParameterIsNotNull(schoolCenter, "schoolCenter");
        this.schoolName = schoolName;
        this.schoolIcon = schoolIcon;
        this.schoolCenter = schoolCenter;
        this.status = status;
    }

    @NotNull
    public final String getSchoolCenter() {
        return this.schoolCenter;
    }

    @NotNull
    public final String getSchoolIcon() {
        return this.schoolIcon;
    }

    @NotNull
    public final String getSchoolName() {
        return this.schoolName;
    }

    public final int getStatus() {
        return this.status;
    }

    public final void setSchoolCenter(@NotNull String schoolCenter) {
        // The check names the argument "<set-?>" rather than schoolCenter, and that name is what
        // appears in the exception message.
        Intrinsics.checkParameterIsNotNull(schoolCenter, "<set-?>");
        this.schoolCenter = schoolCenter;
    }

    public final void setSchoolIcon(@NotNull String schoolIcon) {
        Intrinsics.checkParameterIsNotNull(schoolIcon, "<set-?>");
        this.schoolIcon = schoolIcon;
    }

    public final void setSchoolName(@NotNull String schoolName) {
        Intrinsics.checkParameterIsNotNull(schoolName, "<set-?>");
        this.schoolName = schoolName;
    }

    public final void setStatus(int status) {
        this.status = status;
    }
}
