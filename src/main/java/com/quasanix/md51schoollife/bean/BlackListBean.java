/*
 * Read-only entry of the black list holding five public Strings: id, name, logo, short
 * introduction and type. Any value that is never filled in stays null.
 */
package com.quasanix.md51schoollife.bean;

/**
 * A blocked user or organisation (type ORGANIZATION) in my black list.
 */
public class BlackListBean {
    public String targetId;
    public String targetName;
    public String logo;
    public String shortIntroduce;
    public String type;

    public String getTargetId() {
        return targetId;
    }

    public String getTargetName() {
        return targetName;
    }

    public String getLogo() {
        return logo;
    }

    public String getShortIntroduce() {
        return shortIntroduce;
    }

    public String getType() {
        return type;
    }
}
