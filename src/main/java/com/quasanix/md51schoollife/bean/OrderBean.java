/*
 * Holds the detail of one buyer's order. Most amounts and times are Strings, while shell and the
 * two expiry values are ints, and state and payModel arrive as TypeBean values. There are no
 * setters, so the fields are filled in directly.
 */
package com.quasanix.md51schoollife.bean;

import com.quasanix.common.bean.TypeBean;

import java.util.List;

/**
 * A buyer's order detail. Times are "yyyy-MM-dd HH:mm:ss"; payExpire is in minutes and
 * confirmExpire in days; shell is the 校贝 used and shellMoney its value.
 */
public class OrderBean {
    public String orderNo;
    public String goodId;
    public String goodName;
    public String image;
    public String campusId;
    public String price;
    public String buyNumber;
    public String payMoney;
    /**
     * shell is a primitive and reads as 0 when absent, while shellMoney stays null in the same
     * case.
     */
    public int shell;
    public String shellMoney;
    public String createTime;
    public String currentDate;
    public String deliverTime;
    /**
     * payExpire counts minutes from createTime. An order created at 10:00:00 with payExpire 30 has
     * to be paid by 10:30:00.
     */
    public int payExpire;
    /**
     * confirmExpire counts days, not minutes like payExpire, so the two cannot share one
     * conversion.
     */
    public int confirmExpire;
    public TypeBean state;
    public TypeBean payModel;
    public AddressBean distributionPlace;
    /**
     * Each entry carries one chosen attribute value, so a spec with two attributes gives two
     * entries.
     */
    public List<GoodSpecVosBean> goodSpecVos;

    public String getOrderNo() {
        return orderNo;
    }

    public String getGoodId() {
        return goodId;
    }

    public String getGoodName() {
        return goodName;
    }

    public String getImage() {
        return image;
    }

    public String getCampusId() {
        return campusId;
    }

    public String getPrice() {
        return price;
    }

    public String getBuyNumber() {
        return buyNumber;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public int getShell() {
        return shell;
    }

    public String getShellMoney() {
        return shellMoney;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCurrentDate() {
        return currentDate;
    }

    public String getDeliverTime() {
        return deliverTime;
    }

    public int getPayExpire() {
        return payExpire;
    }

    public int getConfirmExpire() {
        return confirmExpire;
    }

    public TypeBean getState() {
        return state;
    }

    public TypeBean getPayModel() {
        return payModel;
    }

    public AddressBean getDistributionPlace() {
        return distributionPlace;
    }

    public List<GoodSpecVosBean> getGoodSpecVos() {
        return goodSpecVos;
    }

    /**
     * One chosen attribute value of the ordered spec.
     */
    public static class GoodSpecVosBean {
        public String attributeValue;

        public String getAttributeValue() {
            return attributeValue;
        }
    }
}
