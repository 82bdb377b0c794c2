/*
 * Holds one organization member's profile, as a MemberDetailBean with a nested list of
 * MemberResumeBean entries, and lets both pass between Android components as Parcelables. Plain
 * getters and setters expose the public fields, and only getMemberSex and hasDuty derive values. A
 * Parcel carries no field names, so for each class writeToParcel and the Parcel constructor must
 * walk the fields in the same order and with the same types. The outer class writes its resume
 * list through writeTypedList and reads it back with MemberResumeBean.CREATOR, so the nested
 * class's own write and read order is part of the outer format.
 */
package com.quasanix.work.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

/**
 * Fields are public as well as reachable through accessors, so code that reads memberSex directly
 * sees the raw code, not the label getMemberSex builds. A new field needs a matching write in
 * writeToParcel and read in the Parcel constructor at the same position; appending it after
 * departmentCharger in both keeps the earlier layout unchanged.
 */
public class MemberDetailBean implements Parcelable {
    /**
     * 机构ID
     */
    public String orgId;
    /**
     * 成员ID
     */
    public String memberId;
    /**
     * 姓名
     */
    public String memberName;
    /**
     * 头像
     */
    public String memberLogo;
    /**
     * 手机号
     */
    public String memberPhone;
    /**
     * 昵称
     */
    public String nickName;
    /**
     * 性别
     */
    public String memberSex;
    /**
     * 特长ID
     */
    public String memberSpecialityId;
    /**
     * 特长名称
     */
    public String memberSpecialityName;
    /**
     * 证件号
     */
    public String memberCertificate;
    /**
     * 证件类型
     */
    public String memberCertifyType;
    /**
     * 证件类型编码
     */
    public String memberCertififyTypeCode;
    /**
     * 加入时间
     */
    public String memberJoinTime;
    /**
     * 部门ID
     */
    public String departmentId;
    /**
     * 部门名称
     */
    public String departmentName;
    /**
     * 职位ID
     */
    public String positionId;
    /**
     * 职位名称
     */
    public String positionName;
    /**
     * 加入原因
     */
    public String joinReason;
    /**
     * 特长
     */
    public String speciality;
    /**
     * 兴趣
     */
    public String interest;
    /**
     * 崇拜
     */
    public String worship;
    /**
     * 目标
     */
    public String goal;
    /**
     * 格言
     */
    public String motto;
    /**
     * 简介总数
     */
    public int memberIntroducesCount;
    /**
     * 当前用户是否是社长
     */
    public boolean currentUserPresident;
    /**
     * Parceled as one byte directly after currentUserPresident: true is written as 1, and any
     * non-zero byte reads back as true.
     */
    public boolean currentUserPresidentDepart;
    /**
     * 当前用户是否是当前组织创建者
     */
    public boolean currentUserCreator;
    /**
     * 是否是当前用户本人
     */
    public boolean self;
    /**
     * 简历列表
     */
    public List<MemberResumeBean> memberIntroduces;
    /**
     * 是否是该部门负责人
     */
    public boolean departmentCharger;


    public String getDepartmentId() {
        return departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getGoal() {
        return goal;
    }

    public String getInterest() {
        return interest;
    }

    public String getJoinReason() {
        return joinReason;
    }

    public String getMemberCertificate() {
        return memberCertificate;
    }

    public String getMemberCertififyTypeCode() {
        return memberCertififyTypeCode;
    }

    public String getMemberCertifyType() {
        return memberCertifyType;
    }

    public String getMemberId() {
        return memberId;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes entries changes
     * this bean. It is null when never set, or when the bean came from a parcel whose list was
     * written as null.
     */
    public List<MemberResumeBean> getMemberIntroduces() {
        return memberIntroduces;
    }

    /**
     * Stored and parceled on its own as an int, and nothing in this class sets it from
     * memberIntroduces.size(), so the two can differ: for example, a count of 3 with a null list.
     */
    public int getMemberIntroducesCount() {
        return memberIntroducesCount;
    }

    public String getMemberJoinTime() {
        return memberJoinTime;
    }

    public String getMemberLogo() {
        return memberLogo;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getMemberPhone() {
        return memberPhone;
    }

    /**
     * Turns the stored code into a display label: null or "" gives "", exactly "M" gives "男", and
     * every other non-empty value gives "女". For example, "F" and also lowercase "m" both return
     * "女", because equals is case-sensitive.
     */
    public String getMemberSex() {
        // TextUtils.isEmpty is true for both null and "", so the equals call below never runs on
        // null.
        if (TextUtils.isEmpty(memberSex)) {
            return "";
        }
        if (memberSex.equals("M")) {
            return "男";
        }
        return "女";
    }

    public String getMemberSpecialityId() {
        return memberSpecialityId;
    }

    public String getMemberSpecialityName() {
        return memberSpecialityName;
    }

    public String getMotto() {
        return motto;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getPositionId() {
        return positionId;
    }

    public String getPositionName() {
        return positionName;
    }

    public String getSpeciality() {
        return speciality;
    }

    public String getWorship() {
        return worship;
    }

    /**
     * True only when positionName is non-null and non-empty. positionId and departmentCharger play
     * no part, so a bean with a position ID but an empty name reports false.
     */
    public boolean hasDuty() {
        return !TextUtils.isEmpty(positionName);
    }

    public boolean isCurrentUserCreator() {
        return currentUserCreator;
    }

    public boolean isCurrentUserPresident() {
        return currentUserPresident;
    }

    public boolean isCurrentUserPresidentDepart() {
        return currentUserPresidentDepart;
    }

    public boolean isDepartmentCharger() {
        return departmentCharger;
    }

    public boolean isSelf() {
        return self;
    }

    public void setCurrentUserCreator(boolean currentUserCreator) {
        this.currentUserCreator = currentUserCreator;
    }

    public void setCurrentUserPresident(boolean currentUserPresident) {
        this.currentUserPresident = currentUserPresident;
    }

    public void setCurrentUserPresidentDepart(boolean currentUserPresidentDepart) {
        this.currentUserPresidentDepart = currentUserPresidentDepart;
    }

    public void setDepartmentCharger(boolean departmentCharger) {
        this.departmentCharger = departmentCharger;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setGoal(String goal) {
        this.goal = goal;
    }

    public void setInterest(String interest) {
        this.interest = interest;
    }

    public void setJoinReason(String joinReason) {
        this.joinReason = joinReason;
    }

    public void setMemberCertificate(String memberCertificate) {
        this.memberCertificate = memberCertificate;
    }

    public void setMemberCertififyTypeCode(String memberCertififyTypeCode) {
        this.memberCertififyTypeCode = memberCertififyTypeCode;
    }

    public void setMemberCertifyType(String memberCertifyType) {
        this.memberCertifyType = memberCertifyType;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMemberIntroduces(List<MemberResumeBean> memberIntroduces) {
        this.memberIntroduces = memberIntroduces;
    }

    public void setMemberIntroducesCount(int memberIntroducesCount) {
        this.memberIntroducesCount = memberIntroducesCount;
    }

    public void setMemberJoinTime(String memberJoinTime) {
        this.memberJoinTime = memberJoinTime;
    }

    public void setMemberLogo(String memberLogo) {
        this.memberLogo = memberLogo;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setMemberPhone(String memberPhone) {
        this.memberPhone = memberPhone;
    }

    public void setMemberSex(String memberSex) {
        this.memberSex = memberSex;
    }

    public void setMemberSpecialityId(String memberSpecialityId) {
        this.memberSpecialityId = memberSpecialityId;
    }

    public void setMemberSpecialityName(String memberSpecialityName) {
        this.memberSpecialityName = memberSpecialityName;
    }

    public void setMotto(String motto) {
        this.motto = motto;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }

    public void setSpeciality(String speciality) {
        this.speciality = speciality;
    }

    public void setWorship(String worship) {
        this.worship = worship;
    }


    @Override
    public int describeContents() {
        // Zero tells Android the parcel holds no file descriptors; every value written is a
        // string, an int, a byte or a typed list.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The 23 string fields go out first, in declaration order. The Parcel constructor reads
        // them back by position, so moving one line here without moving its twin there shifts
        // every later string into the wrong field.
        dest.writeString(this.orgId);
        dest.writeString(this.memberId);
        dest.writeString(this.memberName);
        dest.writeString(this.memberLogo);
        dest.writeString(this.memberPhone);
        dest.writeString(this.nickName);
        dest.writeString(this.memberSex);
        dest.writeString(this.memberSpecialityId);
        dest.writeString(this.memberSpecialityName);
        dest.writeString(this.memberCertificate);
        dest.writeString(this.memberCertifyType);
        dest.writeString(this.memberCertififyTypeCode);
        dest.writeString(this.memberJoinTime);
        dest.writeString(this.departmentId);
        dest.writeString(this.departmentName);
        dest.writeString(this.positionId);
        dest.writeString(this.positionName);
        dest.writeString(this.joinReason);
        dest.writeString(this.speciality);
        dest.writeString(this.interest);
        dest.writeString(this.worship);
        dest.writeString(this.goal);
        dest.writeString(this.motto);
        dest.writeInt(this.memberIntroducesCount);
        // Each boolean goes out as a single byte, 1 for true and 0 for false, and the reader
        // treats any non-zero byte as true.
        dest.writeByte(this.currentUserPresident ? (byte) 1 : (byte) 0);
        dest.writeByte(this.currentUserPresidentDepart ? (byte) 1 : (byte) 0);
        dest.writeByte(this.currentUserCreator ? (byte) 1 : (byte) 0);
        dest.writeByte(this.self ? (byte) 1 : (byte) 0);
        // Each MemberResumeBean is written through its own writeToParcel. A null list is recorded
        // as absent and comes back as null, not as an empty list.
        dest.writeTypedList(this.memberIntroduces);
        // departmentCharger comes after the list, so the reader must finish createTypedArrayList
        // before it reads this byte.
        dest.writeByte(this.departmentCharger ? (byte) 1 : (byte) 0);
    }

    /**
     * Leaves every field at its Java default: null strings and list, 0 and false. Until fields are
     * set, getMemberSex returns "" and hasDuty returns false.
     */
    public MemberDetailBean() {
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them: 23 strings, the count, four
     * boolean bytes, the resume list, then departmentCharger.
     */
    public MemberDetailBean(Parcel in) {
        this.orgId = in.readString();
        this.memberId = in.readString();
        this.memberName = in.readString();
        this.memberLogo = in.readString();
        this.memberPhone = in.readString();
        this.nickName = in.readString();
        this.memberSex = in.readString();
        this.memberSpecialityId = in.readString();
        this.memberSpecialityName = in.readString();
        this.memberCertificate = in.readString();
        this.memberCertifyType = in.readString();
        this.memberCertififyTypeCode = in.readString();
        this.memberJoinTime = in.readString();
        this.departmentId = in.readString();
        this.departmentName = in.readString();
        this.positionId = in.readString();
        this.positionName = in.readString();
        this.joinReason = in.readString();
        this.speciality = in.readString();
        this.interest = in.readString();
        this.worship = in.readString();
        this.goal = in.readString();
        this.motto = in.readString();
        this.memberIntroducesCount = in.readInt();
        this.currentUserPresident = in.readByte() != 0;
        this.currentUserPresidentDepart = in.readByte() != 0;
        this.currentUserCreator = in.readByte() != 0;
        this.self = in.readByte() != 0;
        // Rebuilds each entry through the nested class's CREATOR, so the entry layout is fixed by
        // MemberResumeBean.writeToParcel and its Parcel constructor.
        this.memberIntroduces = in.createTypedArrayList(MemberResumeBean.CREATOR);
        this.departmentCharger = in.readByte() != 0;
    }

    /**
     * Android's Parcel machinery finds this public static field to rebuild beans; newArray only
     * allocates an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<MemberDetailBean> CREATOR = new Parcelable.Creator<MemberDetailBean>() {
        @Override
        public MemberDetailBean createFromParcel(Parcel source) {
            return new MemberDetailBean(source);
        }

        @Override
        public MemberDetailBean[] newArray(int size) {
            return new MemberDetailBean[size];
        }
    };

    /**
     * One resume entry for the outer list: a flat record of eight string fields with no derived
     * values.
     */
    public static class MemberResumeBean implements Parcelable {
        public String id;
        /**
         * 创建时间
         */
        public String createTime;
        /**
         * 修改时间
         */
        public String modifyTime;
        /**
         * 用户id
         */
        public String userId;
        /**
         * 组织id
         */
        public String orgId;
        /**
         * 开始时间
         */
        public String startTime;
        /**
         * 结束时间
         */
        public String endTime;
        /**
         * 简述
         */
        public String introduce;

        public String getCreateTime() {
            return createTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getId() {
            return id;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getModifyTime() {
            return modifyTime;
        }

        public String getOrgId() {
            return orgId;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getUserId() {
            return userId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public void setModifyTime(String modifyTime) {
            this.modifyTime = modifyTime;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public MemberResumeBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // All eight fields are strings written in a fixed order. The Parcel constructor below
            // must read them in the same order, or values such as startTime and endTime would swap
            // silently.
            dest.writeString(this.id);
            dest.writeString(this.createTime);
            dest.writeString(this.modifyTime);
            dest.writeString(this.userId);
            dest.writeString(this.orgId);
            dest.writeString(this.startTime);
            dest.writeString(this.endTime);
            dest.writeString(this.introduce);
        }

        public MemberResumeBean(Parcel in) {
            this.id = in.readString();
            this.createTime = in.readString();
            this.modifyTime = in.readString();
            this.userId = in.readString();
            this.orgId = in.readString();
            this.startTime = in.readString();
            this.endTime = in.readString();
            this.introduce = in.readString();
        }

        /**
         * The outer class passes this to createTypedArrayList, so renaming or removing it also
         * breaks reading MemberDetailBean parcels.
         */
        public static final Parcelable.Creator<MemberResumeBean> CREATOR = new Parcelable.Creator<MemberResumeBean>() {
            @Override
            public MemberResumeBean createFromParcel(Parcel source) {
                return new MemberResumeBean(source);
            }

            @Override
            public MemberResumeBean[] newArray(int size) {
                return new MemberResumeBean[size];
            }
        };
    }
}
