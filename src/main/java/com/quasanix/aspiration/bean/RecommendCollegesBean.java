/*
 * Immutable recommendation for one school, holding its identity, location, tags, match details and
 * the list of RecommendMajorBean entries offered there. Every field is final except isReport, the
 * only state that can change after construction. A second constructor sets isReport to false when
 * a mask bit marks it as left out.
 */
package com.quasanix.aspiration.bean;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RecommendCollegesBean {

    /**
     * These strings are declared non-null and checked at construction, so the getters never return
     * null.
     */
    @NotNull
    public final String schoolId;
    @NotNull
    public final String schoolName;
    @NotNull
    public final String logo;
    @NotNull
    public final String tags;
    @NotNull
    public final String type;
    @NotNull
    public final String kind;
    @NotNull
    public final String cityName;
    @NotNull
    public final String matchMajor;

    /**
     * Each RecommendMajorBean has its own isReport flag; setting this school's flag does not
     * change its majors' flags, nor the reverse.
     */
    @NotNull
    public final List<RecommendMajorBean> majors;
    @NotNull
    public final String subject;

    /**
     * An int here, while RecommendMajorBean keeps quantity as a String, so the two cannot be
     * compared without parsing.
     */
    public final int quantity;
    @NotNull
    public final String provinceName;
    @NotNull
    public final String establishYear;
    /**
     * Mutable and public, so it can be changed directly as well as through setReport.
     */
    public boolean isReport;
    /**
     * Held as text; callers parse it before any numeric use.
     */
    @NotNull
    public final String matchPercent;

    @NotNull
    public final String getCityName() {
        return this.cityName;
    }

    @NotNull
    public final String getEstablishYear() {
        return this.establishYear;
    }

    @NotNull
    public final String getKind() {
        return this.kind;
    }

    @NotNull
    public final String getLogo() {
        return this.logo;
    }

    @NotNull
    public final List<RecommendMajorBean> getMajors() {
        return this.majors;
    }

    @NotNull
    public final String getMatchMajor() {
        return this.matchMajor;
    }

    @NotNull
    public final String getMatchPercent() {
        return this.matchPercent;
    }

    @NotNull
    public final String getProvinceName() {
        return this.provinceName;
    }

    public final int getQuantity() {
        return this.quantity;
    }

    @NotNull
    public final String getSchoolId() {
        return this.schoolId;
    }

    @NotNull
    public final String getSchoolName() {
        return this.schoolName;
    }

    @NotNull
    public final String getSubject() {
        return this.subject;
    }

    @NotNull
    public final String getTags() {
        return this.tags;
    }

    @NotNull
    public final String getType() {
        return this.type;
    }

    public final boolean isReport() {
        return this.isReport;
    }

    public final void setReport(boolean isReport) {
        this.isReport = isReport;
    }

    /**
     * All arguments pass through Intrinsics.b before any field is assigned. The majors list is kept by
     * reference, so later changes to it show through getMajors.
     */
    public RecommendCollegesBean(@NotNull String schoolId, @NotNull String schoolName, @NotNull String logo, @NotNull String tags, @NotNull String type, @NotNull String kind, @NotNull String cityName, @NotNull String matchMajor, @NotNull List<RecommendMajorBean> majors, @NotNull String subject, int quantity, @NotNull String provinceName, @NotNull String establishYear, boolean isReport, @NotNull String matchPercent) {
        // Thirteen checks cover every reference parameter, while quantity and isReport are
        // primitives and cannot be null; each check throws with the parameter's name.
        Intrinsics.checkParameterIsNotNull(schoolId, "schoolId");
        Intrinsics.checkParameterIsNotNull(schoolName, "schoolName");
        Intrinsics.checkParameterIsNotNull(logo, "logo");
        Intrinsics.checkParameterIsNotNull(tags, "tags");
        Intrinsics.checkParameterIsNotNull(type, "type");
        Intrinsics.checkParameterIsNotNull(kind, "kind");
        Intrinsics.checkParameterIsNotNull(cityName, "cityName");
        Intrinsics.checkParameterIsNotNull(matchMajor, "matchMajor");
        Intrinsics.checkParameterIsNotNull(majors, "majors");
        Intrinsics.checkParameterIsNotNull(subject, "subject");
        Intrinsics.checkParameterIsNotNull(provinceName, "provinceName");
        Intrinsics.checkParameterIsNotNull(establishYear, "establishYear");
        Intrinsics.checkParameterIsNotNull(matchPercent, "matchPercent");
        this.schoolId = schoolId;
        this.schoolName = schoolName;
        this.logo = logo;
        this.tags = tags;
        this.type = type;
        this.kind = kind;
        this.cityName = cityName;
        this.matchMajor = matchMajor;
        this.majors = majors;
        this.subject = subject;
        this.quantity = quantity;
        this.provinceName = provinceName;
        this.establishYear = establishYear;
        this.isReport = isReport;
        this.matchPercent = matchPercent;
    }

    // Default-argument constructor: isReport falls back to false when its mask bit is set
    public RecommendCollegesBean(String schoolId, String schoolName, String logo, String tags, String type, String kind, String cityName, String matchMajor, List majors, String subject, int quantity, String provinceName, String establishYear, boolean isReport, String matchPercent, int mask, DefaultConstructorMarker marker) {
        // Mask bit 0x2000 is 1 shifted left by 13, matching isReport's zero-based position 13 in
        // the parameter list. With mask 0x2000 and isReport true the object gets false; with mask
        // 0 the passed value is kept. Other bits have no effect here.
        this(schoolId, schoolName, logo, tags, type, kind, cityName, matchMajor, majors, subject, quantity, provinceName, establishYear, (mask & 0x2000) != 0 ? false : isReport, matchPercent);
    }
}
