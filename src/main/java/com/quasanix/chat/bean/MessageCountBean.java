/*
 * Holds three int counters, for comments, chat messages and notices, and each stays 0 until its
 * setter or public field is written.
 */
package com.quasanix.chat.bean;

/**
 * @ClassName MessageCountBean
 * @Description 查询聊天，评论，通知
 */
public class MessageCountBean {


    /**
     * The field and its accessors are spelled "commnent", and that exact spelling is needed by any
     * code that refers to them by name.
     */
    public int commnentCount;
    public int msgCount;
    public int noticeCount;

    public int getCommnentCount() {
        return commnentCount;
    }

    public int getMsgCount() {
        return msgCount;
    }

    public int getNoticeCount() {
        return noticeCount;
    }

    public void setCommnentCount(int commnentCount) {
        this.commnentCount = commnentCount;
    }

    public void setMsgCount(int msgCount) {
        this.msgCount = msgCount;
    }

    public void setNoticeCount(int noticeCount) {
        this.noticeCount = noticeCount;
    }
}
