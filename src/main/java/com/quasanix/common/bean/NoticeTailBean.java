package com.quasanix.common.bean;

/**
 * A notice channel of the chat list ("通知", "团务办") and whether it has unread notices.
 */
public class NoticeTailBean {
    public String name;
    public boolean existsUnRead;

    public String getName() {
        return name;
    }

    public boolean isExistsUnRead() {
        return existsUnRead;
    }
}
