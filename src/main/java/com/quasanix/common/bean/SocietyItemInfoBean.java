/*
 * Serializable record of one group: identity and display strings, status codes kept as raw
 * strings, application fields and boolean flags. All fields are public and mirrored by getters and
 * setters with no logic, except getOrgType, which turns an empty type into "". Because the object
 * is Serializable, the local isSelect flag is written along with the other fields whenever it is
 * serialized.
 */
package com.quasanix.common.bean;

import com.quasanix.common.utils.StringUtils;

import java.io.Serializable;

/**
 * 社团首页/搜索页 社团信息实体
 */
public class SocietyItemInfoBean implements Serializable {

    /**
     * 社团主键id
     */
    public String id;
    /**
     * 社团名称
     */
    public String name;
    /**
     * 社团logo地址
     */
    public String logo;
    /**
     * 社团所属院校名称
     */
    public String schoolName;
    /**
     * 社团所属校区名称
     */
    public String campusName;
    /**
     * 社团类型 STATE按是否认证分类（REAL：已认证，LET：未认证）
     * general普通社团
     * villageUnion乡村联盟
     */
    public String showType;
    /**
     * 社团类型（STATE按是否认证分类（REAL：已认证，LET：未认证））
     */
    public String status;
    /**
     * 社团申请里主键id
     */
    public String orgApplyId;
    /**
     * 社团申请里状态 Joined 已加入 WaitAudit 待审核 UnSubmitted 未提交 RejectAudit 拒绝加入
     * （当createType为false时，返回空）
     */
    public String applyStatus;
    /**
     * 社团所属院校主键id
     */
    public String applySchoolId;
    /**
     * 社团所属校区主键id
     */
    public String applyCampusId;
    /**
     * 是否关注这个真实组织(false未关注，true已关注)
     */
    public boolean isAttention;

    //（orgApplyId、 applyStatus、applySchoolId、applyCampusId均已本地变量都传为-1）
    public boolean createType;
    //是否已存在团长
    public boolean existLeader;
    //社团分类(CONTROL 分类、ALUMNI 校友会、ENTERPRISE 企业、ASSOCIATION 学社会、LIFE 生活会、STUDY 学习会、GUILD 商会)
    public String orgType;
    //是否被选中
    public boolean isSelect;
    /**
     * Like showType and status, this is an unparsed string; nothing here checks it against the
     * values listed in its comment.
     */
    public String villageUnionType;//(String):(REAL_INTRODUCTION:实体化组织,INTRODUCTION:未实体化组织,ENABLE:可以招募,DISABLE:不可以招募)

    public String getApplyCampusId() {
        return applyCampusId;
    }

    public String getApplySchoolId() {
        return applySchoolId;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public String getCampusName() {
        return campusName;
    }

    /**
     * The getter keeps the field's own name while its setter is setAttention; both use
     * isAttention, which defaults to false.
     */
    public boolean isAttention() {
        return isAttention;
    }

    public String getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getOrgApplyId() {
        return orgApplyId;
    }

    public String getOrgType() {
        // Null or empty orgType both become "", so callers can call equals or switch on the result
        // without a null check; "ALUMNI" passes through unchanged.
        if (StringUtils.isEmpty(orgType)) {
            return "";
        }
        return orgType;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public String getShowType() {
        return showType;
    }

    public String getStatus() {
        return status;
    }

    public String getVillageUnionType() {
        return villageUnionType;
    }

    /**
     * createType, existLeader and isSelect stay false until they are set.
     */
    public boolean isCreateType() {
        return createType;
    }

    public boolean isExistLeader() {
        return existLeader;
    }

    /**
     * isSelect is serialized with the rest, so a deserialized copy keeps its selection state.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setApplyCampusId(String applyCampusId) {
        this.applyCampusId = applyCampusId;
    }

    public void setApplySchoolId(String applySchoolId) {
        this.applySchoolId = applySchoolId;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public void setAttention(boolean attention) {
        isAttention = attention;
    }

    public void setCampusName(String campusName) {
        this.campusName = campusName;
    }

    public void setCreateType(boolean createType) {
        this.createType = createType;
    }

    public void setExistLeader(boolean existLeader) {
        this.existLeader = existLeader;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrgApplyId(String orgApplyId) {
        this.orgApplyId = orgApplyId;
    }

    /**
     * Stores null or empty as given; only the getter above normalizes it.
     */
    public void setOrgType(String orgType) {
        this.orgType = orgType;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Stores the raw code without checking it against the values listed at the field.
     */
    public void setVillageUnionType(String villageUnionType) {
        this.villageUnionType = villageUnionType;
    }
}
