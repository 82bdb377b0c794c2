/*
 * Holds the user's membership status in a society as one string, read and set through accessors.
 */
package com.quasanix.chat.bean;

/**
 * 用户在社团中的关系（status: PASS 已加入, EXAM 审核中 ...）
 */
public class JoinSocietyBean {
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
