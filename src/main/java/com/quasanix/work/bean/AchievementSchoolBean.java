/*
 * Immutable pairing of an organisation (id, name, logo) with a school (id, name). All five fields
 * are final and set once in the constructor, and the getters only return them.
 */
package com.quasanix.work.bean;

import org.jetbrains.annotations.NotNull;

public final class AchievementSchoolBean {

    @NotNull
    public final String orgId;

    @NotNull
    public final String orgName;

    @NotNull
    public final String orgLogo;

    @NotNull
    public final String schoolId;

    @NotNull
    public final String schoolName;

    public AchievementSchoolBean(@NotNull String orgId, @NotNull String orgName, @NotNull String orgLogo, @NotNull String schoolId, @NotNull String schoolName) {
        this.orgId = orgId;
        this.orgName = orgName;
        this.orgLogo = orgLogo;
        this.schoolId = schoolId;
        this.schoolName = schoolName;
    }

    @NotNull
    public final String getOrgId() {
        return orgId;
    }

    @NotNull
    public final String getOrgLogo() {
        return orgLogo;
    }

    @NotNull
    public final String getOrgName() {
        return orgName;
    }

    @NotNull
    public final String getSchoolId() {
        return schoolId;
    }

    @NotNull
    public final String getSchoolName() {
        return schoolName;
    }

}
