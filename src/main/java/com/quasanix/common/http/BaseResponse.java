package com.quasanix.common.http;

/**
 * Reply of every API call. "0000" is success, "401" an expired login, "0006" a failure that
 * carries data (the user must complete their info).
 */
public class BaseResponse<T> extends HttpResponse<T> {

    /**
     * false only for an authentication failure.
     */
    public boolean isSuccess() {
        return !"401".equals(code);
    }

    public boolean isCodeValid() {
        return "0000".equals(code);
    }

    public boolean isCompleteInfo() {
        return "0006".equals(code);
    }
}
