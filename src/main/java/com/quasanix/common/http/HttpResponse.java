package com.quasanix.common.http;

/**
 * The server's reply: a status code, a message and the data.
 */
public class HttpResponse<T> {
    public String code;
    public String message;
    public T data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
