/*
 * Carries one user's profile details as a value whose fields cannot be reassigned: every field is
 * final and set once by the single constructor, and the class offers only getters, so a changed
 * profile means building a new instance. Most fields are Strings marked @NotNull; activeValue is
 * an int and tags is a list of strings.
 */
package com.quasanix.md51schoollife.bean;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Being final, the class cannot be subclassed. It has no declared serialVersionUID, so field
 * changes alter the computed id, and serializing an instance works only if the List passed as tags
 * is itself serializable.
 */
public final class PlaygroundUserDetailBean implements Serializable {
    public final int activeValue;
    @NotNull
    public final String ageDesc;
    @NotNull
    public final String birthday;
    @NotNull
    public final String campusName;
    @NotNull
    public final String enterSchoolTime;
    @NotNull
    public final String enterTimeDesc;
    @NotNull
    public final String grade;
    @NotNull
    public final String nickName;
    @NotNull
    public final String realPhoto;
    @NotNull
    public final String sameMe;
    @NotNull
    public final String sex;
    @NotNull
    public final String shortcut;
    /**
     * final fixes the list reference, not its contents: the constructor stores the caller's list
     * and getTags returns that same object, so changes made through either one reach this bean.
     */
    @NotNull
    public final List<String> tags;
    @NotNull
    public final String universityName;
    @NotNull
    public final String userId;

    public PlaygroundUserDetailBean(@NotNull String realPhoto, @NotNull String userId, @NotNull String shortcut, @NotNull String nickName, @NotNull String sex, @NotNull String birthday, @NotNull String ageDesc, @NotNull String grade, @NotNull String universityName, @NotNull String campusName, @NotNull String sameMe, int activeValue, @NotNull List<String> tags, @NotNull String enterSchoolTime, @NotNull String enterTimeDesc) {
        this.realPhoto = realPhoto;
        this.userId = userId;
        this.shortcut = shortcut;
        this.nickName = nickName;
        this.sex = sex;
        this.birthday = birthday;
        this.ageDesc = ageDesc;
        this.grade = grade;
        this.universityName = universityName;
        this.campusName = campusName;
        this.sameMe = sameMe;
        this.activeValue = activeValue;
        this.tags = tags;
        this.enterSchoolTime = enterSchoolTime;
        this.enterTimeDesc = enterTimeDesc;
    }

    public final int getActiveValue() {
        return this.activeValue;
    }

    @NotNull
    public final String getAgeDesc() {
        return this.ageDesc;
    }

    @NotNull
    public final String getBirthday() {
        return this.birthday;
    }

    @NotNull
    public final String getCampusName() {
        return this.campusName;
    }

    @NotNull
    public final String getEnterSchoolTime() {
        return this.enterSchoolTime;
    }

    @NotNull
    public final String getEnterTimeDesc() {
        return this.enterTimeDesc;
    }

    @NotNull
    public final String getGrade() {
        return this.grade;
    }

    @NotNull
    public final String getNickName() {
        return this.nickName;
    }

    @NotNull
    public final String getRealPhoto() {
        return this.realPhoto;
    }

    @NotNull
    public final String getSameMe() {
        return this.sameMe;
    }

    @NotNull
    public final String getSex() {
        return this.sex;
    }

    @NotNull
    public final String getShortcut() {
        return this.shortcut;
    }

    @NotNull
    public final List<String> getTags() {
        return this.tags;
    }

    @NotNull
    public final String getUniversityName() {
        return this.universityName;
    }

    @NotNull
    public final String getUserId() {
        return this.userId;
    }
}
