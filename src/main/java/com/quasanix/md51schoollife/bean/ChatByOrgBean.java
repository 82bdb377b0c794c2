/*
 * Carries one message from an organisation chat record as plain mutable fields with matching
 * getters and setters. It implements Serializable, so a whole record, including the
 * currentUserIsPresident flag, can be written and read with Java serialization.
 */
package com.quasanix.md51schoollife.bean;

import java.io.Serializable;

/**
 * 聊天：根据组织id获取组织聊天记录
 */
public class ChatByOrgBean implements Serializable {
    /**
     * No constructor sets these fields, so each String stays null until its setter is called or it
     * is assigned directly.
     */
    public String chatId;
    public String userId;
    public String nickName;
    public String chatContent;
    public String chatTime;
    public String userShotcut;
    public boolean currentUserIsPresident;//是否为组织负责人

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getChatContent() {
        return chatContent;
    }

    public void setChatContent(String chatContent) {
        this.chatContent = chatContent;
    }

    public String getChatTime() {
        return chatTime;
    }

    public void setChatTime(String chatTime) {
        this.chatTime = chatTime;
    }

    public String getUserShotcut() {
        return userShotcut;
    }

    public void setUserShotcut(String userShotcut) {
        this.userShotcut = userShotcut;
    }

    /**
     * The getter keeps the "Is" inside the field name, giving isCurrentUserIsPresident, while the
     * setter is setCurrentUserIsPresident.
     */
    public boolean isCurrentUserIsPresident() {
        return currentUserIsPresident;
    }

    public void setCurrentUserIsPresident(boolean currentUserIsPresident) {
        this.currentUserIsPresident = currentUserIsPresident;
    }
}
