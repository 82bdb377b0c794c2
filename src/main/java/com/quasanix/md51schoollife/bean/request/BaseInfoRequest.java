/*
 * Carries a user's basic profile between Android components as a Parcelable. The eleven-argument
 * constructor fills the core fields. The QQ and WeChat openids, tagIds and otherTagName are left
 * null there and can be filled afterward through setters. writeToParcel and the Parcel constructor
 * move the fields in one shared fixed order, and CREATOR hands the platform's unparcelling to that
 * constructor.
 */
package com.quasanix.md51schoollife.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

public class BaseInfoRequest implements Parcelable {

    public String mobile;
    public String nickName;
    public int sex;
    public String birthday;
    public String universityId;
    public String universityName;
    public String specialityId;
    public String specialityName;
    public String enterSchoolTime;
    public String openidQq;
    public String openidWechat;
    public String campusId;
    public String campusName;
    public String[] tagIds;
    public String otherTagName;

    public String getOpenidQq() {
        return openidQq;
    }

    public String getOpenidWechat() {
        return openidWechat;
    }

    public void setOpenidQq(String openidQq) {
        this.openidQq = openidQq;
    }

    public void setOpenidWechat(String openidWechat) {
        this.openidWechat = openidWechat;
    }

    public void setOtherTagName(String otherTagName) {
        this.otherTagName = otherTagName;
    }

    public void setTagIds(String[] tagIds) {
        this.tagIds = tagIds;
    }

    /**
     * Fills only the core profile fields. openidQq, openidWechat, tagIds and otherTagName stay
     * null until their setters are called.
     */
    public BaseInfoRequest(String mobile, String nickName, int sex, String birthday, String universityId, String universityName, String specialityId, String specialityName, String enterSchoolTime, String campusId, String campusName) {
        this.mobile = mobile;
        this.nickName = nickName;
        this.sex = sex;
        this.birthday = birthday;
        this.universityId = universityId;
        this.universityName = universityName;
        this.specialityId = specialityId;
        this.specialityName = specialityName;
        this.enterSchoolTime = enterSchoolTime;
        this.campusId = campusId;
        this.campusName = campusName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // nickName is written before mobile, which is not declaration order. The Parcel
        // constructor reads in exactly this sequence. A field added or moved on one side but not
        // the other shifts every later value into the wrong field.
        dest.writeString(this.nickName);
        dest.writeString(this.mobile);
        dest.writeInt(this.sex);
        dest.writeString(this.birthday);
        dest.writeString(this.universityId);
        dest.writeString(this.universityName);
        dest.writeString(this.specialityId);
        dest.writeString(this.specialityName);
        dest.writeString(this.enterSchoolTime);
        dest.writeString(this.openidQq);
        dest.writeString(this.openidWechat);
        dest.writeString(this.campusId);
        dest.writeString(this.campusName);
        // Parcel.writeStringArray records a null array as a length of -1, and createStringArray
        // turns that back into null, so an unset tagIds survives the round trip as null.
        dest.writeStringArray(this.tagIds);
        dest.writeString(this.otherTagName);
    }

    /**
     * Must read the same types in the same order as writeToParcel; a mismatch makes the reads
     * after it land in the wrong fields.
     */
    public BaseInfoRequest(Parcel in) {
        this.nickName = in.readString();
        this.mobile = in.readString();
        this.sex = in.readInt();
        this.birthday = in.readString();
        this.universityId = in.readString();
        this.universityName = in.readString();
        this.specialityId = in.readString();
        this.specialityName = in.readString();
        this.enterSchoolTime = in.readString();
        this.openidQq = in.readString();
        this.openidWechat = in.readString();
        this.campusId = in.readString();
        this.campusName = in.readString();
        this.tagIds = in.createStringArray();
        this.otherTagName = in.readString();
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up a static field named CREATOR to rebuild the object, so this name and its
     * modifiers are required.
     */
    public static final Creator<BaseInfoRequest> CREATOR = new Creator<BaseInfoRequest>() {
        @Override
        public BaseInfoRequest createFromParcel(Parcel source) {
            return new BaseInfoRequest(source);
        }

        @Override
        public BaseInfoRequest[] newArray(int size) {
            return new BaseInfoRequest[size];
        }
    };
}
