/*
 * Carries a school group both across Parcel boundaries and into multi-type list adapters. The
 * Parcel constructor and writeToParcel must handle the seven fields in the same order. getItemType
 * splits groups into two view types by deleteStatus.
 */
package com.quasanix.work.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A school group (professional, grade exam or game union). Like CampusBean, a group whose delete
 * application is under way (any deleteStatus but NORMAL, PRE_EXAM or REFUSE) is item type 2.
 */
public class SchoolGroupBean implements Parcelable, MultiItemEntity {
    public String id;
    public String name;
    public String logo;
    public String groupTypeCode;
    public String schoolInstitutionId;
    public String schoolInstitutionName;
    public String deleteStatus;

    /**
     * Reads the fields in the exact order writeToParcel writes them; reordering either side would
     * shift every value into the wrong field.
     */
    public SchoolGroupBean(Parcel in) {
        id = in.readString();
        name = in.readString();
        logo = in.readString();
        groupTypeCode = in.readString();
        schoolInstitutionId = in.readString();
        schoolInstitutionName = in.readString();
        deleteStatus = in.readString();
    }

    /**
     * Android's Parcelable contract needs this static CREATOR to rebuild instances and arrays from
     * a Parcel.
     */
    public static final Creator<SchoolGroupBean> CREATOR = new Creator<SchoolGroupBean>() {
        @Override
        public SchoolGroupBean createFromParcel(Parcel in) {
            return new SchoolGroupBean(in);
        }

        @Override
        public SchoolGroupBean[] newArray(int size) {
            return new SchoolGroupBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor above.
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(logo);
        dest.writeString(groupTypeCode);
        dest.writeString(schoolInstitutionId);
        dest.writeString(schoolInstitutionName);
        dest.writeString(deleteStatus);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public int getItemType() {
        // NORMAL, PRE_EXAM and REFUSE give type 1, and anything else gives type 2. A null
        // deleteStatus also gives 2, because equals is called on the literal: "DELETING" gives 2,
        // "REFUSE" gives 1.
        return "NORMAL".equals(deleteStatus) || "PRE_EXAM".equals(deleteStatus) || "REFUSE".equals(deleteStatus) ? 1 : 2;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getGroupTypeCode() {
        return groupTypeCode;
    }

    public String getSchoolInstitutionId() {
        return schoolInstitutionId;
    }

    public String getSchoolInstitutionName() {
        return schoolInstitutionName;
    }
}
