/*
 * Mutable, serializable record of a campus and its school and organization: ids, names, logo and
 * addrss. The constructor starts every field as an empty string, so the getters return "" rather
 * than null until a setter stores null, which all seven setters accept.
 */
package com.quasanix.aspiration.bean;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

/**
 * Every field is a String, so default Java serialization covers the whole object without extra
 * code.
 */
public final class CampusOrgBean implements Serializable {

    @Nullable
    public String addrss;
    @Nullable
    public String campusId;
    @Nullable
    public String campusName;
    @Nullable
    public String logo;
    @Nullable
    public String orgId;
    @Nullable
    public String schoolId;
    @Nullable
    public String schoolName;

    @Nullable
    public final String getAddrss() {
        return this.addrss;
    }

    @Nullable
    public final String getCampusId() {
        return this.campusId;
    }

    @Nullable
    public final String getCampusName() {
        return this.campusName;
    }

    @Nullable
    public final String getLogo() {
        return this.logo;
    }

    @Nullable
    public final String getOrgId() {
        return this.orgId;
    }

    @Nullable
    public final String getSchoolId() {
        return this.schoolId;
    }

    @Nullable
    public final String getSchoolName() {
        return this.schoolName;
    }

    /**
     * Each setter stores its argument as given, null included, with no checks.
     */
    public final void setAddrss(@Nullable String addrss) {
        this.addrss = addrss;
    }

    public final void setCampusId(@Nullable String campusId) {
        this.campusId = campusId;
    }

    public final void setCampusName(@Nullable String campusName) {
        this.campusName = campusName;
    }

    public final void setLogo(@Nullable String logo) {
        this.logo = logo;
    }

    public final void setOrgId(@Nullable String orgId) {
        this.orgId = orgId;
    }

    public final void setSchoolId(@Nullable String schoolId) {
        this.schoolId = schoolId;
    }

    public final void setSchoolName(@Nullable String schoolName) {
        this.schoolName = schoolName;
    }

    public CampusOrgBean() {
        this.addrss = "";
        this.campusId = "";
        this.campusName = "";
        this.logo = "";
        this.orgId = "";
        this.schoolId = "";
        this.schoolName = "";
    }
}
