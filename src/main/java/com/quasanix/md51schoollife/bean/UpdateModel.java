package com.quasanix.md51schoollife.bean;

/**
 * The newer edition the update check answers ("data" of edition/getEditionBytype).
 */
public class UpdateModel {
    public String versionCode;
    public String versionName;
    public String downurl;
    public String updateLog;
    /**
     * APK size in bytes, as text.
     */
    public String size;
    public boolean isForceUpdate;
}
