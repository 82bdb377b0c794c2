/*
 * Holds a nickname, short-cut, attention id and user id for one entry as Serializable pass-through
 * string fields, each null until set or deserialized.
 */
package com.quasanix.md51schoollife.bean;

import java.io.Serializable;

public class AttentionInfoBean implements Serializable {

    /**
     * Spelled shortCut as in AttentionBean, so code copying between the two can use the same name.
     */
    public String nickName;
    public String shortCut;
    public String attentionId;
    public String userId;

    public String getNickName() {
        return nickName;
    }

    public String getShortCut() {
        return shortCut;
    }

    public String getAttentionId() {
        return attentionId;
    }

    public String getUserId() {
        return userId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setShortCut(String shortCut) {
        this.shortCut = shortCut;
    }

    public void setAttentionId(String attentionId) {
        this.attentionId = attentionId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
