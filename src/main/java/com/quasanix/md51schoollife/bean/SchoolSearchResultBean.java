/*
 * Holds one page of search results and decides how each result row is laid out. The outer class
 * carries paging data (current page, page count, page size, total), with the result records in
 * items. Each RecordsBean implements MultiItemEntity from the BaseRecyclerViewAdapterHelper
 * adapter library, so a multi-type adapter asks getItemType for each row and gets a layout
 * resource id chosen by how many images the record has. isTop and hasTag derive display flags from
 * articleTop and articleRailName.
 */
package com.quasanix.md51schoollife.bean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.quasanix.md51schoollife.R;

import java.util.List;

public class SchoolSearchResultBean {

    /**
     * Paging values are stored as given; nothing here checks that current lies within pages or
     * that items holds at most size entries.
     */
    public int current;
    public int pages;
    public boolean searchCount;
    public int size;
    public int total;
    public List<RecordsBean> items;
    /**
     * orders is typed List<?>, so its elements have no declared type and must be cast by whoever
     * reads them.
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
     * RecordsBean describes one article in the results: title, author nickname and id, read and
     * comment counts, time, detail URL, images and tags. The counts stay strings as received.
     */
    public static class RecordsBean implements MultiItemEntity {

        public String articleComnum;
        public String articleDetailUrl;
        public String articleRailName;
        public String articleReadCount;
        public String articleTop;
        public String id;
        public String nickName;
        public String readCount;
        public String subjectTime;
        public String title;
        public String userDesc;
        public String userId;
        public String attention;
        public String commentNum;
        public List<String> images;
        public List<ArticleTagsBean> articleTags;


        /**
         * The view type constants reuse layout resource ids, which are distinct values, so each
         * type can be paired with the layout of the same value.
         */
        public static final int TYPE_NO_PIC = R.layout.item_article_without_pic;
        public static final int TYPE_ONE_PIC = R.layout.item_article_with_1pic;
        public static final int TYPE_THREE_PIC = R.layout.item_article_with_3pic;

        /**
         * Maps the number of images to a row layout: none gives the no-picture layout, one or two
         * give the single-picture layout, and three or more give the three-picture layout.
         */
        @Override
        public int getItemType() {
            // Requires images to be non-null; an empty list is allowed and falls through to
            // TYPE_NO_PIC.
            int size = getImages().size();
            // Two images still use the one-picture layout: size 2 returns TYPE_ONE_PIC, while size
            // 5 returns TYPE_THREE_PIC.
            if (size == 1 || size == 2) {
                return TYPE_ONE_PIC;
            } else if (size > 2) {
                return TYPE_THREE_PIC;
            }
            // Reached only when size is 0, since a list size cannot be negative.
            return TYPE_NO_PIC;
        }

        public String getArticleComnum() {
            return articleComnum;
        }

        public void setArticleComnum(String articleComnum) {
            this.articleComnum = articleComnum;
        }

        public String getArticleDetailUrl() {
            return articleDetailUrl;
        }

        public void setArticleDetailUrl(String articleDetailUrl) {
            this.articleDetailUrl = articleDetailUrl;
        }

        public String getArticleRailName() {
            return articleRailName;
        }

        public void setArticleRailName(String articleRailName) {
            this.articleRailName = articleRailName;
        }

        public String getArticleReadCount() {
            return articleReadCount;
        }

        public void setArticleReadCount(String articleReadCount) {
            this.articleReadCount = articleReadCount;
        }

        public String getArticleTop() {
            return articleTop;
        }

        public void setArticleTop(String articleTop) {
            this.articleTop = articleTop;
        }

        /**
         * True only when articleTop is exactly the text 置顶; null, empty or any other value gives
         * false.
         */
        public boolean isTop() {
            return !TextUtils.isEmpty(articleTop) && "置顶".equals(articleTop);
        }

        /**
         * True when articleRailName is neither null nor empty, so a name made only of a single
         * space still counts as a tag.
         */
        public boolean hasTag() {
            return !TextUtils.isEmpty(articleRailName);
        }


        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getReadCount() {
            return readCount;
        }

        public void setReadCount(String readCount) {
            this.readCount = readCount;
        }

        public String getSubjectTime() {
            return subjectTime;
        }

        public void setSubjectTime(String subjectTime) {
            this.subjectTime = subjectTime;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUserDesc() {
            return userDesc;
        }

        public void setUserDesc(String userDesc) {
            this.userDesc = userDesc;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        /**
         * Returns the attention string typed as Object, so callers comparing or displaying it must
         * cast it or call toString.
         */
        public Object getAttention() {
            return attention;
        }

        public void setAttention(String attention) {
            this.attention = attention;
        }

        /**
         * Like getAttention, returns the commentNum string typed as Object.
         */
        public Object getCommentNum() {
            return commentNum;
        }

        public void setCommentNum(String commentNum) {
            this.commentNum = commentNum;
        }

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public List<ArticleTagsBean> getArticleTags() {
            return articleTags;
        }

        public void setArticleTags(List<ArticleTagsBean> articleTags) {
            this.articleTags = articleTags;
        }

        /**
         * ArticleTagsBean describes one tag on an article. Unlike the article fields, id and
         * parentId are ints, so a missing value reads as 0.
         */
        public static class ArticleTagsBean {

            public String createTime;
            public String deleteFlag;
            public int id;
            public String modifyTime;
            public int parentId;
            /**
             * tagCreator and tagImage have no declared type, so readers must check their runtime
             * type before using them.
             */
            public Object tagCreator;
            public Object tagImage;
            public String tagName;
            public String tagSign;
            public String tagType;

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getDeleteFlag() {
                return deleteFlag;
            }

            public void setDeleteFlag(String deleteFlag) {
                this.deleteFlag = deleteFlag;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getModifyTime() {
                return modifyTime;
            }

            public void setModifyTime(String modifyTime) {
                this.modifyTime = modifyTime;
            }

            public int getParentId() {
                return parentId;
            }

            public void setParentId(int parentId) {
                this.parentId = parentId;
            }

            public Object getTagCreator() {
                return tagCreator;
            }

            public void setTagCreator(Object tagCreator) {
                this.tagCreator = tagCreator;
            }

            public Object getTagImage() {
                return tagImage;
            }

            public void setTagImage(Object tagImage) {
                this.tagImage = tagImage;
            }

            public String getTagName() {
                return tagName;
            }

            public void setTagName(String tagName) {
                this.tagName = tagName;
            }

            public String getTagSign() {
                return tagSign;
            }

            public void setTagSign(String tagSign) {
                this.tagSign = tagSign;
            }

            public String getTagType() {
                return tagType;
            }

            public void setTagType(String tagType) {
                this.tagType = tagType;
            }
        }
    }
}
