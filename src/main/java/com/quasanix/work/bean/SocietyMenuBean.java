/*
 * Pairs two int ids, resId and titleId, with a noticeNum string, and offers a constructor with or
 * without that string.
 */
package com.quasanix.work.bean;

public class SocietyMenuBean {
    public int resId;
    public int titleId;
    /**
     * Starts as "" so the two-argument constructor leaves noticeNum non-null; only the
     * three-argument constructor or setNoticeNum can replace it, including with null.
     */
    public String noticeNum = "";

    public SocietyMenuBean(int resId, int titleId) {
        this.resId = resId;
        this.titleId = titleId;
    }

    public SocietyMenuBean(int resId, int titleId, String noticeNum) {
        this.resId = resId;
        this.titleId = titleId;
        this.noticeNum = noticeNum;
    }

    public String getNoticeNum() {
        return noticeNum;
    }

    public int getResId() {
        return resId;
    }

    public int getTitleId() {
        return titleId;
    }

    public void setNoticeNum(String noticeNum) {
        this.noticeNum = noticeNum;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public void setTitleId(int titleId) {
        this.titleId = titleId;
    }
}
