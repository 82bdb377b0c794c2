/*
 * Holds organization search results grouped by category, with one list per category field and
 * OrgDeatilInfoBean entries carrying id, name, logo, type and count strings. A mapper that fills
 * fields by name puts each category's entries in the uppercase field of the same name. Both the
 * outer bean and its entries are Serializable, so a whole result can be written out and restored
 * as one object. A category absent from the source leaves its field null, so readers must check
 * each list before iterating it.
 */
package com.quasanix.md51schoollife.bean;

import java.io.Serializable;
import java.util.List;

public class SearchSocInfoBean implements Serializable {

    /**
     * All thirteen lists share one entry type, so once code has picked a field it can handle every
     * category the same way.
     */
    public List<OrgDeatilInfoBean> ASS_UNION;
    public List<OrgDeatilInfoBean> CLASS_UNION;
    public List<OrgDeatilInfoBean> COLLEGE_STU_UNION;
    public List<OrgDeatilInfoBean> COUNTY_UNION;
    public List<OrgDeatilInfoBean> GAME_UNION;
    public List<OrgDeatilInfoBean> MY;
    public List<OrgDeatilInfoBean> ORG_NEWS;
    public List<OrgDeatilInfoBean> ORG_UNION;
    public List<OrgDeatilInfoBean> PROFESSIONAL_UNION;
    public List<OrgDeatilInfoBean> READING_UNION;
    public List<OrgDeatilInfoBean> STU_UNION;
    /**
     * ROOMMATE and SMALL_TEAM have getters but no setters, so property-based code can read them
     * but only direct field access can assign them.
     */
    public List<OrgDeatilInfoBean> ROOMMATE;
    public List<OrgDeatilInfoBean> SMALL_TEAM;

    /**
     * Getters return the stored list itself, so changes made through the returned list alter this
     * bean.
     */
    public List<OrgDeatilInfoBean> getASS_UNION() {
        return ASS_UNION;
    }

    public List<OrgDeatilInfoBean> getCLASS_UNION() {
        return CLASS_UNION;
    }

    public List<OrgDeatilInfoBean> getCOLLEGE_STU_UNION() {
        return COLLEGE_STU_UNION;
    }

    public List<OrgDeatilInfoBean> getCOUNTY_UNION() {
        return COUNTY_UNION;
    }

    public List<OrgDeatilInfoBean> getGAME_UNION() {
        return GAME_UNION;
    }

    public List<OrgDeatilInfoBean> getMY() {
        return MY;
    }

    public List<OrgDeatilInfoBean> getORG_NEWS() {
        return ORG_NEWS;
    }

    public List<OrgDeatilInfoBean> getORG_UNION() {
        return ORG_UNION;
    }

    public List<OrgDeatilInfoBean> getPROFESSIONAL_UNION() {
        return PROFESSIONAL_UNION;
    }

    public List<OrgDeatilInfoBean> getREADING_UNION() {
        return READING_UNION;
    }

    public List<OrgDeatilInfoBean> getSTU_UNION() {
        return STU_UNION;
    }

    public void setASS_UNION(List<OrgDeatilInfoBean> ASS_UNION) {
        this.ASS_UNION = ASS_UNION;
    }

    public void setCLASS_UNION(List<OrgDeatilInfoBean> CLASS_UNION) {
        this.CLASS_UNION = CLASS_UNION;
    }

    public void setCOLLEGE_STU_UNION(List<OrgDeatilInfoBean> COLLEGE_STU_UNION) {
        this.COLLEGE_STU_UNION = COLLEGE_STU_UNION;
    }

    public void setCOUNTY_UNION(List<OrgDeatilInfoBean> COUNTY_UNION) {
        this.COUNTY_UNION = COUNTY_UNION;
    }

    public void setGAME_UNION(List<OrgDeatilInfoBean> GAME_UNION) {
        this.GAME_UNION = GAME_UNION;
    }

    public void setMY(List<OrgDeatilInfoBean> MY) {
        this.MY = MY;
    }

    public void setORG_NEWS(List<OrgDeatilInfoBean> ORG_NEWS) {
        this.ORG_NEWS = ORG_NEWS;
    }

    public void setORG_UNION(List<OrgDeatilInfoBean> ORG_UNION) {
        this.ORG_UNION = ORG_UNION;
    }

    public void setPROFESSIONAL_UNION(List<OrgDeatilInfoBean> PROFESSIONAL_UNION) {
        this.PROFESSIONAL_UNION = PROFESSIONAL_UNION;
    }

    public void setREADING_UNION(List<OrgDeatilInfoBean> READING_UNION) {
        this.READING_UNION = READING_UNION;
    }

    public void setSTU_UNION(List<OrgDeatilInfoBean> STU_UNION) {
        this.STU_UNION = STU_UNION;
    }

    public List<OrgDeatilInfoBean> getROOMMATE() {
        return ROOMMATE;
    }

    public List<OrgDeatilInfoBean> getSMALL_TEAM() {
        return SMALL_TEAM;
    }

    /**
     * OrgDeatilInfoBean describes one organization in a category. Its counts (attentionCount,
     * memberCount, sum) are strings and need parsing before arithmetic or numeric sorting.
     */
    public static class OrgDeatilInfoBean implements Serializable {

        public String attentionCount;
        public String id;
        public String logo;
        public String memberCount;
        public String name;
        public String sum;
        /**
         * type is stored per entry, independently of which category list holds the entry, and
         * nothing here checks that the two match.
         */
        public String type;

        public String getAttentionCount() {
            return attentionCount;
        }

        public String getId() {
            return id;
        }

        public String getLogo() {
            return logo;
        }

        public String getMemberCount() {
            return memberCount;
        }

        public String getName() {
            return name;
        }

        public String getSum() {
            return sum;
        }

        public String getType() {
            return type;
        }

        public void setAttentionCount(String attentionCount) {
            this.attentionCount = attentionCount;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setMemberCount(String memberCount) {
            this.memberCount = memberCount;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSum(String sum) {
            this.sum = sum;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
