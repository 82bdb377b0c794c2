/*
 * Holds the body of a forbidden reply: a code, a message and a nested DataBean. needRestart in
 * DataBean is compared as text, not as a boolean, and data may be null.
 */
package com.quasanix.common.http;

/**
 * Body of a 403 reply.
 */
public class ForBiddenBean {
    public String code;
    public String message;
    public DataBean data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * "1": the device must register again.
         */
        public String needRestart;

        public String getNeedRestart() {
            return needRestart;
        }
    }
}
