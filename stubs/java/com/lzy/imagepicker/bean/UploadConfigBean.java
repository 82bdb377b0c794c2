// Stand-in for ImagePicker's UploadConfigBean (library not served here): the video upload credentials the server returns.
package com.lzy.imagepicker.bean;

public class UploadConfigBean {

    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;
    private String expiration;
    private int cateId;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public String getExpiration() {
        return expiration;
    }

    public int getCateId() {
        return cateId;
    }
}
