package com.quasanix.md51schoollife.bean;

/**
 * Section header of the club search results (the club type).
 */
public class SearchSocTypeInfoBean {

    private String type;

    public SearchSocTypeInfoBean(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
