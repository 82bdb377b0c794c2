/*
 * Parcelable school record that also implements SortBean, grouping by the first character of code.
 * An instance can be built empty and filled through setters, or rebuilt from a Parcel.
 * writeToParcel writes eleven strings and then two booleans as bytes, and the Parcel constructor
 * reads them back in exactly that order, so the two lists must change together. The local isCheck
 * flag is part of that order and so survives parceling.
 */
package com.quasanix.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.quasanix.common.utils.StringUtils;

public class SchoolBean implements Parcelable, SortBean {
    @Override
    public String getSortLetters() {
        // Code "G" yields "G", a longer code such as "GD" also yields "G", and an empty code
        // yields "#"; substring(0, 1) keeps the original case.
        return StringUtils.isEmpty(code) ? "#" : code.substring(0, 1);
    }

    //(String):(院校主键id)
    public String id;
    //(String):(创建时间)
    public String createTime;
    //(String):(修改时间)
    public String modifyTime;
    //(number):(省份id)
    public String schoolId;
    //(String):(城市id)
    public String cityId;
    //(String):(省份首字母),
    public String code;
    //(String):(学校全称),
    public String name;
    //(String):(城市名称),
    public String cityName;
    // (String):(学校名称/检索用的无特殊字符的名称)
    public String schoolName;

    public String logo;//院校logo
    public String provinceName;//省份名称

    /**
     * Although marked local, the flag is parceled at a fixed position, so a checked state is
     * carried across a Parcel.
     */
    public boolean isCheck;//本地属性

    public boolean openStore;//是否开通橱窗功能(true/false)

    /**
     * Empty constructor for building an instance field by field; the Parcel constructor below is
     * the other way to create one.
     */
    public SchoolBean() {}

    public String getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCode() {
        return code;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public String getName() {
        return name;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public boolean isOpenStore() {
        return openStore;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpenStore(boolean openStore) {
        this.openStore = openStore;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    @Override
    public int describeContents() {
        // Zero means the parceled content holds no file descriptors.
        return 0;
    }

    /**
     * Reads back the eleven strings and then the two flag bytes, in the order writeToParcel writes
     * them.
     */
    public SchoolBean(Parcel in) {
        id = in.readString();
        createTime = in.readString();
        modifyTime = in.readString();
        schoolId = in.readString();
        cityId = in.readString();
        code = in.readString();
        name = in.readString();
        cityName = in.readString();
        schoolName = in.readString();
        logo = in.readString();
        provinceName = in.readString();
        // Any non-zero byte counts as true, which matches the 1 or 0 written below.
        isCheck = in.readByte() != 0;
        openStore = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(createTime);
        dest.writeString(modifyTime);
        dest.writeString(schoolId);
        dest.writeString(cityId);
        dest.writeString(code);
        dest.writeString(name);
        dest.writeString(cityName);
        dest.writeString(schoolName);
        dest.writeString(logo);
        dest.writeString(provinceName);
        // Booleans are written as single bytes, 1 for true and 0 for false.
        dest.writeByte((byte) (isCheck ? 1 : 0));
        dest.writeByte((byte) (openStore ? 1 : 0));
    }

    /**
     * Android finds this public static CREATOR field by name and uses it to rebuild instances and
     * arrays from a Parcel.
     */
    public static final Creator<SchoolBean> CREATOR = new Creator<SchoolBean>() {
        @Override
        public SchoolBean createFromParcel(Parcel in) {
            return new SchoolBean(in);
        }

        @Override
        public SchoolBean[] newArray(int size) {
            return new SchoolBean[size];
        }
    };
}
