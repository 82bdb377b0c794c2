/*
 * Holds one page of a paged result: the outer object keeps the counters current, pages, total and
 * pageSize next to an ArrayList of Item entries. Each Item carries flat strings for ids, place and
 * school names, counts and times, plus references to nested ActivityBean, Article, MomentBean,
 * SubjectObject and TopicBean objects. ActivityBean holds a list of PartsBean, and Article holds
 * lists of GoodsBean and Tags. Each class pairs public fields with getters and setters, so a value
 * reads the same through the field or the accessor. No method validates, copies or derives
 * anything, so unset object fields stay null, ints stay 0 and booleans stay false.
 */
package com.quasanix.md51schoollife.bean;

import java.util.ArrayList;
import java.util.List;

public class PageDynamicBean {


    /**
     * An int counter defaults to 0 when never set, so a missing value cannot be told apart from a
     * real 0 here.
     */
    public int current;
    /**
     * Declared as the concrete ArrayList rather than List, so setItems only accepts an ArrayList,
     * and a list built as some other List type must first be copied into one. The getter returns
     * this same object, so adding or removing through it changes the page itself.
     */
    public ArrayList<Item> items;
    /**
     * Unlike the int counters, pageSize is a String: it stays null when never set, and comparing
     * it with current, pages or items.size() needs Integer.parseInt, which throws
     * NumberFormatException on null or non-numeric text.
     */
    public String pageSize;
    /**
     * pages and total are stored exactly as given: nothing here checks that current lies within
     * pages, or that items.size() agrees with pageSize or total.
     */
    public int pages;
    public int total;

    public int getCurrent() {
        return current;
    }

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
     * Stores the caller's list reference, not a copy, so after this call the caller and the bean
     * share one list and later changes on either side show in both.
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
     * One entry of the page. Besides its flat fields it references five nested objects (activity,
     * article, moment, subjectObject, topic). No field here records which of them is filled, so
     * any of them may be null and a caller must check each one before reading through it.
     */
    public static class Item {


        public ActivityBean activity;
        public Article article;
        /**
         * Each place level is kept as an id string and a name string in separate fields (campus,
         * city, province, and school below), and setting one never updates its partner.
         */
        public String campusId;
        public String campusName;
        public String cityId;
        public String cityName;
        /**
         * commentCount, favouriteCount and readCount are Strings, not numbers, so bumping a count
         * means parsing the text, changing it and writing it back, and a null count has to be
         * handled before parsing.
         */
        public String commentCount;
        public String display;
        /**
         * Nothing here keeps favourite in step with favouriteCount; toggling the flag leaves the
         * count text as it was.
         */
        public boolean favourite;
        public String favouriteCount;
        public String id;
        /**
         * The field keeps the is prefix, while its accessors isHasTopics and setHasTopics expose a
         * JavaBean property named hasTopics. A mapping that goes by fields sees isHasTopics and
         * one that goes by accessors sees hasTopics, so renaming either side changes which name
         * that mapping expects.
         */
        public boolean isHasTopics;
        public String majorGroup;
        public MomentBean moment;
        public String provinceId;
        public String provinceName;
        /**
         * publishTime and publishTimeStr are two independent strings; no code here derives one
         * from the other, so code that shows both must set both.
         */
        public String publishTime;
        public String publishTimeStr;
        public String readCount;
        public String registerTime;
        public String requestType;
        public String schoolId;
        public String schoolName;
        public String shareUrl;
        public String status;
        /**
         * Holds the nested SubjectObject with its own place ids and names, kept apart from this
         * entry's campus, city, province and school fields above; filling one set does not fill
         * the other.
         */
        public SubjectObject subjectObject;
        public TopicBean topic;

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

        public MomentBean getMoment() {
            return moment;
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

        public String getPublishTimeStr() {
            return publishTimeStr;
        }

        public String getReadCount() {
            return readCount;
        }

        public String getRegisterTime() {
            return registerTime;
        }

        public String getRequestType() {
            return requestType;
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

        public TopicBean getTopic() {
            return topic;
        }

        /**
         * With setFavourite this forms the boolean property favourite, and here the property name
         * matches the field name.
         */
        public boolean isFavourite() {
            return favourite;
        }

        public boolean isHasTopics() {
            return isHasTopics;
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

        public void setFavourite(boolean favourite) {
            this.favourite = favourite;
        }

        public void setFavouriteCount(String favouriteCount) {
            this.favouriteCount = favouriteCount;
        }

        /**
         * Assigns without this. because the parameter is named hasTopics and so does not shadow
         * the field isHasTopics.
         */
        public void setHasTopics(boolean hasTopics) {
            isHasTopics = hasTopics;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMajorGroup(String majorGroup) {
            this.majorGroup = majorGroup;
        }

        public void setMoment(MomentBean moment) {
            this.moment = moment;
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

        public void setPublishTimeStr(String publishTimeStr) {
            this.publishTimeStr = publishTimeStr;
        }

        public void setReadCount(String readCount) {
            this.readCount = readCount;
        }

        public void setRegisterTime(String registerTime) {
            this.registerTime = registerTime;
        }

        public void setRequestType(String requestType) {
            this.requestType = requestType;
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

        public void setTopic(TopicBean topic) {
            this.topic = topic;
        }
    }

    /**
     * Nested data for an entry carrying an activity. partsNum is a String stored apart from the
     * parts list, so nothing here ties partsNum to parts.size(); each must be updated on its own.
     */
    public static class ActivityBean {

        public String address;
        public String content;
        public String countyId;
        public String countyName;
        /**
         * startTime, endTime, partStartTime and partEndTime are four plain strings: no format is
         * fixed here and no check orders start before end, so comparing them means parsing them in
         * whatever format the caller expects.
         */
        public String endTime;
        /**
         * A boolean that defaults to false, so an activity whose joined value was never set reads
         * as not joined.
         */
        public boolean joined;
        public String partEndTime;
        public String partStartTime;
        /**
         * A null list and an empty list are distinct states here; code looping over parts has to
         * guard against null.
         */
        public List<PartsBean> parts;
        public String partsNum;
        public String poster;
        public String provinceId;
        public String provinceName;
        public String startTime;
        public String title;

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

        /**
         * Returns the stored list object itself, so a caller that edits it changes this activity's
         * parts.
         */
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

        public void setParts(List<PartsBean> parts) {
            this.parts = parts;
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
    }

    /**
     * One element of ActivityBean.parts. cancel is held as a String rather than a boolean, and
     * nothing in this class interprets its value.
     */
    public static class PartsBean {

        public String cancel;
        public String id;
        public String majorGroup;
        public String partTime;
        /**
         * partUser, partUserLogo and partUserName are separate strings; setting one does not fill
         * in or check the others.
         */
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
     * Nested data for an entry carrying an article. It keeps both imageList, a List of strings,
     * and images, a single String. No code here splits the String into the list or joins the list
     * into the String, so code changing one has to decide whether to update the other.
     */
    public static class Article {


        public String content;
        /**
         * goods and tags are lists of GoodsBean and Tags; either may be null or empty, and the
         * getters return the stored list objects.
         */
        public List<GoodsBean> goods;
        public List<String> imageList;
        public String images;
        public String poster;
        public String rail;
        public List<Tags> tags;
        public String title;

        public String getContent() {
            return content;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        /**
         * The same list object passed to setImageList comes back here, so edits through the result
         * change the article.
         */
        public List<String> getImageList() {
            return imageList;
        }

        public String getImages() {
            return images;
        }

        public String getPoster() {
            return poster;
        }

        public String getRail() {
            return rail;
        }

        public List<Tags> getTags() {
            return tags;
        }

        public String getTitle() {
            return title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }

        public void setImageList(List<String> imageList) {
            this.imageList = imageList;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public void setPoster(String poster) {
            this.poster = poster;
        }

        public void setRail(String rail) {
            this.rail = rail;
        }

        public void setTags(List<Tags> tags) {
            this.tags = tags;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * One product reference inside Article.goods. Its logos are a list of strings while its id and
     * name are single strings.
     */
    public static class GoodsBean {

        public String goodId;
        /**
         * May be null when never set; the getter and setter pass the list reference through
         * unchanged.
         */
        public List<String> goodLogos;
        public String goodName;

        public String getGoodId() {
            return goodId;
        }

        public List<String> getGoodLogos() {
            return goodLogos;
        }

        public String getGoodName() {
            return goodName;
        }

        public void setGoodId(String goodId) {
            this.goodId = goodId;
        }

        public void setGoodLogos(List<String> goodLogos) {
            this.goodLogos = goodLogos;
        }

        public void setGoodName(String goodName) {
            this.goodName = goodName;
        }
    }

    /**
     * Despite the plural name, each instance holds a single tag's fields; Article.tags is the list
     * that holds several of them.
     */
    public static class Tags {

        public String id;
        public String majorGroup;
        public String tagImage;
        public String tagName;
        /**
         * tagSign and tagImage are plain strings with no rules enforced here, so any text is
         * accepted.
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


    /**
     * Nested data for an entry carrying a moment. cover, coverVideo and entireVideo are three
     * independent strings, and momentType is free text that nothing here checks against those
     * fields. Like Article, it keeps both imageList and images with no conversion between them.
     */
    public static class MomentBean {

        public String content;
        public String cover;
        public String coverVideo;
        public String entireVideo;
        public List<String> imageList;
        public String images;
        /**
         * Stored as a String, so any branching on the type has to compare text; nothing here
         * restricts which values appear.
         */
        public String momentType;
        public String title;

        public String getContent() {
            return content;
        }

        public String getCover() {
            return cover;
        }

        public String getCoverVideo() {
            return coverVideo;
        }

        public String getEntireVideo() {
            return entireVideo;
        }

        public List<String> getImageList() {
            return imageList;
        }

        public String getImages() {
            return images;
        }

        public String getMomentType() {
            return momentType;
        }

        public String getTitle() {
            return title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setCoverVideo(String coverVideo) {
            this.coverVideo = coverVideo;
        }

        public void setEntireVideo(String entireVideo) {
            this.entireVideo = entireVideo;
        }

        /**
         * Stores the caller's list reference, so later changes to that list are seen through
         * getImageList.
         */
        public void setImageList(List<String> imageList) {
            this.imageList = imageList;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public void setMomentType(String momentType) {
            this.momentType = momentType;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Holds a subject's own id, logo, name, type, user and place data. Each place level has an id
     * field and a matching name field (campus, city, province, school), and setters change only
     * the one field they name.
     */
    public static class SubjectObject {

        public String id;
        public String majorGroup;
        /**
         * sex is a free String here with no set of allowed values enforced.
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
        /**
         * subjectType is a String; nothing in this class links it to which of the other fields are
         * filled.
         */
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
     * Nested data for an entry carrying a topic. attentionCount and trendsCount are counts kept as
     * Strings, so arithmetic on them needs parsing first, and a null count must be handled before
     * that.
     */
    public static class TopicBean {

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

        /**
         * Returns the stored text as is; an unset count comes back as null, not "0".
         */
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

        /**
         * Like every setter here, this stores the value unchecked, so non-numeric text is
         * accepted.
         */
        public void setTrendsCount(String trendsCount) {
            this.trendsCount = trendsCount;
        }
    }


}
