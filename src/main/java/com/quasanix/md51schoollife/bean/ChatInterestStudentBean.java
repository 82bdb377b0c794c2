/*
 * Models one page of results about whether classmates are followed: current, pages and total
 * describe the paging, and items holds that page's entries as nested Item objects. pageSize is a
 * String while the other paging counters are ints, so it cannot be used in arithmetic with them
 * without parsing first.
 */
package com.quasanix.md51schoollife.bean;

import java.util.ArrayList;

/**
 * 聊天：获取同学们是否关注
 */
public class ChatInterestStudentBean {

    public int current;
    public String pageSize;
    public int pages;
    public int total;
    /**
     * Stays null until it is set, so a missing list and an empty page are different states that
     * callers have to tell apart.
     */
    public ArrayList<Item> items;

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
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

    public ArrayList<Item> getItems() {
        return items;
    }

    public void setItems(ArrayList<Item> items) {
        this.items = items;
    }

    /**
     * Static nested class, so an Item can be created without an enclosing page object; each one
     * holds one classmate's flags, numbers and identifiers.
     */
    public static class Item {

        /**
         * Boolean fields named with an "is" prefix get getters with a doubled prefix,
         * isIsAttestation and isIsFollow, while their setters are setIsAttestation and
         * setIsFollow.
         */
        public boolean isAttestation;
        public boolean isFollow;
        /**
         * match and score are plain ints with no range check, and they default to 0 when never
         * set.
         */
        public int match;
        public String nickName;
        public String schoolId;
        public String schoolName;
        public int score;
        public String sex;
        public String shortcut;
        public String userId;

        public boolean isIsAttestation() {
            return isAttestation;
        }

        public void setIsAttestation(boolean isAttestation) {
            this.isAttestation = isAttestation;
        }

        public boolean isIsFollow() {
            return isFollow;
        }

        public void setIsFollow(boolean isFollow) {
            this.isFollow = isFollow;
        }

        public int getMatch() {
            return match;
        }

        public void setMatch(int match) {
            this.match = match;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getSchoolId() {
            return schoolId;
        }

        public void setSchoolId(String schoolId) {
            this.schoolId = schoolId;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getShortcut() {
            return shortcut;
        }

        public void setShortcut(String shortcut) {
            this.shortcut = shortcut;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
