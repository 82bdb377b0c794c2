/*
 * Carries one member's profile within an organization, plus integer flags about which member
 * actions to show, and passes it between Android components as a Parcelable. writeToParcel
 * flattens the strings, then seven int flags, then an optional nested position, and the Parcel
 * constructor reads the same sequence back. OrgPositionBean is not Parcelable, so the outer class
 * writes a presence marker followed by the position's four fields inline, and builds a fresh
 * OrgPositionBean when reading. Any change to the field order must be made in both methods
 * together.
 */
package com.quasanix.work.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable member info. Only the fields written in writeToParcel travel. mobile, shortcut and
 * orgPosition are written too, so a copy read from a parcel keeps them.
 */
public class OrgMemberInfoBean implements Parcelable {
    /**
     * 用户ID
     */
    public String userId;
    /**
     * 昵称
     */
    public String nickName;
    /**
     * 性别
     */
    public String sex;
    /**
     * 特长ID
     */
    public String specialityId;
    /**
     * 特长名称
     */
    public String specialityName;
    /**
     * 组织用户ID
     */
    public String orgUserId;
    /**
     * 真实名称
     */
    public String userName;
    /**
     * 证件号
     */
    public String certificate;
    /**
     * 加入时间
     */
    public String joinTime;
    /**
     * 组织ID
     */
    public String orgId;
    /**
     * 手机号码
     */
    public String mobile;
    /**
     * 组织名称
     */
    public String orgName;
    /**
     * 简称
     */
    public String shortcut;
    /**
     * 是否显示设置岗位按钮标识
     */
    public int setUpBtnShowFlag;
    /**
     * 是否显示简历按钮标识
     */
    public int resumeBtnShowFlag;
    /**
     * 是否显示转让职位标识
     */
    public int transferPositionShowFlag;
    /**
     * 是否显示退出标识
     */
    public int quitShowFlag;
    /**
     * 是否显示移除组织成员按钮标识
     */
    public int removeOrgUserShowFlag;
    /**
     * 是否显示移除校区成员按钮标识
     */
    public int removeCampusUserShowFlag;
    /**
     * 创始人标识
     */
    public int founderFlag;
    /**
     * 职位信息
     */
    public OrgPositionBean orgPosition;

    public String getCertificate() {
        return certificate;
    }

    /**
     * The flags are ints, not booleans, so whatever value is stored, such as 2, travels through
     * the parcel unchanged and is returned as is.
     */
    public int getFounderFlag() {
        return founderFlag;
    }

    public String getJoinTime() {
        return joinTime;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    /**
     * Null when no position was set, and also after reading a parcel whose marker was 0, so
     * callers need a null check before touching its fields.
     */
    public OrgPositionBean getOrgPosition() {
        return orgPosition;
    }

    public String getOrgUserId() {
        return orgUserId;
    }

    public int getQuitShowFlag() {
        return quitShowFlag;
    }

    public int getRemoveCampusUserShowFlag() {
        return removeCampusUserShowFlag;
    }

    public int getRemoveOrgUserShowFlag() {
        return removeOrgUserShowFlag;
    }

    public int getResumeBtnShowFlag() {
        return resumeBtnShowFlag;
    }

    public int getSetUpBtnShowFlag() {
        return setUpBtnShowFlag;
    }

    public String getSex() {
        return sex;
    }

    public String getShortcut() {
        return shortcut;
    }

    public String getSpecialityId() {
        return specialityId;
    }

    public String getSpecialityName() {
        return specialityName;
    }

    public int getTransferPositionShowFlag() {
        return transferPositionShowFlag;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setCertificate(String certificate) {
        this.certificate = certificate;
    }

    public void setFounderFlag(int founderFlag) {
        this.founderFlag = founderFlag;
    }

    public void setJoinTime(String joinTime) {
        this.joinTime = joinTime;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    /**
     * Stores the given reference as is, so a later change to that OrgPositionBean shows in this
     * bean and in the next parcel written from it.
     */
    public void setOrgPosition(OrgPositionBean orgPosition) {
        this.orgPosition = orgPosition;
    }

    public void setOrgUserId(String orgUserId) {
        this.orgUserId = orgUserId;
    }

    public void setQuitShowFlag(int quitShowFlag) {
        this.quitShowFlag = quitShowFlag;
    }

    public void setRemoveCampusUserShowFlag(int removeCampusUserShowFlag) {
        this.removeCampusUserShowFlag = removeCampusUserShowFlag;
    }

    public void setRemoveOrgUserShowFlag(int removeOrgUserShowFlag) {
        this.removeOrgUserShowFlag = removeOrgUserShowFlag;
    }

    public void setResumeBtnShowFlag(int resumeBtnShowFlag) {
        this.resumeBtnShowFlag = resumeBtnShowFlag;
    }

    public void setSetUpBtnShowFlag(int setUpBtnShowFlag) {
        this.setUpBtnShowFlag = setUpBtnShowFlag;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setShortcut(String shortcut) {
        this.shortcut = shortcut;
    }

    public void setSpecialityId(String specialityId) {
        this.specialityId = specialityId;
    }

    public void setSpecialityName(String specialityName) {
        this.specialityName = specialityName;
    }

    public void setTransferPositionShowFlag(int transferPositionShowFlag) {
        this.transferPositionShowFlag = transferPositionShowFlag;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }


    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries only strings and ints, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the 13 strings in a fixed order that the Parcel constructor mirrors. The nested
        // position goes last, after all seven flags.
        dest.writeString(this.userId);
        dest.writeString(this.nickName);
        dest.writeString(this.sex);
        dest.writeString(this.specialityId);
        dest.writeString(this.specialityName);
        dest.writeString(this.orgUserId);
        dest.writeString(this.userName);
        dest.writeString(this.certificate);
        dest.writeString(this.joinTime);
        dest.writeString(this.orgId);
        dest.writeString(this.orgName);
        dest.writeString(this.mobile);
        dest.writeString(this.shortcut);
        // The flags below are 4-byte ints. Swapping two flags here without swapping them
        // in the constructor silently exchanges their values.
        dest.writeInt(this.setUpBtnShowFlag);
        dest.writeInt(this.resumeBtnShowFlag);
        dest.writeInt(this.transferPositionShowFlag);
        dest.writeInt(this.quitShowFlag);
        dest.writeInt(this.removeOrgUserShowFlag);
        dest.writeInt(this.removeCampusUserShowFlag);
        dest.writeInt(this.founderFlag);
        // The marker int is 1 when orgPosition is set and 0 when it is null. For a null position
        // only this 0 is written, and the reader skips the four position reads.
        dest.writeInt(this.orgPosition != null ? 1 : 0);
        if (this.orgPosition != null) {
            // The position's fields go out as string, int, string, string, and the constructor
            // must read them with the same types in the same order.
            dest.writeString(this.orgPosition.incumbencyStatus);
            dest.writeInt(this.orgPosition.positionDefault);
            dest.writeString(this.orgPosition.positionId);
            dest.writeString(this.orgPosition.positionName);
        }
    }

    /**
     * Rebuilds a bean from a parcel written by writeToParcel, reading 13 strings, seven flag ints,
     * then the optional position. A parcel in any other layout would assign values to the wrong
     * fields.
     */
    public OrgMemberInfoBean(Parcel in) {
        this.userId = in.readString();
        this.nickName = in.readString();
        this.sex = in.readString();
        this.specialityId = in.readString();
        this.specialityName = in.readString();
        this.orgUserId = in.readString();
        this.userName = in.readString();
        this.certificate = in.readString();
        this.joinTime = in.readString();
        this.orgId = in.readString();
        this.orgName = in.readString();
        this.mobile = in.readString();
        this.shortcut = in.readString();
        this.setUpBtnShowFlag = in.readInt();
        this.resumeBtnShowFlag = in.readInt();
        this.transferPositionShowFlag = in.readInt();
        this.quitShowFlag = in.readInt();
        this.removeOrgUserShowFlag = in.readInt();
        this.removeCampusUserShowFlag = in.readInt();
        // founderFlag is the last flag read. orgPosition follows, left at null when it was written
        // as absent.
        this.founderFlag = in.readInt();
        // Any non-zero marker means a position block follows. With 0 the four reads are skipped
        // and orgPosition stays null.
        if (in.readInt() != 0) {
            // A new OrgPositionBean is created on each read, so the rebuilt bean never shares its
            // position object with the one that was written.
            this.orgPosition = new OrgPositionBean();
            this.orgPosition.incumbencyStatus = in.readString();
            this.orgPosition.positionDefault = in.readInt();
            this.orgPosition.positionId = in.readString();
            this.orgPosition.positionName = in.readString();
        }
    }

    /**
     * Public static CREATOR that Android uses to rebuild beans from a parcel; newArray returns an
     * array of nulls of the given size.
     */
    public static final Parcelable.Creator<OrgMemberInfoBean> CREATOR = new Parcelable.Creator<OrgMemberInfoBean>() {
        @Override
        public OrgMemberInfoBean createFromParcel(Parcel source) {
            return new OrgMemberInfoBean(source);
        }

        @Override
        public OrgMemberInfoBean[] newArray(int size) {
            return new OrgMemberInfoBean[size];
        }
    };

    /**
     * Not Parcelable, so the outer class writes its fields into its parcel one by one.
     */
    public static class OrgPositionBean {
        /**
         * 就任状态
         */
        public String incumbencyStatus;
        /**
         * Parceled with writeInt, the only non-string value in the position block, placed between
         * incumbencyStatus and positionId.
         */
        public int positionDefault;
        public String positionId;
        public String positionName;

        public String getIncumbencyStatus() {
            return incumbencyStatus;
        }

        public int getPositionDefault() {
            return positionDefault;
        }

        public String getPositionId() {
            return positionId;
        }

        public String getPositionName() {
            return positionName;
        }

        public void setIncumbencyStatus(String incumbencyStatus) {
            this.incumbencyStatus = incumbencyStatus;
        }

        public void setPositionDefault(int positionDefault) {
            this.positionDefault = positionDefault;
        }

        public void setPositionId(String positionId) {
            this.positionId = positionId;
        }

        public void setPositionName(String positionName) {
            this.positionName = positionName;
        }

    }
}
