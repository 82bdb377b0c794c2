/*
 * Immutable record of one recommended major at one school: school identity and location, the
 * major's id, name, code and schooling length, plus text fields for years, subject, quantity,
 * match percent and mark. Only isReport can change after construction, through setReport or its
 * public field. A second constructor supplies false for isReport when its mask bit is set.
 */
package com.quasanix.aspiration.bean;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RecommendMajorBean {

    /**
     * Repeats school fields also held by RecommendCollegesBean; the copies are stored separately,
     * and nothing here keeps them in step.
     */
    @NotNull
    public final String schoolId;
    @NotNull
    public final String schoolName;
    @NotNull
    public final String type;
    @NotNull
    public final String kind;
    @NotNull
    public final String majorId;
    @NotNull
    public final String majorName;
    @NotNull
    public final String years;
    @NotNull
    public final String schoolingLength;
    @NotNull
    public final String code;
    @NotNull
    public final String subject;
    /**
     * Unlike RecommendCollegesBean's int quantity, this is text and must be parsed before it can
     * be compared; sorted as strings, "9" comes after "10".
     */
    @NotNull
    public final String quantity;
    /**
     * matchPercent and mark are text too, so callers parse them before any numeric use.
     */
    @NotNull
    public final String matchPercent;
    @NotNull
    public final String mark;
    @NotNull
    public final String establishYear;
    @NotNull
    public final String cityName;
    /**
     * The only non-final field; it is public, so it can also be set without setReport.
     */
    public boolean isReport;
    @NotNull
    public final String provinceName;

    @NotNull
    public final String getCityName() {
        return this.cityName;
    }

    @NotNull
    public final String getCode() {
        return this.code;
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
    public final String getMajorId() {
        return this.majorId;
    }

    @NotNull
    public final String getMajorName() {
        return this.majorName;
    }

    @NotNull
    public final String getMark() {
        return this.mark;
    }

    @NotNull
    public final String getMatchPercent() {
        return this.matchPercent;
    }

    @NotNull
    public final String getProvinceName() {
        return this.provinceName;
    }

    @NotNull
    public final String getQuantity() {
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
    public final String getSchoolingLength() {
        return this.schoolingLength;
    }

    @NotNull
    public final String getSubject() {
        return this.subject;
    }

    @NotNull
    public final String getType() {
        return this.type;
    }

    @NotNull
    public final String getYears() {
        return this.years;
    }

    public final boolean isReport() {
        return this.isReport;
    }

    /**
     * Changes only this object's flag; a RecommendCollegesBean that holds it keeps its own flag
     * unchanged.
     */
    public final void setReport(boolean isReport) {
        this.isReport = isReport;
    }

    public RecommendMajorBean(@NotNull String schoolId, @NotNull String schoolName, @NotNull String type, @NotNull String kind, @NotNull String majorId, @NotNull String majorName, @NotNull String years, @NotNull String schoolingLength, @NotNull String code, @NotNull String subject, @NotNull String quantity, @NotNull String matchPercent, @NotNull String mark, @NotNull String establishYear, @NotNull String cityName, boolean isReport, @NotNull String provinceName) {
        // Sixteen checks, one per reference parameter, all run before any assignment, so a null
        // argument throws with its name before any field is written; isReport is a primitive and
        // needs no check.
        Intrinsics.checkParameterIsNotNull(schoolId, "schoolId");
        Intrinsics.checkParameterIsNotNull(schoolName, "schoolName");
        Intrinsics.checkParameterIsNotNull(type, "type");
        Intrinsics.checkParameterIsNotNull(kind, "kind");
        Intrinsics.checkParameterIsNotNull(majorId, "majorId");
        Intrinsics.checkParameterIsNotNull(majorName, "majorName");
        Intrinsics.checkParameterIsNotNull(years, "years");
        Intrinsics.checkParameterIsNotNull(schoolingLength, "schoolingLength");
        Intrinsics.checkParameterIsNotNull(code, "code");
        Intrinsics.checkParameterIsNotNull(subject, "subject");
        Intrinsics.checkParameterIsNotNull(quantity, "quantity");
        Intrinsics.checkParameterIsNotNull(matchPercent, "matchPercent");
        Intrinsics.checkParameterIsNotNull(mark, "mark");
        Intrinsics.checkParameterIsNotNull(establishYear, "establishYear");
        Intrinsics.checkParameterIsNotNull(cityName, "cityName");
        Intrinsics.checkParameterIsNotNull(provinceName, "provinceName");
        // The fields are final and assigned only here, so apart from isReport the values stay
        // fixed for the object's life.
        this.schoolId = schoolId;
        this.schoolName = schoolName;
        this.type = type;
        this.kind = kind;
        this.majorId = majorId;
        this.majorName = majorName;
        this.years = years;
        this.schoolingLength = schoolingLength;
        this.code = code;
        this.subject = subject;
        this.quantity = quantity;
        this.matchPercent = matchPercent;
        this.mark = mark;
        this.establishYear = establishYear;
        this.cityName = cityName;
        this.isReport = isReport;
        this.provinceName = provinceName;
    }

    // Default-argument constructor: isReport falls back to false when its mask bit is set
    public RecommendMajorBean(String schoolId, String schoolName, String type, String kind, String majorId, String majorName, String years, String schoolingLength, String code, String subject, String quantity, String matchPercent, String mark, String establishYear, String cityName, boolean isReport, String provinceName, int mask, DefaultConstructorMarker marker) {
        // 0x8000 is 1 shifted left by 15, matching isReport's zero-based position 15 among the
        // parameters. For example, mask 0x8000 with isReport true stores false, while mask 0 keeps
        // the passed value. Other bits have no effect.
        this(schoolId, schoolName, type, kind, majorId, majorName, years, schoolingLength, code, subject, quantity, matchPercent, mark, establishYear, cityName, (mask & 0x8000) != 0 ? false : isReport, provinceName);
    }
}
