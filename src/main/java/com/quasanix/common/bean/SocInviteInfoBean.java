/*
 * Serializable holder for a chat id, a group id and name, and a list of selected ids, all supplied
 * through one four-argument constructor and then available through getters and setters.
 */
package com.quasanix.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 邀请加入群聊页面显示的社团信息
 */
public class SocInviteInfoBean implements Serializable {

    /**
     * 聊天组Id
     */
    public String chatId;
    /**
     * 社团主键id
     */
    public String gid;
    /**
     * 社团名称
     */
    public String gname;
    /**
     * 指定资源id（selectUserId/departmentId）
     */
    public List<String> selectIds;

    /**
     * Java serialization does not need a no-argument constructor here, because the direct
     * superclass is Object.
     */
    public SocInviteInfoBean(String chatId, String gid, String gname, List<String> selectIds) {
        this.chatId = chatId;
        this.gid = gid;
        this.gname = gname;
        // The caller's list is stored by reference, not copied, so later edits to it show through;
        // when serialized, the list object itself must be Serializable.
        this.selectIds = selectIds;
    }

    public String getChatId() {
        return chatId;
    }

    public String getGid() {
        return gid;
    }

    public String getGname() {
        return gname;
    }

    public List<String> getSelectIds() {
        return selectIds;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public void setGname(String gname) {
        this.gname = gname;
    }

    public void setSelectIds(List<String> selectIds) {
        this.selectIds = selectIds;
    }
}
