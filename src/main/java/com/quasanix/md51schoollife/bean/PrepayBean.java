/*
 * Carries the six prepay values of a WeChat payment request as strings: app id, partner id, prepay
 * id, nonce string, timestamp and signature. Each is read through a plain getter.
 */
package com.quasanix.md51schoollife.bean;

/**
 * 微信预支付参数 for a WeChat PayReq.
 */
public class PrepayBean {
    public String appid;
    public String partnerid;
    public String prepayid;
    public String noncestr;
    public String timestamp;
    public String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
