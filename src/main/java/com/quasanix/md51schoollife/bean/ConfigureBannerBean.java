/*
 * Holds one configured banner with its image, link, sequence and state. toString returns the image
 * string, so converting a banner to a string yields its image rather than a dump of its fields.
 */
package com.quasanix.md51schoollife.bean;

import androidx.annotation.NonNull;

public class ConfigureBannerBean {

    public String bannerId;
    public String image;
    public String url;
    /**
     * sequence is an int that defaults to 0 and is not checked here for range or uniqueness.
     */
    public int sequence;
    public String state;

    public String getBannerId() {
        return bannerId;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * 重写toString()方法
     */
    @NonNull
    @Override
    public String toString() {
        return image;
    }
}
