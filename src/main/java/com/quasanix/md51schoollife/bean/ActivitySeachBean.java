/*
 * Holds one page of activity search results: paging data, an order list of unknown element type,
 * and result entries with names, counts, poster and owner fields. Accessors only pass fields
 * through, with no checks or copies.
 */
package com.quasanix.md51schoollife.bean;

import java.util.List;

/**
 * @Desc 搜索活动结果
 */
public class ActivitySeachBean {

    public int current;
    public int pages;
    /**
     * A plain flag read only through isSearchCount; nothing here uses it to decide whether total
     * is filled in.
     */
    public boolean searchCount;
    /**
     * Page length is named size here, while the comment-list bean calls it pageSize, so code
     * moving values between the two must map the names by hand.
     */
    public int size;
    public int total;
    public List<RecordsBean> items;
    /**
     * Declared with a wildcard, so through this type callers can read elements only as Object and
     * cannot add anything but null; setOrders accepts a list of any element type.
     */
    public List<?> orders;

    public int getCurrent() {
        return current;
    }

    public List<RecordsBean> getItems() {
        return items;
    }

    public List<?> getOrders() {
        return orders;
    }

    public int getPages() {
        return pages;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    public boolean isSearchCount() {
        return searchCount;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setItems(List<RecordsBean> items) {
        this.items = items;
    }

    public void setOrders(List<?> orders) {
        this.orders = orders;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Counts are strings here as well, and every field is null until set, so display code must
     * allow for missing poster or userDesc.
     */
    public static class RecordsBean {

        public String activityId;
        public String activityName;
        public String attentionCount;
        public String joinCount;
        public String subjectId;
        public String subjectName;
        public String poster;
        public String userDesc;
        public String userId;

        public String getActivityId() {
            return activityId;
        }

        public String getActivityName() {
            return activityName;
        }

        public String getAttentionCount() {
            return attentionCount;
        }

        public String getJoinCount() {
            return joinCount;
        }

        public String getPoster() {
            return poster;
        }

        public String getSubjectId() {
            return subjectId;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public String getUserDesc() {
            return userDesc;
        }

        public String getUserId() {
            return userId;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public void setAttentionCount(String attentionCount) {
            this.attentionCount = attentionCount;
        }

        public void setJoinCount(String joinCount) {
            this.joinCount = joinCount;
        }

        public void setPoster(String poster) {
            this.poster = poster;
        }

        public void setSubjectId(String subjectId) {
            this.subjectId = subjectId;
        }

        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }

        public void setUserDesc(String userDesc) {
            this.userDesc = userDesc;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
