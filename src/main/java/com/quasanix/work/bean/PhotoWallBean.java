/*
 * Serializable record for one photo wall entry: an ID, the photo address, a price, a display order
 * and a nullable display switch.
 */
package com.quasanix.work.bean;

import java.io.Serializable;

public class PhotoWallBean implements Serializable {
    /**
     * 是否显示
     */
    public Boolean display;
    public String id;
    /**
     * 照片地址
     */
    public String photoUrl;
    /**
     * 所需币数
     */
    public int priceShell;
    /**
     * 顺序
     */
    public int sequence;

    /**
     * display is a boxed Boolean that may be null rather than false, and unboxing a null result
     * into a boolean throws a NullPointerException.
     */
    public Boolean getDisplay() {
        return display;
    }

    public String getId() {
        return id;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public int getPriceShell() {
        return priceShell;
    }

    public int getSequence() {
        return sequence;
    }

    public void setDisplay(Boolean display) {
        this.display = display;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setPriceShell(int priceShell) {
        this.priceShell = priceShell;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }
}
