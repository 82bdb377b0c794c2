/*
 * Carries one page of activity comments: paging counters for the page plus a list of nested
 * comment entries, each made of text fields. Every accessor only reads or writes one public field,
 * with no checks, defaults or copying, so callers may also use the fields directly. Both the outer
 * and the nested class implement Serializable, so the whole page, list entries included, can go
 * through Java serialization as long as the list object itself is serializable.
 */
package com.quasanix.md51schoollife.bean;

import java.io.Serializable;
import java.util.List;

/**
 * @Desc 活动评论bean
 */
public class ActivityCommentListBean implements Serializable {

    /**
     * No code here ties current, pageSize, pages and total together; a value such as current
     * greater than pages is stored and returned as given, and an unset bean reads 0 for all four.
     */
    public int current;
    public int pageSize;
    public int pages;
    public int total;
    /**
     * Null until set; getItems hands back this same list, so changes a caller makes to it show up
     * in the bean.
     */
    public List<ActivityCommentInfoBean> items;

    public int getCurrent() {
        return current;
    }

    public List<ActivityCommentInfoBean> getItems() {
        return items;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPages() {
        return pages;
    }

    public int getTotal() {
        return total;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setItems(List<ActivityCommentInfoBean> items) {
        this.items = items;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Must stay Serializable because its instances sit in items, and default Java serialization of
     * the outer bean writes each list element in turn.
     */
    public static class ActivityCommentInfoBean  implements Serializable {

        public String content;
        public String replyTime;
        public String replyUserId;
        public String replyUserName;
        public String status;

        public String getContent() {
            return content;
        }

        public String getReplyTime() {
            return replyTime;
        }

        public String getReplyUserId() {
            return replyUserId;
        }

        public String getReplyUserName() {
            return replyUserName;
        }

        public String getStatus() {
            return status;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setReplyTime(String replyTime) {
            this.replyTime = replyTime;
        }

        public void setReplyUserId(String replyUserId) {
            this.replyUserId = replyUserId;
        }

        public void setReplyUserName(String replyUserName) {
            this.replyUserName = replyUserName;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
