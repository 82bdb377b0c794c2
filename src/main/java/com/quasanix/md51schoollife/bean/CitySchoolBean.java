/*
 * Describes one school in a city as public fields with getters and setters, and implements
 * Android's Parcelable so it can travel in a Bundle or Intent. writeToParcel writes the nine
 * fields in a fixed order, and the Parcel constructor reads them back in that same order. CREATOR
 * is the entry point Android uses to call that constructor.
 */
package com.quasanix.md51schoollife.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CitySchoolBean implements Parcelable {
    public String id;
    public int code;
    public String cityName;
    public String schoolName;
    public String schoolLogo;
    public String motto;
    public String sortTime;
    public String title;
    public String campusName;

    public String getCampusName() {
        return campusName;
    }

    public void setCampusName(String campusName) {
        this.campusName = campusName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMotto() {
        return motto;
    }

    public void setMotto(String motto) {
        this.motto = motto;
    }

    public String getSchoolLogo() {
        return schoolLogo;
    }

    public void setSchoolLogo(String schoolLogo) {
        this.schoolLogo = schoolLogo;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getSortTime() {
        return sortTime;
    }

    public void setSortTime(String sortTime) {
        this.sortTime = sortTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Leaves every String null and code at 0. It is needed because declaring the Parcel
     * constructor removes the implicit default constructor.
     */
    public CitySchoolBean(){}
    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeInt(code);
        dest.writeString(cityName);
        dest.writeString(schoolName);
        dest.writeString(schoolLogo);
        dest.writeString(motto);
        dest.writeString(sortTime);
        dest.writeString(title);
        dest.writeString(campusName);
    }
    public CitySchoolBean(Parcel parcel){
        id=parcel.readString();
        code=parcel.readInt();
        cityName=parcel.readString();
        schoolName=parcel.readString();
        schoolLogo=parcel.readString();
        motto=parcel.readString();
        sortTime=parcel.readString();
        title=parcel.readString();
        campusName=parcel.readString();

    }

    public static final Creator<CitySchoolBean> CREATOR = new Creator<CitySchoolBean>() {
        @Override
        public CitySchoolBean createFromParcel(Parcel in) {
            return new CitySchoolBean(in);
        }

        @Override
        public CitySchoolBean[] newArray(int size) {
            return new CitySchoolBean[size];
        }
    };
}
