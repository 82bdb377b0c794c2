package com.quasanix.md51schoollife.bean;

/**
 * One mall banner: its picture and the page a tap opens (may be empty).
 */
public class BannerBean {
    public String image;
    public String url;

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }
}
