/*
 * Serializable holder for one event participant's name, mobile number and shortCut string. Each
 * field is private, with a getter and a setter. Because it is Serializable, a participant can be
 * put into an Intent or Bundle.
 */
package com.quasanix.md51schoollife.bean;

import java.io.Serializable;

/**
 * A participant of an event (activityParticipate/listActivityPartApp).
 */
public class ActivityPartInfoBean implements Serializable {

    private String userName;
    private String mobile;
    private String shortCut;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getShortCut() {
        return shortCut;
    }

    public void setShortCut(String shortCut) {
        this.shortCut = shortCut;
    }
}
