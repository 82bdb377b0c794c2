/*
 * Plain data holder of eleven public String fields naming a storage credential and target (key id,
 * secret, token, expiration, bucket, endpoint, directory, file name, upload, download, status).
 * Each field has a getter and a setter that read or write it directly, with no validation or
 * conversion.
 */
package com.quasanix.common.bean;

public class OssTokenBean {
    /**
     * The capitalized fields keep their capital first letter, so anything that maps fields by name
     * through reflection sees "AccessKeyId", not "accessKeyId".
     */
    public String AccessKeyId;
    public String AccessKeySecret;
    public String SecurityToken;
    /**
     * Expiration is kept as raw text and nothing here parses it, so any expiry comparison is left
     * to the caller.
     */
    public String Expiration;
    public String fileName;
    public String dir;
    public String endpoint;
    public String bucket;
    public String upload;
    public String download;
    public String status;

    public String getAccessKeyId() {
        return AccessKeyId;
    }

    public String getAccessKeySecret() {
        return AccessKeySecret;
    }

    public String getBucket() {
        return bucket;
    }

    public String getDir() {
        return dir;
    }

    public String getDownload() {
        return download;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public String getExpiration() {
        return Expiration;
    }

    public String getFileName() {
        return fileName;
    }

    public String getSecurityToken() {
        return SecurityToken;
    }

    public String getStatus() {
        return status;
    }

    public String getUpload() {
        return upload;
    }

    public void setAccessKeyId(String accessKeyId) {
        // No "this." is needed because the capitalized field name does not clash with the
        // lower-case parameter.
        AccessKeyId = accessKeyId;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        AccessKeySecret = accessKeySecret;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public void setDir(String dir) {
        this.dir = dir;
    }

    public void setDownload(String download) {
        this.download = download;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public void setExpiration(String expiration) {
        Expiration = expiration;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setSecurityToken(String securityToken) {
        SecurityToken = securityToken;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUpload(String upload) {
        this.upload = upload;
    }
}
