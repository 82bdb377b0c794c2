package com.quasanix.md51schoollife.bean;

import java.util.List;

/**
 * One page of reviews of a goods item.
 */
public class EvaluateBean {
    public List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    /**
     * A review: who wrote it, when, and the score (stars).
     */
    public static class ItemsBean {
        public String userName;
        public String userImgUrl;
        public String createTime;
        public float score;

        public String getUserName() {
            return userName;
        }

        public String getUserImgUrl() {
            return userImgUrl;
        }

        public String getCreateTime() {
            return createTime;
        }

        public float getScore() {
            return score;
        }
    }
}
