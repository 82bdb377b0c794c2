/*
 * Carries login input for one of three shapes: mobile with SMS code, token only, or mobile and
 * code plus a type and openId. Each constructor leaves the other fields null.
 */
package com.quasanix.md51schoollife.bean.request;

public class LoginRequest {
    public String mobile;
    public String smscode;
    public String type;
    public String openId;
    public String token;

    public LoginRequest(String mobile, String smscode) {
        this.mobile = mobile;
        this.smscode = smscode;
    }

    /**
     * Only token is set; mobile, smscode, type and openId stay null.
     */
    public LoginRequest(String token) {
        this.token = token;
    }

    public String getMobile() {
        return mobile;
    }

    /**
     * The accessor pair spells it Openid, but it reads and writes the openId field.
     */
    public String getOpenid() {
        return openId;
    }

    public String getSmscode() {
        return smscode;
    }

    public String getToken() {
        return token;
    }

    public String getType() {
        return type;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOpenid(String openid) {
        this.openId = openid;
    }

    public void setSmscode(String smscode) {
        this.smscode = smscode;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setType(String type) {
        this.type = type;
    }

    public LoginRequest(String mobile, String smscode, String type, String openid) {
        this.mobile = mobile;
        this.smscode = smscode;
        this.type = type;
        this.openId = openid;
    }
}
