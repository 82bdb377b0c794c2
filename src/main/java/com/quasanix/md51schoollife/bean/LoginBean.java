package com.quasanix.md51schoollife.bean;

/**
 * 登录结果. complete is false while the user still has to fill in school and campus (code 0006).
 */
public class LoginBean {
    public String token;
    public String mobile;
    public boolean complete;

    public String getToken() {
        return token;
    }

    public String getMobile() {
        return mobile;
    }

    public boolean isComplete() {
        return complete;
    }
}
