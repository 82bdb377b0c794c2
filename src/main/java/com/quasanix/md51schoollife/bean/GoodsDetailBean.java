/*
 * Describes one goods item's detail and moves it between screens as a Parcelable. writeToParcel
 * turns the whole object, the nested store and the pre-sale lists included, into a single Gson
 * JSON string, and CREATOR parses that string back. Writing and reading stay in step only while
 * Gson can map every field both ways, and a field Gson can't handle breaks both directions.
 */
package com.quasanix.md51schoollife.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.util.List;

/**
 * A goods item's detail page: prices, labels, images, score, its store and, for a pre-sale item
 * (goodSaleType PRE), the countdown in milliseconds and the full-pay and installment phases.
 */
public class GoodsDetailBean implements Parcelable {
    public String goodTitle;
    public String goodSaleType;
    public String presentPrice;
    public String originalPrice;
    /**
     * score and evaluateNum are primitives, so when they are absent they read as 0, not null.
     */
    public float score;
    public int evaluateNum;
    public String orgBuyFlag;
    /** The detail HTML. */
    public String context;
    public String shareUrl;
    /**
     * countdown is a boxed Long, so a missing value stays null. Unboxing it without a check throws
     * NullPointerException.
     */
    public Long countdown;
    public List<String> imageUrlList;
    public List<String> labelList;
    public List<String> otherLabelList;
    /**
     * The pre-sale lists hold PreSellBean entries that Gson rebuilds when the object is read from
     * a Parcel, so PreSellBean has to be mappable by Gson too.
     */
    public List<PreSellBean> fullPay;
    public List<PreSellBean> installmentPay;
    /**
     * The nested store goes through the same JSON string, so it needs no Parcelable code of its
     * own.
     */
    public GoodStoreVO goodStoreVO;

    public String getGoodTitle() {
        return goodTitle;
    }

    public String getGoodSaleType() {
        return goodSaleType;
    }

    public String getPresentPrice() {
        return presentPrice;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public float getScore() {
        return score;
    }

    public int getEvaluateNum() {
        return evaluateNum;
    }

    public String getOrgBuyFlag() {
        return orgBuyFlag;
    }

    public String getContext() {
        return context;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public Long getCountdown() {
        return countdown;
    }

    public List<String> getImageUrlList() {
        return imageUrlList;
    }

    public List<String> getLabelList() {
        return labelList;
    }

    public List<String> getOtherLabelList() {
        return otherLabelList;
    }

    public List<PreSellBean> getFullPay() {
        return fullPay;
    }

    public List<PreSellBean> getInstallmentPay() {
        return installmentPay;
    }

    public GoodStoreVO getGoodStoreVO() {
        return goodStoreVO;
    }

    /**
     * The store selling the item.
     */
    public static class GoodStoreVO {
        public String storeId;
        public String storeName;
        public String imgUrl;
        public String orgId;
        /**
         * goodNum and sellNum come as Strings and must be parsed before any arithmetic.
         */
        public String goodNum;
        public String sellNum;

        public String getStoreId() {
            return storeId;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getOrgId() {
            return orgId;
        }

        public String getGoodNum() {
            return goodNum;
        }

        public String getSellNum() {
            return sellNum;
        }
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
        // The parcel holds only this one string, so the field order never has to match by hand,
        // unlike field-by-field parcelling.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<GoodsDetailBean> CREATOR = new Creator<GoodsDetailBean>() {
        @Override
        public GoodsDetailBean createFromParcel(Parcel source) {
            // If the string read back is null, Gson returns null here. If the text is malformed,
            // Gson throws JsonSyntaxException.
            return new Gson().fromJson(source.readString(), GoodsDetailBean.class);
        }

        @Override
        public GoodsDetailBean[] newArray(int size) {
            return new GoodsDetailBean[size];
        }
    };
}
