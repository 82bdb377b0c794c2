package com.quasanix.common.bean;

import java.io.Serializable;

/**
 * A group of candidate users: its name, how many it holds and the tag that queries it.
 */
public class ChooseLeaderUserCategoryBean implements Serializable {
    public String categoryValue;
    public int num;
    public int tag;

    public String getCategoryValue() {
        return categoryValue;
    }

    public int getNum() {
        return num;
    }

    public int getTag() {
        return tag;
    }
}
