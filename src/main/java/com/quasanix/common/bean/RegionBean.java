/*
 * Parcelable region record of four strings that also acts as a SortBean by giving a one-character
 * grouping key. Writing to a Parcel and reading from one use the same fixed order (name, id, code,
 * parent id). toString yields the name for any display built on it.
 */
package com.quasanix.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.quasanix.common.utils.StringUtils;

public class RegionBean implements Parcelable, SortBean {
    //    areaName	地区名称
    //    areaId	地区ID
    //    areaCode	地区编号
    //    areaPaId	地区的上级ID
    public String areaName;
    public String areaId;
    public String areaCode;
    public String areaPaId;

    /**
     * This is the only constructor, so every instance is rebuilt from a Parcel, reading fields in
     * the order writeToParcel wrote them.
     */
    public RegionBean(Parcel in) {
        areaName = in.readString();
        areaId = in.readString();
        areaCode = in.readString();
        areaPaId = in.readString();
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getAreaPaId() {
        return areaPaId;
    }

    @Override
    public String getSortLetters() {
        // The entry named exactly "全部" always sorts under "#", whatever its code; equalsIgnoreCase
        // returns false for a null areaName.
        if ("全部".equalsIgnoreCase(areaName)) {
            return "#";
        }
        // Otherwise the key is the code's first character as-is, so areaCode "GZ" gives "G"; an
        // empty code gives "#".
        return StringUtils.isEmpty(areaCode) ? "#" : areaCode.substring(0, 1);
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setAreaPaId(String areaPaId) {
        this.areaPaId = areaPaId;
    }

    @NonNull
    @Override
    public String toString() {
        return areaName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor, because adding a field to one without the
        // other shifts every later value.
        dest.writeString(areaName);
        dest.writeString(areaId);
        dest.writeString(areaCode);
        dest.writeString(areaPaId);
    }

    public static final Creator<RegionBean> CREATOR = new Creator<RegionBean>() {
        @Override
        public RegionBean createFromParcel(Parcel in) {
            return new RegionBean(in);
        }

        @Override
        public RegionBean[] newArray(int size) {
            return new RegionBean[size];
        }
    };
}
