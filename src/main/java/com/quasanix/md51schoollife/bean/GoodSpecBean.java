package com.quasanix.md51schoollife.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.util.List;

/**
 * The stock spec matching the chosen attribute values: price, stock, shell (校贝) deduction and
 * the attributes with their values.
 */
public class GoodSpecBean implements Parcelable {
    public String goodStockSpecId;
    public String imgUrl;
    public String price;
    public int stock;
    /** Shell usable per item. */
    public int shellNumber;
    /** The user's shell balance. */
    public int userShellNumber;
    public List<AttributeListBean> attributeList;

    public String getGoodStockSpecId() {
        return goodStockSpecId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getStock() {
        return stock;
    }

    public int getShellNumber() {
        return shellNumber;
    }

    public int getUserShellNumber() {
        return userShellNumber;
    }

    public List<AttributeListBean> getAttributeList() {
        return attributeList;
    }

    /**
     * An attribute (e.g. 颜色) and its values.
     */
    public static class AttributeListBean {
        public String id;
        public String attributeName;
        public List<AttributeValueListBean> attributeValueList;

        public String getId() {
            return id;
        }

        public String getAttributeName() {
            return attributeName;
        }

        public List<AttributeValueListBean> getAttributeValueList() {
            return attributeValueList;
        }

        /**
         * One value; clickAble is false for a value with no stock, isSelect marks the chosen one.
         */
        public static class AttributeValueListBean {
            public String id;
            public String attributeValue;
            public boolean isSelect;
            public boolean clickAble;

            public String getId() {
                return id;
            }

            public String getAttributeValue() {
                return attributeValue;
            }

            public boolean isIsSelect() {
                return isSelect;
            }

            public void setIsSelect(boolean isSelect) {
                this.isSelect = isSelect;
            }

            public boolean isClickAble() {
                return clickAble;
            }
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
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<GoodSpecBean> CREATOR = new Creator<GoodSpecBean>() {
        @Override
        public GoodSpecBean createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), GoodSpecBean.class);
        }

        @Override
        public GoodSpecBean[] newArray(int size) {
            return new GoodSpecBean[size];
        }
    };
}
