/*
 * Serializable user profile of fifteen String fields, each with a getter and a setter. Every
 * getter returns its field unchanged except getSex, which converts the stored sex code into
 * display text, so reading sex back does not return what setSex stored. sexCode is a separate
 * field that getSex does not read. The nested SexBean pairs display text with a code value.
 */
package com.quasanix.common.bean;

import java.io.Serializable;

public class UserInfoBean implements Serializable {
    public String id;  //用户id号
    public String nickName;
    public String mobile;
    public String shortcut;//借用来保存头像地址
    public String schoolId;
    public String schoolName;
    public String campusId;
    public String campusName;
    public String specialityId;
    public String specialityName;
    public String sex;
    public String birthday;
    public String enterSchoolTime;
    /**
     * getSex reads sex and never this field, so the two can disagree.
     */
    public String sexCode; //0:女；1:男
    public String userSig;
    public String getSexCode() {
        return sexCode;
    }

    public void setSexCode(String sexCode) {
        this.sexCode = sexCode;
    }

    public String getUserSig() {
        return userSig;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCampusId() {
        return campusId;
    }

    public String getCampusName() {
        return campusName;
    }

    public String getEnterSchoolTime() {
        return enterSchoolTime;
    }

    public String getId() {
        return id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public String getSex() {
        // Only the exact string "M" gives "男"; null, "m", "F" or anything else gives "女", so an
        // unset sex reads as "女".
        if ("M".equals(sex)) {
            return "男";
        }
        return "女";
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

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCampusId(String campusId) {
        this.campusId = campusId;
    }

    public void setCampusName(String campusName) {
        this.campusName = campusName;
    }

    public void setEnterSchoolTime(String enterSchoolTime) {
        this.enterSchoolTime = enterSchoolTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    /**
     * Stores the raw code, so after setSex("M") a call to getSex() returns "男", not "M".
     */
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

    /**
     * Serializable pair of display text and code; per its field comments, value uses the same "M"
     * form that getSex tests.
     */
    public static class SexBean implements Serializable {
        //男
        public String text;
        //M
        public String value;

        public String getText() {
            return text;
        }

        public String getValue() {
            return value;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
