/*
 * Holds the fields for saving a personal profile: id, a shortcut, nickname, sex, university and
 * speciality ids and names, entry time, birthday and tag ids. Unlike BaseInfoRequest, sex is a
 * String and tagIds is a list of integers. No getter creates a missing value.
 */
package com.quasanix.md51schoollife.bean.request;

import java.util.List;

public class PersonalSaveBean {
    public String id;
    public String shortcut;
    public String nickName;
    public String sex;
    public String universityId;
    public String universityName;
    public String specialityId;
    public String specialityName;
    public String enterSchoolTime;
    public String birthday;
    /**
     * getTagIds returns null when nothing was set, with no empty-list fallback, so callers must
     * check before iterating.
     */
    public List<Integer> tagIds;

    public String getBirthday() {
        return birthday;
    }

    public String getEnterSchoolTime() {
        return enterSchoolTime;
    }

    public String getId() {
        return id;
    }

    public String getNickName() {
        return nickName;
    }

    public String getSex() {
        return sex;
    }

    public String getShortcut() {
        return shortcut;
    }

    public String getSpecialityId() {
        return specialityId;
    }

    public String getSpecialityName() {
        return specialityName;
    }

    public List<Integer> getTagIds() {
        return tagIds;
    }

    public String getUniversityId() {
        return universityId;
    }

    public String getUniversityName() {
        return universityName;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setEnterSchoolTime(String enterSchoolTime) {
        this.enterSchoolTime = enterSchoolTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setShortcut(String shortcut) {
        this.shortcut = shortcut;
    }

    public void setSpecialityId(String specialityId) {
        this.specialityId = specialityId;
    }

    public void setSpecialityName(String specialityName) {
        this.specialityName = specialityName;
    }

    public void setTagIds(List<Integer> tagIds) {
        this.tagIds = tagIds;
    }

    public void setUniversityId(String universityId) {
        this.universityId = universityId;
    }

    public void setUniversityName(String universityName) {
        this.universityName = universityName;
    }
}
