/*
 * Carries one member entry between Android components as a Parcelable: member identity and logo,
 * department and position ids with names, a member count and several flags, including the checked
 * selection state. getSortLetters supplies the SortBean grouping letter from the pinyin of
 * memberName. writeToParcel and the Parcel constructor are a matched pair that move all thirteen
 * fields in one fixed order, and CREATOR connects that constructor to Android's unparceling.
 */
package com.quasanix.work.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.quasanix.common.bean.SortBean;
import com.quasanix.common.utils.PinyinUtils;

public class SocietyMember implements Parcelable, SortBean {

    public String memberId;

    public String memberName;

    public String memberLogo;

    public long   departmentId;

    public String departmentName;

    public long   positionId;

    public String positionName;
    public boolean self;
    public boolean singleDepartment;

    /**
     * 是否是当前所在部门的默认职位
     */
    public boolean positionDefault;
    public int memberCount;
    //是否需要组织头部的索引
    public boolean withHeader;
    // 人员选择状态
    public boolean checked;
    /**
     * Leaves strings null, ids and memberCount zero and every flag false, so the setters must fill
     * it in afterwards.
     */
    public SocietyMember() {
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public long getDepartmentId() {
        return departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getMemberLogo() {
        return memberLogo;
    }

    public String getMemberName() {
        return memberName;
    }

    public long getPositionId() {
        return positionId;
    }

    public String getPositionName() {
        return positionName;
    }

    /**
     * Converts memberName with PinyinUtils.getPingYin, uppercases the whole result and keeps only
     * its first character, so a converted text starting with 'l' yields "L". The converted text
     * must be at least one character long, because substring(0, 1) needs one.
     */
    @Override public String getSortLetters() {
        return PinyinUtils.getPingYin(memberName).toUpperCase().substring(0, 1);

    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so a member has a duty only when positionName
     * holds at least one character.
     */
    public boolean hasDuty() {
        return !TextUtils.isEmpty(positionName);
    }

    public boolean isPositionDefault() {
        return positionDefault;
    }

    public boolean isSelf() {
        return self;
    }

    public boolean isSingleDepartment() {
        return singleDepartment;
    }

    public boolean isWithHeader() {
        return withHeader;
    }

    public void setDepartmentId(long departmentId) {
        this.departmentId = departmentId;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMemberLogo(String memberLogo) {
        this.memberLogo = memberLogo;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setPositionDefault(boolean positionDefault) {
        this.positionDefault = positionDefault;
    }

    public void setPositionId(long positionId) {
        this.positionId = positionId;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }

    public void setSingleDepartment(boolean singleDepartment) {
        this.singleDepartment = singleDepartment;
    }

    public void setWithHeader(boolean withHeader) {
        this.withHeader = withHeader;
    }

    @Override
    public int describeContents() {
        // Zero means the parcelled contents carry no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.memberId);
        dest.writeString(this.memberName);
        dest.writeString(this.memberLogo);
        dest.writeLong(this.departmentId);
        dest.writeString(this.departmentName);
        dest.writeLong(this.positionId);
        dest.writeString(this.positionName);
        dest.writeByte(this.self ? (byte) 1 : (byte) 0);
        dest.writeByte(this.singleDepartment ? (byte) 1 : (byte) 0);
        dest.writeByte(this.positionDefault ? (byte) 1 : (byte) 0);
        dest.writeInt(this.memberCount);
        dest.writeByte(this.withHeader ? (byte) 1 : (byte) 0);
        dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them; any nonzero byte
     * becomes true.
     */
    public SocietyMember(Parcel in) {
        this.memberId = in.readString();
        this.memberName = in.readString();
        this.memberLogo = in.readString();
        this.departmentId = in.readLong();
        this.departmentName = in.readString();
        this.positionId = in.readLong();
        this.positionName = in.readString();
        this.self = in.readByte() != 0;
        this.singleDepartment = in.readByte() != 0;
        this.positionDefault = in.readByte() != 0;
        this.memberCount = in.readInt();
        this.withHeader = in.readByte() != 0;
        this.checked = in.readByte() != 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances: createFromParcel delegates
     * to the Parcel constructor and newArray makes typed arrays of the requested size.
     */
    public static final Creator<SocietyMember> CREATOR = new Creator<SocietyMember>() {
        @Override
        public SocietyMember createFromParcel(Parcel source) {
            return new SocietyMember(source);
        }

        @Override
        public SocietyMember[] newArray(int size) {
            return new SocietyMember[size];
        }
    };
}
