package com.quasanix.md51schoollife.bean;

/**
 * A goods category of the mall; tabs are ordered by sequence.
 */
public class CommodityCategoryBean {
    public String id;
    public String categoryName;
    public int sequence;

    public String getId() {
        return id;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public int getSequence() {
        return sequence;
    }
}
