package com.quasanix.md51schoollife.bean;

/**
 * One pre-sale phase of a goods item: its period and price.
 */
public class PreSellBean {
    public String beginTime;
    public String endTime;
    public String price;

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getPrice() {
        return price;
    }
}
