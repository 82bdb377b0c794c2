/*
 * Holds a shop good linked to an article or moment and carries it between components as a
 * Parcelable. The no-arg constructor lets callers fill the fields directly. The Parcel
 * constructor, reached through CREATOR, reads the six strings back in the order writeToParcel
 * writes them.
 */
package com.quasanix.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A shop good linked to an article or moment.
 */
public class ArticleGoodBean implements Parcelable {
    public String goodId;
    public String campusId;
    public String goodName;
    public String imageurl;
    public String priceText;
    public String orderNum;

    public String getGoodId() {
        return goodId;
    }

    public String getCampusId() {
        return campusId;
    }

    public String getGoodName() {
        return goodName;
    }

    public String getImageurl() {
        return imageurl;
    }

    public String getPriceText() {
        return priceText;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public ArticleGoodBean() {
    }

    /**
     * The field order here must match writeToParcel exactly. A mismatch would silently swap
     * values, for example goodName and imageurl.
     */
    protected ArticleGoodBean(Parcel in) {
        goodId = in.readString();
        campusId = in.readString();
        goodName = in.readString();
        imageurl = in.readString();
        priceText = in.readString();
        orderNum = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(goodId);
        dest.writeString(campusId);
        dest.writeString(goodName);
        dest.writeString(imageurl);
        dest.writeString(priceText);
        dest.writeString(orderNum);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires this field: the framework looks up CREATOR by name to rebuild single
     * instances and arrays.
     */
    public static final Creator<ArticleGoodBean> CREATOR = new Creator<ArticleGoodBean>() {
        @Override
        public ArticleGoodBean createFromParcel(Parcel in) {
            return new ArticleGoodBean(in);
        }

        @Override
        public ArticleGoodBean[] newArray(int size) {
            return new ArticleGoodBean[size];
        }
    };
}
