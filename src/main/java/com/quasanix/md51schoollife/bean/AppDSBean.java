/*
 * Holds a device id and a session id with their registration times, all as plain strings with
 * pass-through accessors and no parsing of the time text. The class implements neither
 * Serializable nor Parcelable.
 */
package com.quasanix.md51schoollife.bean;

public class AppDSBean {
    public String deviceId;
    public String sessionId;
    public String deviceRegisterTimeStr;
    public String sessionRegisterTimeStr;

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceRegisterTimeStr() {
        return deviceRegisterTimeStr;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getSessionRegisterTimeStr() {
        return sessionRegisterTimeStr;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceRegisterTimeStr(String deviceRegisterTimeStr) {
        this.deviceRegisterTimeStr = deviceRegisterTimeStr;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setSessionRegisterTimeStr(String sessionRegisterTimeStr) {
        this.sessionRegisterTimeStr = sessionRegisterTimeStr;
    }
}
