/*
 * A row of the store's stock list that is parcelled as one Gson JSON string, like the other goods
 * beans. Prices, counts and times are all Strings. Only the check flag can be changed after the
 * object is built, through setCheck, so a list can mark rows as chosen while the rest stays as
 * received.
 */
package com.quasanix.md51schoollife.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

/**
 * A goods item in the store's stock list. goodSource PLATFORM means bought in (采购), state "1"
 * on sale and "0" stopped; check is the list's selection mark.
 */
public class GoodsManageBean implements Parcelable {
    public String goodId;
    public String goodTitle;
    public String goodImage;
    public String goodSource;
    /**
     * enterPrice, costPrice and sellMaxprice are text, so comparing them as Strings orders "9.00"
     * after "10.00". Parse them before comparing.
     */
    public String enterPrice;
    public String costPrice;
    public String sellMaxprice;
    public String sellNumber;
    /**
     * stock and freezeStock are separate Strings, and any sum or difference of the two needs
     * parsing first.
     */
    public String stock;
    public String freezeStock;
    public String state;
    public String recommend;
    public String openSellTime;
    /**
     * check is a plain field, so Gson writes it into the parcel as well, and a row's selection
     * mark survives a trip through a Parcel.
     */
    public boolean check;

    public String getGoodId() {
        return goodId;
    }

    public String getGoodTitle() {
        return goodTitle;
    }

    public String getGoodImage() {
        return goodImage;
    }

    public String getGoodSource() {
        return goodSource;
    }

    public String getEnterPrice() {
        return enterPrice;
    }

    public String getCostPrice() {
        return costPrice;
    }

    public String getSellMaxprice() {
        return sellMaxprice;
    }

    public String getSellNumber() {
        return sellNumber;
    }

    public String getStock() {
        return stock;
    }

    public String getFreezeStock() {
        return freezeStock;
    }

    public String getState() {
        return state;
    }

    public String getRecommend() {
        return recommend;
    }

    public String getOpenSellTime() {
        return openSellTime;
    }

    public boolean getCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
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
        // Each call builds a new Gson and writes the whole object, the check flag included, as one
        // string.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<GoodsManageBean> CREATOR = new Creator<GoodsManageBean>() {
        @Override
        public GoodsManageBean createFromParcel(Parcel source) {
            // This reverses writeToParcel. A null string gives a null object instead of an empty
            // one.
            return new Gson().fromJson(source.readString(), GoodsManageBean.class);
        }

        @Override
        public GoodsManageBean[] newArray(int size) {
            return new GoodsManageBean[size];
        }
    };
}
