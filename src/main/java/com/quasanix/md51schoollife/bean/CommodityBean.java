package com.quasanix.md51schoollife.bean;

import java.util.List;

/**
 * One page of a category's goods and the total page count.
 */
public class CommodityBean {
    public int pages;
    public List<SchoolGoodsItem> records;

    public int getPages() {
        return pages;
    }

    public List<SchoolGoodsItem> getRecords() {
        return records;
    }
}
