/*
 * Holds a major's id and name and carries them between screens as a Parcelable. CREATOR builds
 * instances through the Parcel constructor, which reads id and then name, the same order
 * writeToParcel writes them.
 */
package com.quasanix.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A major (speciality) picked in the major search.
 */
public class MajorBean implements Parcelable {
    public String id;
    public String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Lets callers create an empty instance and fill the public fields directly.
     */
    public MajorBean() {
    }

    protected MajorBean(Parcel in) {
        id = in.readString();
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MajorBean> CREATOR = new Creator<MajorBean>() {
        @Override
        public MajorBean createFromParcel(Parcel in) {
            return new MajorBean(in);
        }

        @Override
        public MajorBean[] newArray(int size) {
            return new MajorBean[size];
        }
    };
}
