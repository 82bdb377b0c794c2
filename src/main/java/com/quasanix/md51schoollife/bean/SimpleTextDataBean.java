/*
 * Carries four text values, days, photoWall, shortcut and trends, as independent strings with
 * public fields and getters and setters. It is Serializable, so the group can be written out and
 * restored as one object, and unset values stay null.
 */
package com.quasanix.md51schoollife.bean;

import java.io.Serializable;

public class SimpleTextDataBean implements Serializable {

    public String days;
    public String photoWall;
    public String shortcut;
    public String trends;

    public String getDays() {
        return days;
    }

    public String getPhotoWall() {
        return photoWall;
    }

    public String getShortcut() {
        return shortcut;
    }

    public String getTrends() {
        return trends;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public void setPhotoWall(String photoWall) {
        this.photoWall = photoWall;
    }

    public void setShortcut(String shortcut) {
        this.shortcut = shortcut;
    }

    public void setTrends(String trends) {
        this.trends = trends;
    }
}
