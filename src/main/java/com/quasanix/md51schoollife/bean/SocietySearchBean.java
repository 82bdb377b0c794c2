/*
 * Carries one page of a society search result: paging counters, the page's entries as RecordsBean
 * items, and an untyped orders list. Like the other beans, it exposes public fields plus accessors
 * over the same state. It does not implement Serializable, so passing it to Java serialization
 * fails with NotSerializableException.
 */
package com.quasanix.md51schoollife.bean;

import java.util.List;

public class SocietySearchBean {

    /**
     * The paging ints default to 0 when never set, so an unfilled result reads as page 0 of 0 with
     * a total of 0 rather than as missing.
     */
    public int current;
    public int pages;
    public boolean searchCount;
    public int size;
    public int total;
    public List<RecordsBean> items;
    /**
     * Because orders is a List<?>, its elements come back as Object, and nothing except null can
     * be added to it without a cast.
     */
    public List<?> orders;

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public boolean isSearchCount() {
        return searchCount;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RecordsBean> getItems() {
        return items;
    }

    public void setItems(List<RecordsBean> items) {
        this.items = items;
    }

    public List<?> getOrders() {
        return orders;
    }

    public void setOrders(List<?> orders) {
        this.orders = orders;
    }

    /**
     * One hit in items. memberCount is kept as a String, so it must be parsed before it can be
     * counted or compared.
     */
    public static class RecordsBean {

        public String applyUserId;
        public boolean isAttention;
        public boolean isJoin;
        public String logo;
        public String memberCount;
        public String orgId;
        public String orgName;

        public String getApplyUserId() {
            return applyUserId;
        }

        public void setApplyUserId(String applyUserId) {
            this.applyUserId = applyUserId;
        }

        /**
         * These accessor names keep the field's is prefix, so the JavaBeans property here is
         * isAttention. In SocietyHomeBean the same kind of flag is exposed as attention.
         */
        public boolean isIsAttention() {
            return isAttention;
        }

        public void setIsAttention(boolean isAttention) {
            this.isAttention = isAttention;
        }

        public boolean isIsJoin() {
            return isJoin;
        }

        public void setIsJoin(boolean isJoin) {
            this.isJoin = isJoin;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getMemberCount() {
            return memberCount;
        }

        public void setMemberCount(String memberCount) {
            this.memberCount = memberCount;
        }

        public String getOrgId() {
            return orgId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }
    }
}
