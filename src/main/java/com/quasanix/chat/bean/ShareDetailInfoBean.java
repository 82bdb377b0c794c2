/*
 * Describes a shareable group invitation: descriptive text, the group's id, logo and name, the
 * full share link, the join type and a user id. Every value is a public String with a matching
 * getter and setter. The class is Serializable without a declared serialVersionUID, so Java
 * computes that id from the field layout. Adding or removing a field changes the id and breaks the
 * reading of earlier serialized copies.
 */
package com.quasanix.chat.bean;

import java.io.Serializable;

public class ShareDetailInfoBean implements Serializable {

    /**
     * 描述
     */
    public String content;
    /**
     * 群id
     */
    public String groupId;
    /**
     * 群头像
     */
    public String groupLogo;
    /**
     * 群名称
     */
    public String groupName;
    /**
     * 分享完整链接
     */
    public String shareUrl;
    /**
     * 入群类型
     */
    public String type;
    /**
     * 某个用户的id
     */
    public String userId;

    public String getContent() {
        return content;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupLogo() {
        return groupLogo;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupLogo(String groupLogo) {
        this.groupLogo = groupLogo;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
