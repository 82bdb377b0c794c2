/*
 * Carries one school from a search result between screens as a Parcelable. writeToParcel writes
 * the seven strings in a fixed order, and the Parcel constructor, reached through CREATOR, reads
 * them back in that same order, so the two lists must change together. type, provinceName, kind
 * and tags may be null, and writeString and readString carry a null through unchanged.
 */
package com.quasanix.aspiration.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 院校搜索结果。type、provinceName、kind、tags 可能为空。
 */
public final class UniversitySearchBean implements Parcelable {
    public String schoolId;
    public String schoolName;
    public String logo;
    public String type;
    public String provinceName;
    public String kind;
    public String tags;

    /**
     * Reads the fields in exactly the order writeToParcel writes them, so a new field must go in
     * at the same position in both methods.
     */
    public UniversitySearchBean(Parcel in) {
        schoolId = in.readString();
        schoolName = in.readString();
        logo = in.readString();
        type = in.readString();
        provinceName = in.readString();
        kind = in.readString();
        tags = in.readString();
    }

    public String getSchoolId() {
        return schoolId;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public String getLogo() {
        return logo;
    }

    public String getType() {
        return type;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getKind() {
        return kind;
    }

    public String getTags() {
        return tags;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(schoolId);
        dest.writeString(schoolName);
        dest.writeString(logo);
        dest.writeString(type);
        dest.writeString(provinceName);
        dest.writeString(kind);
        dest.writeString(tags);
    }

    public static final Creator<UniversitySearchBean> CREATOR = new Creator<UniversitySearchBean>() {
        @Override
        public UniversitySearchBean createFromParcel(Parcel in) {
            return new UniversitySearchBean(in);
        }

        @Override
        public UniversitySearchBean[] newArray(int size) {
            return new UniversitySearchBean[size];
        }
    };
}
