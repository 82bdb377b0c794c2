/*
 * Holds one page of comments: current, pageSize, pages and total are int paging counters, and
 * items lists the comments on that page as nested CommentInfoBean objects. Both the outer class
 * and the nested class implement Serializable, which Java serialization needs in order to write
 * the whole page, list included.
 */
package com.quasanix.md51schoollife.bean;

import java.io.Serializable;
import java.util.List;

public class CommentListInfoBean implements Serializable {

    public int current;
    public int pageSize;
    public int pages;
    public int total;
    /**
     * Null until set. Because it is declared as List, whatever List implementation is assigned is
     * kept, and serialization succeeds only if that implementation is itself serializable.
     */
    public List<CommentInfoBean> items;

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<CommentInfoBean> getItems() {
        return items;
    }

    public void setItems(List<CommentInfoBean> items) {
        this.items = items;
    }

    /**
     * Static nested class, so it can be created and serialized without an enclosing page object.
     * Without Serializable, writing a page with any items would fail with
     * NotSerializableException.
     */
    public static class CommentInfoBean implements Serializable{

        /**
         * commentCount and favouriteCount default to 0 and accept any int, including negatives,
         * without checks.
         */
        public int commentCount;
        public String commentTime;
        public String content;
        public int favouriteCount;
        public String id;
        /**
         * The accessors are isLike and setLike, following bean naming for a boolean property
         * called like rather than isLike.
         */
        public boolean isLike;
        public String logo;
        public String replyUserId;
        public String replyUserName;
        public String replyUserPhone;
        /**
         * status is a free-form String here, unlike the int status in CareSchoolBean, so
         * comparisons must be by string value.
         */
        public String status;

        public int getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public String getCommentTime() {
            return commentTime;
        }

        public void setCommentTime(String commentTime) {
            this.commentTime = commentTime;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getFavouriteCount() {
            return favouriteCount;
        }

        public void setFavouriteCount(int favouriteCount) {
            this.favouriteCount = favouriteCount;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public boolean isLike() {
            return isLike;
        }

        public void setLike(boolean like) {
            isLike = like;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getReplyUserId() {
            return replyUserId;
        }

        public void setReplyUserId(String replyUserId) {
            this.replyUserId = replyUserId;
        }

        public String getReplyUserName() {
            return replyUserName;
        }

        public void setReplyUserName(String replyUserName) {
            this.replyUserName = replyUserName;
        }

        public String getReplyUserPhone() {
            return replyUserPhone;
        }

        public void setReplyUserPhone(String replyUserPhone) {
            this.replyUserPhone = replyUserPhone;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
