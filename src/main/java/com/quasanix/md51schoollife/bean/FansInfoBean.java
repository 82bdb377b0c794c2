/*
 * Holds one followed user's profile fields, each of them a String, with plain getters and setters.
 * It implements Serializable so the record can pass through Java serialization whole.
 */
package com.quasanix.md51schoollife.bean;

import java.io.Serializable;

/**
 * 消息：全部关注信息
 */
public class FansInfoBean implements Serializable {

    public String nickName;
    public String shortcut;
    /**
     * attention is kept as a String rather than a boolean, so code reading it must compare string
     * values; it is null until set.
     */
    public String attention;
    public String shortIntroduce;
    public String universityName;
    /**
     * id is the only identifier field, but the class defines no equals or hashCode, so two
     * instances with the same id are still distinct objects.
     */
    public String id;
    public String campusName;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getShortcut() {
        return shortcut;
    }

    public void setShortcut(String shortcut) {
        this.shortcut = shortcut;
    }

    public String getAttention() {
        return attention;
    }

    public void setAttention(String attention) {
        this.attention = attention;
    }

    public String getShortIntroduce() {
        return shortIntroduce;
    }

    public void setShortIntroduce(String shortIntroduce) {
        this.shortIntroduce = shortIntroduce;
    }

    public String getUniversityName() {
        return universityName;
    }

    public void setUniversityName(String universityName) {
        this.universityName = universityName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCampusName() {
        return campusName;
    }

    public void setCampusName(String campusName) {
        this.campusName = campusName;
    }
}
