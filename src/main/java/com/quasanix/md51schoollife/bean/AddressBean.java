/*
 * Describes an address record: receiver name and mobile, region names, detail and full text, label
 * and default marker as TypeBean values, and collection school and campus fields. Besides field
 * access it implements Android's Parcelable: writeToParcel flattens every field into a Parcel, and
 * the Parcel constructor, reached through CREATOR, reads them back. Write and read must keep
 * exactly the same order, since a Parcel holds values by position, not by name; a field added to
 * one side must be added at the same place on the other.
 */
package com.quasanix.md51schoollife.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.quasanix.common.bean.TypeBean;

public class AddressBean implements Parcelable {

    public String id;
    public String userId;
    public String receiveUserName;
    public String receiveMobile;

    public String provinceName;
    public String cityName;
    public String countryName;
    public String streetName;
    public String detail;
    public String fullAddress;
    public TypeBean addressLabel;
    public TypeBean defaultSelect;
    /**
     * The only int in the parcel; it travels with writeInt and readInt, so changing its type means
     * changing both calls.
     */
    public int collectionFlag;
    public String collectionSchoolId;
    public String collectionSchoolName;
    public String collectionCampusId;
    public String collectionCampusName;

    public String getCollectionSchoolId() {
        return collectionSchoolId;
    }

    public String getCollectionSchoolName() {
        return collectionSchoolName;
    }

    public String getCollectionCampusId() {
        return collectionCampusId;
    }

    public String getCollectionCampusName() {
        return collectionCampusName;
    }

    public void setCollectionSchoolId(String collectionSchoolId) {
        this.collectionSchoolId = collectionSchoolId;
    }

    public void setCollectionSchoolName(String collectionSchoolName) {
        this.collectionSchoolName = collectionSchoolName;
    }

    public void setCollectionCampusId(String collectionCampusId) {
        this.collectionCampusId = collectionCampusId;
    }

    public void setCollectionCampusName(String collectionCampusName) {
        this.collectionCampusName = collectionCampusName;
    }

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getReceiveUserName() {
        return receiveUserName;
    }

    public String getReceiveMobile() {
        return receiveMobile;
    }

    public TypeBean getAddressLabel() {
        return addressLabel;
    }

    public TypeBean getDefaultSelect() {
        return defaultSelect;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getStreetName() {
        return streetName;
    }

    public String getDetail() {
        return detail;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public int getCollectionFlag() {
        return collectionFlag;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setReceiveUserName(String receiveUserName) {
        this.receiveUserName = receiveUserName;
    }

    public void setReceiveMobile(String receiveMobile) {
        this.receiveMobile = receiveMobile;
    }

    public void setAddressLabel(TypeBean addressLabel) {
        this.addressLabel = addressLabel;
    }

    public void setDefaultSelect(TypeBean defaultSelect) {
        this.defaultSelect = defaultSelect;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }


    public void setCollectionFlag(int collectionFlag) {
        this.collectionFlag = collectionFlag;
    }

    @Override
    public int describeContents() {
        // Returning 0 states that the parcel holds no file descriptors, which matches the fields
        // written below.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // receiveMobile is written before receiveUserName, the reverse of the field declarations;
        // the reading constructor follows this order, and swapping only one side would put the
        // mobile into the name and the name into the mobile.
        dest.writeString(this.id);
        dest.writeString(this.userId);
        dest.writeString(this.receiveMobile);
        dest.writeString(this.receiveUserName);
        // writeParcelable records each TypeBean's class and contents, and writes a null marker for
        // a null value, so addressLabel and defaultSelect may be null.
        dest.writeParcelable(this.addressLabel, flags);
        dest.writeParcelable(this.defaultSelect, flags);
        dest.writeString(this.provinceName);
        dest.writeString(this.cityName);
        dest.writeString(this.countryName);
        dest.writeString(this.streetName);
        dest.writeString(this.detail);
        dest.writeString(this.fullAddress);
        dest.writeInt(this.collectionFlag);
        dest.writeString(this.collectionSchoolId);
        dest.writeString(this.collectionSchoolName);
        dest.writeString(this.collectionCampusId);
        dest.writeString(this.collectionCampusName);

    }

    /**
     * Builds an empty bean in code; every field starts null and collectionFlag starts at 0.
     */
    public AddressBean() {
    }

    public AddressBean(Parcel in) {
        this.id = in.readString();
        this.userId = in.readString();
        this.receiveMobile = in.readString();
        this.receiveUserName = in.readString();
        // The TypeBean class loader is passed so the nested values can be rebuilt; a null written
        // by writeParcelable comes back as null here.
        this.addressLabel = in.readParcelable(TypeBean.class.getClassLoader());
        this.defaultSelect = in.readParcelable(TypeBean.class.getClassLoader());
        this.provinceName = in.readString();
        this.cityName = in.readString();
        this.countryName = in.readString();
        this.streetName = in.readString();
        this.detail = in.readString();
        this.fullAddress = in.readString();
        this.collectionFlag = in.readInt();
        this.collectionSchoolId = in.readString();
        this.collectionSchoolName = in.readString();
        this.collectionCampusId = in.readString();
        this.collectionCampusName = in.readString();

    }

    /**
     * Android looks up this static field by name when unparceling, so it must stay public static
     * final and named CREATOR; newArray only allocates, leaving every slot null.
     */
    public static final Parcelable.Creator<AddressBean> CREATOR = new Parcelable.Creator<AddressBean>() {
        @Override
        public AddressBean createFromParcel(Parcel source) {
            return new AddressBean(source);
        }

        @Override
        public AddressBean[] newArray(int size) {
            return new AddressBean[size];
        }
    };
}
