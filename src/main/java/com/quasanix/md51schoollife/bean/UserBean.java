/*
 * Holds a user's basic profile fields and derives an index letter from the nick name by way of
 * PinyinUtils.
 */
package com.quasanix.md51schoollife.bean;

import com.quasanix.common.utils.PinyinUtils;

public class UserBean {

    /**
     * An int that defaults to 0 when it is never set.
     */
    public int attention;
    public String id;
    public String mobile;
    public String nickName;
    public String shortIntroduce;
    public String shortcut;

    public int getAttention() {
        return attention;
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

    public String getShortIntroduce() {
        return shortIntroduce;
    }

    public String getShortcut() {
        return shortcut;
    }

    /**
     * Recomputed on every call from the current nickName, so it follows any later setNickName. The
     * PinyinUtils.getPingYin result is upper-cased in the default locale and cut to its first
     * character. For example, if getPingYin returns "zhangsan", the result is "Z". An empty result
     * makes substring(0,1) throw StringIndexOutOfBoundsException.
     */
    public String getSortLetters() {
        return PinyinUtils.getPingYin(nickName).toUpperCase().substring(0,1);
    }

    public void setAttention(int attention) {
        this.attention = attention;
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

    public void setShortIntroduce(String shortIntroduce) {
        this.shortIntroduce = shortIntroduce;
    }

    public void setShortcut(String shortcut) {
        this.shortcut = shortcut;
    }
}
