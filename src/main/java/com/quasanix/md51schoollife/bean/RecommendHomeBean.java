/*
 * Holds a nested data tree shaped like one page of results. The outer object carries four scalar
 * fields and an ArrayList of Item. Each Item can point to an ActivityBean, an Article, an
 * Inspiration, a SubjectObject and an ArrayList of TopicBean. One level down, ActivityBean holds a
 * list of PartsBean and Article holds a list of Tags. Every class is a passive holder: each field
 * is public and also has a getter and setter that read or assign it directly, with no checks,
 * copying or derived state, so direct field access and accessors always see the same value.
 */
package com.quasanix.md51schoollife.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Top-level holder. A fresh instance has current, pages and total at 0, and pageSize and items at
 * null. Nothing here relates these values to each other or to the size of items, so total or pages
 * can disagree with items.size() without any error.
 */
public class RecommendHomeBean {

    public int current;
    /**
     * Unlike its three int neighbours, this is a String. Any arithmetic with current, pages or
     * total first needs a parse, and that parse must cope with null when the value was never set.
     */
    public String pageSize;
    public int pages;
    public int total;
    /**
     * The declared type is ArrayList rather than List, so setItems only accepts an ArrayList. It
     * starts as null, not as an empty list, so callers must null-check before iterating.
     */
    public ArrayList<Item> items;

    public int getCurrent() {
        return current;
    }

    /**
     * Returns the stored list itself. Adding or removing entries through the result changes this
     * object's contents directly.
     */
    public ArrayList<Item> getItems() {
        return items;
    }

    public String getPageSize() {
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

    /**
     * Stores the caller's reference as is. Later changes to that list by the caller show up here,
     * and passing null puts the object back into its unset state.
     */
    public void setItems(ArrayList<Item> items) {
        this.items = items;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * A static nested class, so it can be created without an outer RecommendHomeBean. Its time
     * fields, region ids and names are all plain Strings with no format check. Pairs such as
     * provinceId and provinceName are set separately and are never checked against each other.
     */
    public static class ActivityBean {

        public String address;
        public String content;
        public String countyId;
        public String countyName;
        public String endTime;
        /**
         * A primitive boolean, so it reads false until setJoined(true) is called. There is no
         * separate unknown state.
         */
        public boolean joined;
        public String partEndTime;
        public String partStartTime;
        /**
         * Held as a String and not derived from parts. For example, partsNum can read "3" while
         * parts holds two entries or is null.
         */
        public String partsNum;
        public String poster;
        public String provinceId;
        public String provinceName;
        public String startTime;
        public String title;
        /**
         * Starts null. getParts hands back this same reference, so edits through it change this
         * object.
         */
        public List<PartsBean> parts;

        public String getAddress() {
            return address;
        }

        public String getContent() {
            return content;
        }

        public String getCountyId() {
            return countyId;
        }

        public String getCountyName() {
            return countyName;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getPartEndTime() {
            return partEndTime;
        }

        public String getPartStartTime() {
            return partStartTime;
        }

        public List<PartsBean> getParts() {
            return parts;
        }

        public String getPartsNum() {
            return partsNum;
        }

        public String getPoster() {
            return poster;
        }

        public String getProvinceId() {
            return provinceId;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getTitle() {
            return title;
        }

        /**
         * The boolean getter uses the "is" prefix, while every other accessor here uses "get". Any
         * code that looks up accessors by name has to expect both forms.
         */
        public boolean isJoined() {
            return joined;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCountyId(String countyId) {
            this.countyId = countyId;
        }

        public void setCountyName(String countyName) {
            this.countyName = countyName;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setJoined(boolean joined) {
            this.joined = joined;
        }

        public void setPartEndTime(String partEndTime) {
            this.partEndTime = partEndTime;
        }

        public void setPartStartTime(String partStartTime) {
            this.partStartTime = partStartTime;
        }

        public void setPartsNum(String partsNum) {
            this.partsNum = partsNum;
        }

        public void setPoster(String poster) {
            this.poster = poster;
        }

        public void setProvinceId(String provinceId) {
            this.provinceId = provinceId;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setParts(List<PartsBean> parts) {
            this.parts = parts;
        }
    }

    /**
     * One entry of ActivityBean.parts. All seven fields are Strings, and none of them is tied to
     * anything in the parent activity. The same holds for its own majorGroup, which is separate
     * from the activity's data.
     */
    public static class PartsBean {

        /**
         * Holds a String rather than a boolean. Any test on it is a string comparison, and null is
         * possible when it was never set.
         */
        public String cancel;
        public String id;
        public String majorGroup;
        public String partTime;
        public String partUser;
        public String partUserLogo;
        public String partUserName;

        public String getCancel() {
            return cancel;
        }

        public String getId() {
            return id;
        }

        public String getMajorGroup() {
            return majorGroup;
        }

        public String getPartTime() {
            return partTime;
        }

        public String getPartUser() {
            return partUser;
        }

        public String getPartUserLogo() {
            return partUserLogo;
        }

        public String getPartUserName() {
            return partUserName;
        }

        public void setCancel(String cancel) {
            this.cancel = cancel;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMajorGroup(String majorGroup) {
            this.majorGroup = majorGroup;
        }

        public void setPartTime(String partTime) {
            this.partTime = partTime;
        }

        public void setPartUser(String partUser) {
            this.partUser = partUser;
        }

        public void setPartUserLogo(String partUserLogo) {
            this.partUserLogo = partUserLogo;
        }

        public void setPartUserName(String partUserName) {
            this.partUserName = partUserName;
        }
    }

    /**
     * Keeps image data in two independent forms: the images String and the imageList list. Setting
     * one never fills or clears the other, so a reader must choose which one to trust, and either
     * may be null.
     */
    public static class Article {

        public String content;
        public String images;

        public List<String> imageList;

        public String getImages() {
            return images;
        }

        /**
         * Replaces only the String form. Any imageList set earlier stays as it was, so the two can
         * describe different images.
         */
        public void setImages(String images) {
            this.images = images;
        }

        public List<String> getImageList() {
            return imageList;
        }

        public void setImageList(List<String> imageList) {
            this.imageList = imageList;
        }

        /**
         * These fields are declared after the first methods. Java does not care about member
         * order, so they behave like the fields at the top of the class.
         */
        public String poster;
        public String title;
        public String rail;
        /**
         * Declared as List, so unlike Item.topics any List implementation is accepted. It starts
         * as null.
         */
        public List<Tags> tags;

        public String getContent() {
            return content;
        }

        public String getPoster() {
            return poster;
        }

        public String getTitle() {
            return title;
        }

        public String getRail() {
            return rail;
        }

        public List<Tags> getTags() {
            return tags;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setPoster(String poster) {
            this.poster = poster;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setRail(String rail) {
            this.rail = rail;
        }

        public void setTags(List<Tags> tags) {
            this.tags = tags;
        }
    }

    /**
     * Has the same images/imageList pair as Article, with the same rule: setImages and
     * setImageList each touch only their own field. It has no title, poster or tags.
     */
    public static class Inspiration {

        public String content;
        public String images;
        public List<String> imageList;

        public String getContent() {
            return content;
        }

        public String getImages() {
            return images;
        }

        public List<String> getImageList() {
            return imageList;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public void setImageList(List<String> imageList) {
            this.imageList = imageList;
        }
    }

    /**
     * One entry of the outer items list. The activity, article and inspiration fields are separate
     * and may each be null, and nothing here limits how many of them are set at once. Callers must
     * check each one before reading its members.
     */
    public static class Item {

        public ActivityBean activity;
        public Article article;
        public String campusId;
        public String campusName;
        public String cityId;
        public String cityName;
        /**
         * This count, like favouriteCount and readCount, is a String, so numeric use needs a
         * parse. None of them changes when other fields change.
         */
        public String commentCount;
        public String display;
        /**
         * Defaults to false. setFavourite flips only this flag, and favouriteCount is left
         * untouched. For example, setting it to true while favouriteCount is "5" still leaves "5".
         */
        public boolean favourite;
        public String favouriteCount;
        public String id;

        public String majorGroup;
        public String provinceId;
        public String provinceName;
        public String publishTime;
        public String readCount;
        public String schoolId;
        public String schoolName;
        public String shareUrl;
        public String status;
        public SubjectObject subjectObject;
        /**
         * Declared as ArrayList, like the outer items list, so setTopics needs an ArrayList and
         * will not accept another List type.
         */
        public ArrayList<TopicBean> topics;
        /**
         * These two are the only int fields in Item, and both start at 0. They are set only
         * through their setters and take no part in any other method here.
         */
        public int    position;
        public int    scrollOffset;

        /**
         * Declared apart from the other object fields but handled the same way: null until
         * setInspiration is called.
         */
        public Inspiration inspiration;

        public ActivityBean getActivity() {
            return activity;
        }

        public Article getArticle() {
            return article;
        }

        public String getCampusId() {
            return campusId;
        }

        public String getCampusName() {
            return campusName;
        }

        public String getCityId() {
            return cityId;
        }

        public String getCityName() {
            return cityName;
        }

        public String getCommentCount() {
            return commentCount;
        }

        public String getDisplay() {
            return display;
        }

        public String getFavouriteCount() {
            return favouriteCount;
        }

        public String getId() {
            return id;
        }

        public String getMajorGroup() {
            return majorGroup;
        }

        public String getProvinceId() {
            return provinceId;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public String getReadCount() {
            return readCount;
        }

        public String getSchoolId() {
            return schoolId;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public String getStatus() {
            return status;
        }

        public SubjectObject getSubjectObject() {
            return subjectObject;
        }

        public ArrayList<TopicBean> getTopics() {
            return topics;
        }

        public void setActivity(ActivityBean activity) {
            this.activity = activity;
        }

        public void setArticle(Article article) {
            this.article = article;
        }

        public void setCampusId(String campusId) {
            this.campusId = campusId;
        }

        public void setCampusName(String campusName) {
            this.campusName = campusName;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setCommentCount(String commentCount) {
            this.commentCount = commentCount;
        }

        public void setDisplay(String display) {
            this.display = display;
        }

        public void setFavouriteCount(String favouriteCount) {
            this.favouriteCount = favouriteCount;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMajorGroup(String majorGroup) {
            this.majorGroup = majorGroup;
        }

        public void setProvinceId(String provinceId) {
            this.provinceId = provinceId;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public void setPublishTime(String publishTime) {
            this.publishTime = publishTime;
        }

        public void setReadCount(String readCount) {
            this.readCount = readCount;
        }

        public void setSchoolId(String schoolId) {
            this.schoolId = schoolId;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setSubjectObject(SubjectObject subjectObject) {
            this.subjectObject = subjectObject;
        }

        /**
         * Stores the given ArrayList reference without copying it, so the caller and this Item
         * share one list afterwards.
         */
        public void setTopics(ArrayList<TopicBean> topics) {
            this.topics = topics;
        }

        public boolean isFavourite() {
            return favourite;
        }

        /**
         * Changes only this flag. Code that also keeps favouriteCount in step has to update it
         * separately through setFavourite's neighbour setFavouriteCount.
         */
        public void setFavourite(boolean favourite) {
            this.favourite = favourite;
        }

        public Inspiration getInspiration() {
            return inspiration;
        }

        public void setInspiration(Inspiration inspiration) {
            this.inspiration = inspiration;
        }

        public int getPosition() {
            return position;
        }

        /**
         * A plain store with no range check. Negative values, or values past any list length, are
         * kept as given.
         */
        public void setPosition(int position) {
            this.position = position;
        }

        public int getScrollOffset() {
            return scrollOffset;
        }

        /**
         * Stores the offset unchanged, just like setPosition. The value is never reset or adjusted
         * when other Item fields change.
         */
        public void setScrollOffset(int scrollOffset) {
            this.scrollOffset = scrollOffset;
        }
    }

    /**
     * Every field is a String. Several come in id/name pairs, such as subjectCity with
     * subjectCityName and subjectSchool with subjectSchoolName. Each member of a pair is set on
     * its own, so a maintainer who changes one must change its partner too.
     */
    public static class SubjectObject {

        public String id;
        public String majorGroup;
        /**
         * Stored as free text, so no set of allowed values is enforced. null is the value when it
         * was never set.
         */
        public String sex;
        public String subjectCampus;
        public String subjectCampusName;
        public String subjectCity;
        public String subjectCityName;
        public String subjectId;
        public String subjectLogo;
        public String subjectName;
        public String subjectProvince;
        public String subjectProvinceName;
        public String subjectSchool;
        public String subjectSchoolName;
        public String subjectType;
        public String subjectUser;
        public String subjectUserName;

        public String getId() {
            return id;
        }

        public String getMajorGroup() {
            return majorGroup;
        }

        public String getSex() {
            return sex;
        }

        public String getSubjectCampus() {
            return subjectCampus;
        }

        public String getSubjectCampusName() {
            return subjectCampusName;
        }

        public String getSubjectCity() {
            return subjectCity;
        }

        public String getSubjectCityName() {
            return subjectCityName;
        }

        public String getSubjectId() {
            return subjectId;
        }

        public String getSubjectLogo() {
            return subjectLogo;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public String getSubjectProvince() {
            return subjectProvince;
        }

        public String getSubjectProvinceName() {
            return subjectProvinceName;
        }

        public String getSubjectSchool() {
            return subjectSchool;
        }

        public String getSubjectSchoolName() {
            return subjectSchoolName;
        }

        public String getSubjectType() {
            return subjectType;
        }

        public String getSubjectUser() {
            return subjectUser;
        }

        public String getSubjectUserName() {
            return subjectUserName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMajorGroup(String majorGroup) {
            this.majorGroup = majorGroup;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setSubjectCampus(String subjectCampus) {
            this.subjectCampus = subjectCampus;
        }

        public void setSubjectCampusName(String subjectCampusName) {
            this.subjectCampusName = subjectCampusName;
        }

        public void setSubjectCity(String subjectCity) {
            this.subjectCity = subjectCity;
        }

        public void setSubjectCityName(String subjectCityName) {
            this.subjectCityName = subjectCityName;
        }

        public void setSubjectId(String subjectId) {
            this.subjectId = subjectId;
        }

        public void setSubjectLogo(String subjectLogo) {
            this.subjectLogo = subjectLogo;
        }

        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }

        public void setSubjectProvince(String subjectProvince) {
            this.subjectProvince = subjectProvince;
        }

        public void setSubjectProvinceName(String subjectProvinceName) {
            this.subjectProvinceName = subjectProvinceName;
        }

        public void setSubjectSchool(String subjectSchool) {
            this.subjectSchool = subjectSchool;
        }

        public void setSubjectSchoolName(String subjectSchoolName) {
            this.subjectSchoolName = subjectSchoolName;
        }

        public void setSubjectType(String subjectType) {
            this.subjectType = subjectType;
        }

        public void setSubjectUser(String subjectUser) {
            this.subjectUser = subjectUser;
        }

        public void setSubjectUserName(String subjectUserName) {
            this.subjectUserName = subjectUserName;
        }
    }

    /**
     * Element type of Item.topics. Its attentionCount and trendsCount counters are Strings, so
     * numeric use needs a parse.
     */
    public static class TopicBean {

        /**
         * This count is not linked to any list. It changes only through setAttentionCount.
         */
        public String attentionCount;
        public String id;
        public String logo;
        public String majorGroup;
        public String quotation;
        public String title;
        public String trendsCount;

        public String getAttentionCount() {
            return attentionCount;
        }

        public String getId() {
            return id;
        }

        public String getLogo() {
            return logo;
        }

        public String getMajorGroup() {
            return majorGroup;
        }

        public String getQuotation() {
            return quotation;
        }

        public String getTitle() {
            return title;
        }

        public String getTrendsCount() {
            return trendsCount;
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

        public void setMajorGroup(String majorGroup) {
            this.majorGroup = majorGroup;
        }

        public void setQuotation(String quotation) {
            this.quotation = quotation;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTrendsCount(String trendsCount) {
            this.trendsCount = trendsCount;
        }
    }

    /**
     * Element type of Article.tags. It holds five independent Strings, with no checks on any of
     * them.
     */
    public static class Tags {

        public String id;
        public String majorGroup;
        public String tagImage;
        public String tagName;
        /**
         * Like tagImage and tagName, this is set only through its setter, and nothing here checks
         * it against the others.
         */
        public String tagSign;

        public String getId() {
            return id;
        }

        public String getMajorGroup() {
            return majorGroup;
        }

        public String getTagImage() {
            return tagImage;
        }

        public String getTagName() {
            return tagName;
        }

        public String getTagSign() {
            return tagSign;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMajorGroup(String majorGroup) {
            this.majorGroup = majorGroup;
        }

        public void setTagImage(String tagImage) {
            this.tagImage = tagImage;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        public void setTagSign(String tagSign) {
            this.tagSign = tagSign;
        }
    }
}
