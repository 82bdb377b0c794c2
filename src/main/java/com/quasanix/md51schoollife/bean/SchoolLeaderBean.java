/*
 * Describes the user's school and campus, each with its leader organisation and a flag for whether
 * a leader exists, and moves between Android components as a Parcelable. writeToParcel writes the
 * nine fields in a fixed order. The Parcel constructor, reached through CREATOR, reads them back
 * in that same order.
 */
package com.quasanix.md51schoollife.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * School and campus of the user with their leader organisations (exist...Leader: a leader is in place); passed to the shop tabs as a Parcelable.
 */
public class SchoolLeaderBean implements Parcelable {
    public String schoolId;
    public String schoolName;
    public String schoolOrgName;
    public boolean existSchoolOrgLeader;
    public String campusId;
    public String campusName;
    public String campusOrgId;
    public String campusOrgName;
    public boolean existCampusOrgLeader;

    public SchoolLeaderBean() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Adding, removing or
     * reordering a field on only one side shifts every later read and corrupts the object.
     */
    protected SchoolLeaderBean(Parcel in) {
        schoolId = in.readString();
        schoolName = in.readString();
        schoolOrgName = in.readString();
        // Booleans travel as one byte, 1 for true and 0 for false. Any nonzero byte reads back as
        // true.
        existSchoolOrgLeader = in.readByte() != 0;
        campusId = in.readString();
        campusName = in.readString();
        campusOrgId = in.readString();
        campusOrgName = in.readString();
        existCampusOrgLeader = in.readByte() != 0;
    }

    /**
     * Android uses this creator to rebuild instances from a Parcel and to allocate typed arrays of
     * them.
     */
    public static final Creator<SchoolLeaderBean> CREATOR = new Creator<SchoolLeaderBean>() {
        @Override
        public SchoolLeaderBean createFromParcel(Parcel in) {
            return new SchoolLeaderBean(in);
        }

        @Override
        public SchoolLeaderBean[] newArray(int size) {
            return new SchoolLeaderBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(schoolId);
        dest.writeString(schoolName);
        dest.writeString(schoolOrgName);
        dest.writeByte((byte) (existSchoolOrgLeader ? 1 : 0));
        dest.writeString(campusId);
        dest.writeString(campusName);
        dest.writeString(campusOrgId);
        dest.writeString(campusOrgName);
        dest.writeByte((byte) (existCampusOrgLeader ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no file descriptors or other special objects.
        return 0;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public String getSchoolOrgName() {
        return schoolOrgName;
    }

    public boolean getExistSchoolOrgLeader() {
        return existSchoolOrgLeader;
    }

    public String getCampusId() {
        return campusId;
    }

    public String getCampusName() {
        return campusName;
    }

    public String getCampusOrgId() {
        return campusOrgId;
    }

    public String getCampusOrgName() {
        return campusOrgName;
    }

    public boolean getExistCampusOrgLeader() {
        return existCampusOrgLeader;
    }
}
