/*
 * Describes one purchase order, kept as strings, plus a list of the chosen sell attributes. It is
 * a Parcelable so Android components can pass it. writeToParcel writes nine strings in order and
 * then the attribute list. The Parcel constructor reads them back in the same order and rebuilds
 * each list element through GoodSellAttributeInfoBean's own parcel code, so the two classes' write
 * and read sequences must stay aligned. getGoodSellAttributeInfo creates and stores an empty list
 * when the field is null, so callers can add to it directly.
 */
package com.quasanix.md51schoollife.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class PaymentOrderRequest implements Parcelable {

    public String goodSpecId;
    public String campusId;
    public String storeId;
    public String goodId;
    public String buyNumber;
    public String useShell;
    public String addressId;
    public String goodStockSpecPreId;
    public String preSaleType;
    public List<GoodSellAttributeInfoBean> goodSellAttributeInfo;

    /**
     * A no-argument constructor is needed because the Parcel constructor also exists. It leaves
     * every field null for setters to fill.
     */
    public PaymentOrderRequest() {
    }

    public String getAddressId() {
        return addressId;
    }

    public String getBuyNumber() {
        return buyNumber;
    }

    public String getCampusId() {
        return campusId;
    }

    public String getGoodId() {
        return goodId;
    }

    /**
     * Stores and returns a new ArrayList when the field is null, so adding to the returned list
     * changes the order. A list given to the setter is returned itself, not a copy.
     */
    public List<GoodSellAttributeInfoBean> getGoodSellAttributeInfo() {
        if (goodSellAttributeInfo == null) {
            goodSellAttributeInfo = new ArrayList<>();
        }
        return goodSellAttributeInfo;
    }

    public String getGoodSpecId() {
        return goodSpecId;
    }

    public String getGoodStockSpecPreId() {
        return goodStockSpecPreId;
    }

    public String getPreSaleType() {
        return preSaleType;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getUseShell() {
        return useShell;
    }


    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setBuyNumber(String buyNumber) {
        this.buyNumber = buyNumber;
    }

    public void setCampusId(String campusId) {
        this.campusId = campusId;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    public void setGoodSellAttributeInfo(List<GoodSellAttributeInfoBean> goodSellAttributeInfo) {
        this.goodSellAttributeInfo = goodSellAttributeInfo;
    }

    public void setGoodSpecId(String goodSpecId) {
        this.goodSpecId = goodSpecId;
    }

    public void setGoodStockSpecPreId(String goodStockSpecPreId) {
        this.goodStockSpecPreId = goodStockSpecPreId;
    }

    public void setPreSaleType(String preSaleType) {
        this.preSaleType = preSaleType;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setUseShell(String useShell) {
        this.useShell = useShell;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.goodSpecId);
        dest.writeString(this.campusId);
        dest.writeString(this.storeId);
        dest.writeString(this.goodId);
        dest.writeString(this.buyNumber);
        dest.writeString(this.useShell);
        dest.writeString(this.addressId);
        dest.writeString(this.goodStockSpecPreId);
        dest.writeString(this.preSaleType);
        // writeList writes each element through Parcel.writeValue, which records the Parcelable
        // class name and then calls the element's writeToParcel.
        dest.writeList(this.goodSellAttributeInfo);
    }

    public PaymentOrderRequest(Parcel in) {
        this.goodSpecId = in.readString();
        this.campusId = in.readString();
        this.storeId = in.readString();
        this.goodId = in.readString();
        this.buyNumber = in.readString();
        this.useShell = in.readString();
        this.addressId = in.readString();
        this.goodStockSpecPreId = in.readString();
        this.preSaleType = in.readString();
        // The list is created first because readList fills an existing list. As a result,
        // goodSellAttributeInfo is never null after unparcelling.
        this.goodSellAttributeInfo = new ArrayList<GoodSellAttributeInfoBean>();
        // The attribute class's loader is passed so the class names recorded by writeList can be
        // resolved back to GoodSellAttributeInfoBean.
        in.readList(this.goodSellAttributeInfo, GoodSellAttributeInfoBean.class.getClassLoader());
    }

    public static final Creator<PaymentOrderRequest> CREATOR = new Creator<PaymentOrderRequest>() {
        @Override
        public PaymentOrderRequest createFromParcel(Parcel source) {
            return new PaymentOrderRequest(source);
        }

        @Override
        public PaymentOrderRequest[] newArray(int size) {
            return new PaymentOrderRequest[size];
        }
    };

    /**
     * One chosen attribute of the good: attribute id and name, plus the selected value and its id.
     * It is Parcelable so it can travel inside the order's list.
     */
    public static class GoodSellAttributeInfoBean implements Parcelable {
        public String attributeId;
        public String attributeValue;
        public String attributeName;
        public String attributeValueId;

        public GoodSellAttributeInfoBean() {
        }

        public String getAttributeId() {
            return attributeId;
        }

        public String getAttributeName() {
            return attributeName;
        }

        public String getAttributeValue() {
            return attributeValue;
        }

        public String getAttributeValueId() {
            return attributeValueId;
        }

        public void setAttributeId(String attributeId) {
            this.attributeId = attributeId;
        }

        public void setAttributeName(String attributeName) {
            this.attributeName = attributeName;
        }

        public void setAttributeValue(String attributeValue) {
            this.attributeValue = attributeValue;
        }

        public void setAttributeValueId(String attributeValueId) {
            this.attributeValueId = attributeValueId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Written in the order id, value, name, valueId, which differs from declaration order.
            // The Parcel constructor reads in exactly this order, so both must change together.
            dest.writeString(this.attributeId);
            dest.writeString(this.attributeValue);
            dest.writeString(this.attributeName);
            dest.writeString(this.attributeValueId);
        }

        public GoodSellAttributeInfoBean(Parcel in) {
            this.attributeId = in.readString();
            this.attributeValue = in.readString();
            this.attributeName = in.readString();
            this.attributeValueId = in.readString();
        }

        /**
         * Parcel.writeValue and readList rely on this static CREATOR to rebuild each list element.
         */
        public static final Creator<GoodSellAttributeInfoBean> CREATOR = new Creator<GoodSellAttributeInfoBean>() {
            @Override
            public GoodSellAttributeInfoBean createFromParcel(Parcel source) {
                return new GoodSellAttributeInfoBean(source);
            }

            @Override
            public GoodSellAttributeInfoBean[] newArray(int size) {
                return new GoodSellAttributeInfoBean[size];
            }
        };
    }
}
