/*
 * Represents one order in a store's order list: the goods, quantity and money, the buyer's name
 * and phone, timestamps, two OrderState values and the delivery address. Like SchoolStoreBean, it
 * parcels itself as a single Gson JSON string. The nested OrderState and AddressBean values are
 * therefore serialised by Gson along with the strings.
 */
package com.quasanix.md51schoollife.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

/**
 * One order of a store's order list, as the store manager sees it.
 */
public class StoreOrderGoods implements Parcelable {
    public String orderNo;
    public String goodId;
    public String goodName;
    public String image;
    public String categoryName;
    public String sellOrderType;
    /**
     * price, buyNumber and payMoney are kept as strings, so any arithmetic on them needs parsing
     * first.
     */
    public String price;
    public String buyNumber;
    public String payMoney;
    public String shell;
    public String createTime;
    public String payTime;
    public String endTime;
    public String userName;
    public String userMobile;
    public OrderState state;
    public OrderState evaluateState;
    public AddressBean distributionPlace;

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

    public String getCategoryName() {
        return categoryName;
    }

    public String getSellOrderType() {
        return sellOrderType;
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

    public String getShell() {
        return shell;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public OrderState getState() {
        return state;
    }

    public OrderState getEvaluateState() {
        return evaluateState;
    }

    public AddressBean getDistributionPlace() {
        return distributionPlace;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Written as JSON; CREATOR reads it back with Gson, nested lists included.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Gson walks nested objects by reflection, so state, evaluateState and distributionPlace
        // need no parcel code in this class.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<StoreOrderGoods> CREATOR = new Creator<StoreOrderGoods>() {
        @Override
        public StoreOrderGoods createFromParcel(Parcel source) {
            // The object is rebuilt from the JSON text alone, with no field-order rule like a
            // field-by-field reader has. A null string yields null instead of an order.
            return new Gson().fromJson(source.readString(), StoreOrderGoods.class);
        }

        @Override
        public StoreOrderGoods[] newArray(int size) {
            return new StoreOrderGoods[size];
        }
    };
}
