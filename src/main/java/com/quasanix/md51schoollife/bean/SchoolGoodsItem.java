package com.quasanix.md51schoollife.bean;

/**
 * A goods card of the mall lists and search: picture, title, current and original price, sales.
 */
public class SchoolGoodsItem {
    public String goodId;
    public String goodTitle;
    public String imgUrl;
    public String presentPrice;
    public String originalPrice;
    public String sellNum;

    public String getGoodId() {
        return goodId;
    }

    public String getGoodTitle() {
        return goodTitle;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getPresentPrice() {
        return presentPrice;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getSellNum() {
        return sellNum;
    }
}
