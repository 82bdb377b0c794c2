/*
 * Groups attention subjects into two lists, organizations and users, each entry a nested type with
 * name, id, picture or short-cut, a short introduction and an attention value kept as a string.
 * The outer class and both nested classes implement Serializable, which the list elements need in
 * order to serialize with the outer bean. Accessors pass fields straight through, except the
 * organization getShortIntroduce.
 */
package com.quasanix.md51schoollife.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * @Desc 关注的主体
 */
public class AttentionSubjectInfoBean implements Serializable {

    /**
     * Either list may be null when unset; getters return the stored list itself rather than a
     * copy.
     */
    public List<OrganizationInfoBean> organizations;
    public List<UserBeanInfo> users;

    public List<OrganizationInfoBean> getOrganizations() {
        return organizations;
    }

    public List<UserBeanInfo> getUsers() {
        return users;
    }

    public void setOrganizations(List<OrganizationInfoBean> organizations) {
        this.organizations = organizations;
    }

    public void setUsers(List<UserBeanInfo> users) {
        this.users = users;
    }


    public static class OrganizationInfoBean implements Serializable {
        public String orgId;
        public String orgName;
        public String orgLogo;
        public String shortIntroduce;
        /**
         * A string, not a boolean, so callers compare its text rather than testing it directly.
         */
        public String attention;


        public String getAttention() {
            return attention;
        }

        public String getOrgId() {
            return orgId;
        }

        public String getOrgLogo() {
            return orgLogo;
        }

        public String getOrgName() {
            return orgName;
        }

        /**
         * TextUtils.isEmpty treats null and "" alike, so a null shortIntroduce reads as ""; the
         * field itself stays null, and the user getter below makes no such substitution.
         */
        public String getShortIntroduce() {
            return TextUtils.isEmpty(shortIntroduce) ? "" : shortIntroduce;
        }


        public void setAttention(String attention) {
            this.attention = attention;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setOrgLogo(String orgLogo) {
            this.orgLogo = orgLogo;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public void setShortIntroduce(String shortIntroduce) {
            this.shortIntroduce = shortIntroduce;
        }
    }


    public static class UserBeanInfo implements Serializable {
        public String nickName;
        public String id;
        /**
         * Spelled shortcut with a lower-case c and read through getShortcut, unlike shortCut in
         * the other attention beans, so name-based mapping must match this exact spelling.
         */
        public String shortcut;
        public String campusName;
        public String universityName;
        public String shortIntroduce;
        public String attention;

        public String getAttention() {
            return attention;
        }

        public String getCampusName() {
            return campusName;
        }

        public String getId() {
            return id;
        }

        public String getNickName() {
            return nickName;
        }

        public String getShortcut() {
            return shortcut;
        }

        public String getShortIntroduce() {
            return shortIntroduce;
        }

        public String getUniversityName() {
            return universityName;
        }

        public void setAttention(String attention) {
            this.attention = attention;
        }

        public void setCampusName(String campusName) {
            this.campusName = campusName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setShortIntroduce(String shortIntroduce) {
            this.shortIntroduce = shortIntroduce;
        }

        public void setShortcut(String shortcut) {
            this.shortcut = shortcut;
        }

        public void setUniversityName(String universityName) {
            this.universityName = universityName;
        }
    }


}
