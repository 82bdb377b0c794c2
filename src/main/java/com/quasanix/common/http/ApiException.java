/*
 * Carries a server result code and a user-facing message through RxJava's error channel.
 * BaseObserver builds one from a failed response and reads both fields back in onError.
 */
package com.quasanix.common.http;

/**
 *
 * @annotation 异常的实体
 */
public class ApiException extends RuntimeException {
    public String code;

    public String getCode() {
        return code;
    }

    public String getDisplayMsg() {
        return displayMsg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDisplayMsg(String displayMsg) {
        this.displayMsg = displayMsg;
    }

    /**
     * 显示的消息
     */
    public String displayMsg;

    public ApiException(String code, String message, String displayMsg) {
        super(message);
        this.code = code;
        this.displayMsg = displayMsg;
    }

    /**
     * Calls the no-argument super constructor, so getMessage() returns null and only displayMsg
     * carries the text.
     */
    public ApiException(String code, String displayMsg) {
        this.code = code;
        this.displayMsg = displayMsg;
    }
}
