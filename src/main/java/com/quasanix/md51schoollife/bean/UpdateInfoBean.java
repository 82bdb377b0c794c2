/*
 * Describes an app version record: version code and name, update notes, download address, size,
 * two edi fields, timestamps and a force-update flag. Every field is a public String except the
 * boolean flag. Each field has plain accessors over the same state, and nothing is checked or
 * derived.
 */
package com.quasanix.md51schoollife.bean;

import java.io.Serializable;

/**
 * 版本更新
 */
public class UpdateInfoBean implements Serializable {

    public String id;

    /**
     * 服务器最新版本号
     */
    public String versionCode;

    public String versionName;

    /**
     * 最新版本更新描述
     */
    public String updateLog;

    /**
     *  下载地址
     */
    public String downurl;

    /**
     * A further version String alongside versionCode and versionName; nothing here relates the
     * three to one another.
     */
    public String serverVersion;

    public String size;

    public String ediUpdateContent;

    public String ediType;


    public String modifyTime;

    public String createTime;

    /**
     * isForceUpdate has two accessor pairs: isIsForceUpdate/setIsForceUpdate and
     * isForceUpdate/setForceUpdate. Both pairs read and write this one field, so a value set
     * through either pair is seen through the other.
     */
    public boolean isForceUpdate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * versionCode comes back as a String, so comparing it with an installed version requires
     * parsing it first. Compared as text, "10" sorts before "9".
     */
    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getUpdateLog() {
        return updateLog;
    }

    public void setUpdateLog(String updateLog) {
        this.updateLog = updateLog;
    }

    public String getDownurl() {
        return downurl;
    }

    public void setDownurl(String downurl) {
        this.downurl = downurl;
    }

    public String getServerVersion() {
        return serverVersion;
    }

    public void setServerVersion(String serverVersion) {
        this.serverVersion = serverVersion;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getEdiUpdateContent() {
        return ediUpdateContent;
    }

    public void setEdiUpdateContent(String ediUpdateContent) {
        this.ediUpdateContent = ediUpdateContent;
    }

    public String getEdiType() {
        return ediType;
    }

    public void setEdiType(String ediType) {
        this.ediType = ediType;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Under JavaBeans naming this pair exposes the property isForceUpdate, while the pair below
     * exposes forceUpdate. Both map to the same field.
     */
    public boolean isIsForceUpdate() {
        return isForceUpdate;
    }

    public void setIsForceUpdate(boolean isForceUpdate) {
        this.isForceUpdate = isForceUpdate;
    }

    public boolean isForceUpdate() {
        return isForceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        isForceUpdate = forceUpdate;
    }
}
