/*
 * Carries four String values of a push notification and parcels them one field at a time.
 * writeToParcel and the Parcel constructor must keep the same order: type, approveTypeCode, ids,
 * applyId. A Parcel is read back by position, so a new field has to be added at the same place in
 * both.
 */
package com.quasanix.md51schoollife.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Extras of a push notification (JSON), passed on to MainActivity as a Parcelable.
 */
public class NotifyBean implements Parcelable {
    public String type;
    public String approveTypeCode;
    public String ids;
    public String applyId;

    /**
     * The empty constructor lets the fields be set directly or by a JSON parser before the object
     * is parcelled.
     */
    public NotifyBean() {
    }

    /**
     * The fields are read in exactly the order writeToParcel wrote them. Swapping two lines would
     * silently swap their values.
     */
    protected NotifyBean(Parcel in) {
        type = in.readString();
        approveTypeCode = in.readString();
        ids = in.readString();
        applyId = in.readString();
    }

    public static final Creator<NotifyBean> CREATOR = new Creator<NotifyBean>() {
        @Override
        public NotifyBean createFromParcel(Parcel in) {
            return new NotifyBean(in);
        }

        @Override
        public NotifyBean[] newArray(int size) {
            return new NotifyBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null field is written as a null string, and readString gives it back as null.
        dest.writeString(type);
        dest.writeString(approveTypeCode);
        dest.writeString(ids);
        dest.writeString(applyId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getType() {
        return type;
    }

    public String getApproveTypeCode() {
        return approveTypeCode;
    }

    public String getIds() {
        return ids;
    }

    public String getApplyId() {
        return applyId;
    }
}
