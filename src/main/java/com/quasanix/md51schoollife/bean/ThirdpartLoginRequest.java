package com.quasanix.md51schoollife.bean;

/**
 * 第三方登录: the QQ or WeChat openId and the login type ("qq" or "wechat").
 */
public class ThirdpartLoginRequest {
    public String openId;
    public String type;

    public ThirdpartLoginRequest(String openId, String type) {
        this.openId = openId;
        this.type = type;
    }
}
