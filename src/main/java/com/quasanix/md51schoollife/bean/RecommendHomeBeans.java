/*
 * Models a nested, mutable data record as a tree of plain objects: a root holding a type string,
 * one Tabs group and one Trends entry, plus inner classes for what those two reference. Tabs
 * carries four lists (users, goods, topics, organizations) with a tab logo, name and count. Trends
 * carries one slot each for an activity, article, moment and topic, a list of goods, and its own
 * counters and flags. Every field is public and also has a getter and setter, so both paths read
 * and write the same state, and nothing is validated or copied on the way in. Every nested type is
 * a non-static inner class, so each instance is bound to an enclosing RecommendHomeBeans object.
 */
package com.quasanix.md51schoollife.bean;

import java.util.List;

/**
 * A fresh instance has tabs, trends and type all null until set. No code here ties the value of
 * type to whether tabs or trends is filled, so any combination, including all three null, is a
 * valid state.
 */
public class RecommendHomeBeans {

    public Tabs tabs;
    public Trends trends;
    /**
     * Free-form text with no allowed set checked here. Any string or null is kept exactly as
     * given, with no trimming or case folding, so "Home" and "home" stay distinct.
     */
    public String type;

    /**
     * Returns whatever was last stored, null included. A chained read such as
     * getTabs().getTabName() throws NullPointerException on an instance whose tabs was never set,
     * so callers check for null first.
     */
    public Tabs getTabs() {
        return tabs;
    }

    public Trends getTrends() {
        return trends;
    }

    public String getType() {
        return type;
    }

    /**
     * Stores the reference as passed, so the caller and this root share one Tabs object
     * afterwards. A Tabs created under a different outer instance is still accepted, because the
     * field type does not look at which enclosing object made it.
     */
    public void setTabs(Tabs tabs) {
        this.tabs = tabs;
    }

    public void setTrends(Trends trends) {
        this.trends = trends;
    }

    /**
     * No normalization or check: setType(null) and setType("") both succeed and are read back
     * unchanged by getType.
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * Being an inner class, a Tabs is created through an outer object, as in home.new Tabs(). The
     * four lists and the three tab fields are independent, and any list may be null, empty or
     * filled.
     */
    public class Tabs {
        /**
         * Each list is held by reference, not copied. Adding an element to the list returned by a
         * getter therefore changes what this Tabs holds, and that change is seen by anyone else
         * holding the same list.
         */
        public List<RecommonUser> userROList;
        public List<RecommonGoods> recommonGoodROList;
        public List<RecommonTopic> topicListROList;
        public List<RecommonOrg> recommonOrgROList;

        public String tabLogo;
        public String tabName;
        /**
         * Plain int that starts at 0 and is never computed from the lists. A Tabs holding three
         * users still reports 0 until setTabCount is called, so callers that need a size read it
         * from the list itself.
         */
        public int  tabCount;

        public List<RecommonUser> getUserROList() {
            return userROList;
        }

        public List<RecommonGoods> getRecommonGoodROList() {
            return recommonGoodROList;
        }

        public List<RecommonTopic> getTopicListROList() {
            return topicListROList;
        }

        public List<RecommonOrg> getRecommonOrgROList() {
            return recommonOrgROList;
        }

        public String getTabLogo() {
            return tabLogo;
        }

        public String getTabName() {
            return tabName;
        }

        public int getTabCount() {
            return tabCount;
        }

        /**
         * Keeps the caller's list rather than a copy. Passing null clears the slot, after which
         * getUserROList returns null rather than an empty list.
         */
        public void setUserROList(List<RecommonUser> userROList) {
            this.userROList = userROList;
        }

        public void setRecommonGoodROList(List<RecommonGoods> recommonGoodROList) {
            this.recommonGoodROList = recommonGoodROList;
        }

        public void setTopicListROList(List<RecommonTopic> topicListROList) {
            this.topicListROList = topicListROList;
        }

        public void setRecommonOrgROList(List<RecommonOrg> recommonOrgROList) {
            this.recommonOrgROList = recommonOrgROList;
        }

        public void setTabLogo(String tabLogo) {
            this.tabLogo = tabLogo;
        }

        public void setTabName(String tabName) {
            this.tabName = tabName;
        }

        /**
         * Accepts any int, negatives included, with no range check, and does not touch any list.
         */
        public void setTabCount(int tabCount) {
            this.tabCount = tabCount;
        }
    }

     /**
      * Three string fields. The accessor pair for nickName is named getUserName and setUserName,
      * so the property name seen through methods differs from the field name.
      */
     public class RecommonUser{
        public String shortcut;
        public String userId;
        public String nickName ;

        public String getShortcut() {
            return shortcut;
        }

        public String getUserId() {
            return userId;
        }

        /**
         * Reads nickName; there is no separate userName field. Code that binds by field name sees
         * the key nickName, code that binds by accessor name sees userName, and both reach this
         * one value.
         */
        public String getUserName() {
            return nickName;
        }

        public void setShortcut(String shortcut) {
            this.shortcut = shortcut;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        /**
         * Writes nickName: after setUserName("a"), both the nickName field and getUserName() give
         * "a".
         */
        public void setUserName(String nickName) {
            this.nickName = nickName;
        }
    }

    /**
     * Flat record of strings plus one boolean, useShell. Price, labels and keywords are all kept
     * as raw text, and nothing here splits, parses or checks them.
     */
    public class RecommonGoods{


        public String goodName;
        public String campusId;
        public String labels;
        public String originalTypeEnum;
        /**
         * Kept as text, so string comparison is not numeric: "9.90" and "9.9" are unequal strings
         * though they name the same amount, and "10" sorts before "9". Arithmetic needs parsing
         * first, which fails on null or non-numeric text.
         */
        public String minPrice;
        public String imageurl;
        public String goodId;
        public String keywords;
        public String showGoodType;
        /**
         * Defaults to false when never set.
         */
        public boolean useShell;

        public String getGoodName() {
            return goodName;
        }

        public String getCampusId() {
            return campusId;
        }

        public String getLabels() {
            return labels;
        }

        public String getOriginalTypeEnum() {
            return originalTypeEnum;
        }

        public String getMinPrice() {
            return minPrice;
        }

        public String getImageurl() {
            return imageurl;
        }

        public String getGoodId() {
            return goodId;
        }

        public String getKeywords() {
            return keywords;
        }

        public String getShowGoodType() {
            return showGoodType;
        }

        /**
         * Reads the same field as isUseShell, so the two readers always agree; setUseShell is the
         * only writer.
         */
        public boolean getUseShell() {
            return useShell;
        }

        public void setGoodName(String goodName) {
            this.goodName = goodName;
        }

        public void setCampusId(String campusId) {
            this.campusId = campusId;
        }

        public void setLabels(String labels) {
            this.labels = labels;
        }

        public void setOriginalTypeEnum(String originalTypeEnum) {
            this.originalTypeEnum = originalTypeEnum;
        }

        public void setMinPrice(String minPrice) {
            this.minPrice = minPrice;
        }

        public void setImageurl(String imageurl) {
            this.imageurl = imageurl;
        }

        public void setGoodId(String goodId) {
            this.goodId = goodId;
        }

        public void setKeywords(String keywords) {
            this.keywords = keywords;
        }

        public void setShowGoodType(String showGoodType) {
            this.showGoodType = showGoodType;
        }

        public void setUseShell(boolean useShell) {
            this.useShell = useShell;
        }

        /**
         * Second reader of useShell, identical to getUseShell. If the way useShell is exposed
         * changes, both readers have to be kept in step.
         */
        public boolean isUseShell() {
            return useShell;
        }
    }

    /**
     * Counts such as attentionCount, trendsSize, readCount and commentCount are strings here,
     * unlike the int counters on Trends. attentionStatus is the only boolean and starts as false.
     */
    public class RecommonTopic{
        public String id ;
        public String headValue ;
        public String name ;
        /**
         * Held by reference and null when never set, so an unset topic yields null here rather
         * than an empty list.
         */
        public List<String> shortcuts ;
        /**
         * Changing this count means parsing it first: "12" becomes 12, add 1, then store
         * String.valueOf(13). A null or non-numeric value makes Integer.parseInt throw
         * NumberFormatException.
         */
        public String attentionCount ;
        public String trendsSize ;
        public String icon ;
        public String readCount ;
        public String commentCount ;
        public boolean attentionStatus ;

        public String getId() {
            return id;
        }

        public String getHeadValue() {
            return headValue;
        }

        public String getName() {
            return name;
        }

        public List<String> getShortcuts() {
            return shortcuts;
        }

        public String getAttentionCount() {
            return attentionCount;
        }

        public String getTrendsSize() {
            return trendsSize;
        }

        public String getIcon() {
            return icon;
        }

        public String getReadCount() {
            return readCount;
        }

        public String getCommentCount() {
            return commentCount;
        }

        /**
         * Uses the get prefix for a boolean and returns the stored flag unchanged.
         */
        public boolean getAttentionStatus() {
            return attentionStatus;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setHeadValue(String headValue) {
            this.headValue = headValue;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setShortcuts(List<String> shortcuts) {
            this.shortcuts = shortcuts;
        }

        public void setAttentionCount(String attentionCount) {
            this.attentionCount = attentionCount;
        }

        public void setTrendsSize(String trendsSize) {
            this.trendsSize = trendsSize;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setReadCount(String readCount) {
            this.readCount = readCount;
        }

        public void setCommentCount(String commentCount) {
            this.commentCount = commentCount;
        }

        /**
         * Only flips the stored flag; attentionCount is not adjusted alongside it. When both must
         * change together, the caller updates each one.
         */
        public void setAttentionStatus(boolean attentionStatus) {
            this.attentionStatus = attentionStatus;
        }
    }

    /**
     * isAuth is a String, not a boolean, so testing it means comparing text, and null, empty and
     * any other value all stay distinct. attentionStatus is a real boolean that starts as false.
     */
    public class RecommonOrg{
        public String id ;
        public String schoolName;
        public String orgName ;
        public String logo ;
        public String campusName ;
        /**
         * campusId and campusName are set separately, and nothing keeps them consistent: changing
         * one leaves the other as it was.
         */
        public String campusId ;
        public boolean attentionStatus ;
        /**
         * Same as the campus pair: schoolId and schoolName are independent, and neither is derived
         * from the other.
         */
        public String schoolId ;
        public String isAuth ;

        public String getId() {
            return id;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public String getOrgName() {
            return orgName;
        }

        public String getLogo() {
            return logo;
        }

        public String getCampusName() {
            return campusName;
        }

        public String getCampusId() {
            return campusId;
        }

        public boolean getAttentionStatus() {
            return attentionStatus;
        }

        public String getSchoolId() {
            return schoolId;
        }

        /**
         * Returns the raw text with no conversion to a boolean.
         */
        public String getIsAuth() {
            return isAuth;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setCampusName(String campusName) {
            this.campusName = campusName;
        }

        public void setCampusId(String campusId) {
            this.campusId = campusId;
        }

        public void setAttentionStatus(boolean attentionStatus) {
            this.attentionStatus = attentionStatus;
        }

        public void setSchoolId(String schoolId) {
            this.schoolId = schoolId;
        }

        public void setIsAuth(String isAuth) {
            this.isAuth = isAuth;
        }
    }

    /**
     * One entry with five payload slots: activityBO, articleBO, goodBOS, momentBO and topicBO.
     * Nothing here forces exactly one to be set, so readers check each for null before use.
     */
    public class Trends{
        public ActivityBean activityBO ;
        public ArticleBean articleBO ;

        public List<GoodsBean> goodBOS ;
        public  MomentBean momentBO ;

        public topicBean topicBO ;
        /**
         * Held by reference and null until set; its elements are plain strings with no format
         * checked here.
         */
        public List<String> partActivityshortCuts ;
        public String shareUrl ;
        /**
         * commentCount, readCount and likeCount are ints starting at 0. They are separate from the
         * string counts in RecommonTopic and are never derived from them.
         */
        public int commentCount ;
        public int readCount ;
        /**
         * Not kept in step with goodBOS: storing a non-empty list in goodBOS leaves this flag
         * false until setContainGood(true) is called.
         */
        public boolean isContainGood ;
        /**
         * Independent of topicBO in the same way: setting topicBO does not change this flag.
         */
        public boolean isContainTopic ;
        public String trendId ;
        public String subjectType ;
        public String subjectName ;
        /**
         * Time values here, like enterSchoolTime, are strings with no parsing or format check, so
         * comparing them as times needs conversion first.
         */
        public String subjectTime ;
        /**
         * Starts as false; changing it does not affect likeCount.
         */
        public boolean isFavourite ;
        public String subjectLogo;
        public int likeCount ;
        public String subejctId ;
        public String enterSchoolTime ;
        public String sex;

        public ActivityBean getActivityBO() {
            return activityBO;
        }

        public ArticleBean getArticleBO() {
            return articleBO;
        }

        public List<GoodsBean> getGoodBOS() {
            return goodBOS;
        }

        public MomentBean getMomentBO() {
            return momentBO;
        }

        public topicBean getTopicBO() {
            return topicBO;
        }

        public List<String> getPartActivityshortCuts() {
            return partActivityshortCuts;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public int getReadCount() {
            return readCount;
        }

        /**
         * The method and the field share the name isContainGood. The method returns the field,
         * while its setter is setContainGood, without the is prefix.
         */
        public boolean isContainGood() {
            return isContainGood;
        }

        public boolean isContainTopic() {
            return isContainTopic;
        }

        public String getTrendId() {
            return trendId;
        }

        public String getSubjectType() {
            return subjectType;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public String getSubjectTime() {
            return subjectTime;
        }

        public boolean isFavourite() {
            return isFavourite;
        }

        public String getSubjectLogo() {
            return subjectLogo;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public String getSubejctId() {
            return subejctId;
        }

        public String getEnterSchoolTime() {
            return enterSchoolTime;
        }

        public String getSex() {
            return sex;
        }

        public void setActivityBO(ActivityBean activityBO) {
            this.activityBO = activityBO;
        }

        public void setArticleBO(ArticleBean articleBO) {
            this.articleBO = articleBO;
        }

        /**
         * Stores the list as given. Null and an empty list are both accepted and stay
         * distinguishable through getGoodBOS.
         */
        public void setGoodBOS(List<GoodsBean> goodBOS) {
            this.goodBOS = goodBOS;
        }

        public void setMomentBO(MomentBean momentBO) {
            this.momentBO = momentBO;
        }

        public void setTopicBO(topicBean topicBO) {
            this.topicBO = topicBO;
        }

        public void setPartActivityshortCuts(List<String> partActivityshortCuts) {
            this.partActivityshortCuts = partActivityshortCuts;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        /**
         * Accepts negatives with no check, and does not change readCount or likeCount.
         */
        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public void setReadCount(int readCount) {
            this.readCount = readCount;
        }

        /**
         * Assigns without this because the parameter containGood has a different name from the
         * field isContainGood, so nothing is shadowed. Renaming the parameter to isContainGood
         * would turn this into a self-assignment of the parameter.
         */
        public void setContainGood(boolean containGood) {
            isContainGood = containGood;
        }

        public void setContainTopic(boolean containTopic) {
            isContainTopic = containTopic;
        }

        public void setTrendId(String trendId) {
            this.trendId = trendId;
        }

        public void setSubjectType(String subjectType) {
            this.subjectType = subjectType;
        }

        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }

        public void setSubjectTime(String subjectTime) {
            this.subjectTime = subjectTime;
        }

        /**
         * Same pattern as setContainGood: the parameter name differs from the field isFavourite,
         * so no this is needed.
         */
        public void setFavourite(boolean favourite) {
            isFavourite = favourite;
        }

        public void setSubjectLogo(String subjectLogo) {
            this.subjectLogo = subjectLogo;
        }

        /**
         * No bounds check, and no link to isFavourite: setting 5 here leaves isFavourite
         * unchanged.
         */
        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public void setSubejctId(String subejctId) {
            this.subejctId = subejctId;
        }

        public void setEnterSchoolTime(String enterSchoolTime) {
            this.enterSchoolTime = enterSchoolTime;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }
    }

    /**
     * Widest record here, and every field is a String, including times, participant numbers, money
     * and ids. Any arithmetic, date comparison or numeric sort on these values needs conversion by
     * the caller.
     */
    public class ActivityBean{
    public String activityDisplay;
    public String address;
    public String id;
    public String campusName;
    public String campusId;
    public String detail;
    public String status;
    public String subjectType;
    /**
     * Together with partStartTime and partEndTime, this forms two separate time windows. Nothing
     * checks their order, so an endTime earlier than startTime is stored as is.
     */
    public String startTime;
    public String endTime;
    public String partStartTime;
    public String partEndTime;
    /**
     * City, county and province each come as a separate id, code and name. Changing cityId does
     * not update cityCode or cityName, so callers set all three together.
     */
    public String cityId;
    public String cityCode;
    public String cityName;
    public String countyId;
    public String countyCode;
    public String countyName;
    public String approveNo;
    public String provinceId;
    public String provinceCode;
    public String provinceName;
    /**
     * Kept as text: "30" and "030" differ as strings, and any numeric limit on participants is
     * left to callers.
     */
    public String partNums;
    /**
     * budget and budgetDesc are set independently; neither is derived from the other.
     */
    public String budget;
    public String budgetDesc;
    public String name;
    public String schoolName ;
    public String schoolId ;
    public String poster ;
    /**
     * feeType and fee are independent strings, and no rule here ties a fee value to a particular
     * feeType.
     */
    public String feeType ;
    public String fee ;
    public String subjectUser ;
    public String reason ;
    public String subjectId ;



        public String getActivityDisplay() {
            return activityDisplay;
        }

        public String getAddress() {
            return address;
        }

        public String getId() {
            return id;
        }

        public String getCampusName() {
            return campusName;
        }

        public String getCampusId() {
            return campusId;
        }

        public String getDetail() {
            return detail;
        }

        public String getStatus() {
            return status;
        }

        public String getSubjectType() {
            return subjectType;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getPartStartTime() {
            return partStartTime;
        }

        public String getPartEndTime() {
            return partEndTime;
        }

        public String getCityId() {
            return cityId;
        }

        public String getCityCode() {
            return cityCode;
        }

        public String getCityName() {
            return cityName;
        }

        public String getCountyId() {
            return countyId;
        }

        public String getCountyCode() {
            return countyCode;
        }

        public String getCountyName() {
            return countyName;
        }

        public String getApproveNo() {
            return approveNo;
        }

        public String getProvinceId() {
            return provinceId;
        }

        public String getProvinceCode() {
            return provinceCode;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getPartNums() {
            return partNums;
        }

        public String getBudget() {
            return budget;
        }

        public String getBudgetDesc() {
            return budgetDesc;
        }

        public String getName() {
            return name;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public String getSchoolId() {
            return schoolId;
        }

        public String getPoster() {
            return poster;
        }

        public String getFeeType() {
            return feeType;
        }

        public String getFee() {
            return fee;
        }

        public String getSubjectUser() {
            return subjectUser;
        }

        public String getReason() {
            return reason;
        }

        public String getSubjectId() {
            return subjectId;
        }

        public void setActivityDisplay(String activityDisplay) {
            this.activityDisplay = activityDisplay;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setCampusName(String campusName) {
            this.campusName = campusName;
        }

        public void setCampusId(String campusId) {
            this.campusId = campusId;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setSubjectType(String subjectType) {
            this.subjectType = subjectType;
        }

        /**
         * Stores the text with no format check, so a malformed time is accepted here and only
         * fails where it is parsed later.
         */
        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setPartStartTime(String partStartTime) {
            this.partStartTime = partStartTime;
        }

        public void setPartEndTime(String partEndTime) {
            this.partEndTime = partEndTime;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setCountyId(String countyId) {
            this.countyId = countyId;
        }

        public void setCountyCode(String countyCode) {
            this.countyCode = countyCode;
        }

        public void setCountyName(String countyName) {
            this.countyName = countyName;
        }

        public void setApproveNo(String approveNo) {
            this.approveNo = approveNo;
        }

        public void setProvinceId(String provinceId) {
            this.provinceId = provinceId;
        }

        public void setProvinceCode(String provinceCode) {
            this.provinceCode = provinceCode;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public void setPartNums(String partNums) {
            this.partNums = partNums;
        }

        public void setBudget(String budget) {
            this.budget = budget;
        }

        public void setBudgetDesc(String budgetDesc) {
            this.budgetDesc = budgetDesc;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public void setSchoolId(String schoolId) {
            this.schoolId = schoolId;
        }

        public void setPoster(String poster) {
            this.poster = poster;
        }

        public void setFeeType(String feeType) {
            this.feeType = feeType;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        public void setSubjectUser(String subjectUser) {
            this.subjectUser = subjectUser;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setSubjectId(String subjectId) {
            this.subjectId = subjectId;
        }

}

    /**
     * Holds both subjectCompus and subjectCampusName as separate strings that nothing keeps
     * consistent. images is a list held by reference.
     */
    public class ArticleBean{
        public String id ;
        public String cover ;
        public String title ;
        public String subjectCompus ;

        public String subjectType ;
        public String subjectSchoolName ;
        public String subjectId ;
        /**
         * Null until set. Element order is whatever the caller's list holds, because the list
         * itself is stored.
         */
        public List<String> images ;
        public String contentVal ;
        public String subjectCampusName ;

        public String getId() {
            return id;
        }

        public String getCover() {
            return cover;
        }

        public String getTitle() {
            return title;
        }

        public String getSubjectCompus() {
            return subjectCompus;
        }

        public String getSubjectType() {
            return subjectType;
        }

        public String getSubjectSchoolName() {
            return subjectSchoolName;
        }

        public String getSubjectId() {
            return subjectId;
        }

        public List<String> getImages() {
            return images;
        }

        public String getContentVal() {
            return contentVal;
        }

        public String getSubjectCampusName() {
            return subjectCampusName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setSubjectCompus(String subjectCompus) {
            this.subjectCompus = subjectCompus;
        }

        public void setSubjectType(String subjectType) {
            this.subjectType = subjectType;
        }

        public void setSubjectSchoolName(String subjectSchoolName) {
            this.subjectSchoolName = subjectSchoolName;
        }

        public void setSubjectId(String subjectId) {
            this.subjectId = subjectId;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public void setContentVal(String contentVal) {
            this.contentVal = contentVal;
        }

        public void setSubjectCampusName(String subjectCampusName) {
            this.subjectCampusName = subjectCampusName;
        }
    }

    /**
     * Carries text, an image list, two video strings and location fields in pairs: subjectProvince
     * with subjectProvinceName, subjectCity with subjectCityName, subjectSchool with
     * subjectSchoolName, and subjectCompus with subjectCampusName. Each field is set separately,
     * and none is derived from its partner.
     */
    public   class MomentBean{
        public String momentType ;
        public String title ;
        public String cover ;

        public String status ;
        public List<String> images ;

        public String contentVal ;
        /**
         * coverVideo and entireVideo are independent, so either can be set while the other stays
         * null.
         */
        public String coverVideo ;
        public String entireVideo ;
        /**
         * A string like the other times here, with no parsing done by this class.
         */
        public String examTime ;
        public String subjectProvinceName ;
        public String subjectId ;

        public String subjectTime ;
        public String subjectSchoolName ;
        public String subjectCampusName ;
        public String subjectType ;

        public String subjectProvince;

        public String subjectSchool;
        public String subjectCompus ;
        public String display ;
        public String subjectUser ;
        public String articleType ;

        public String subjectCity ;
        public String subjectCityName ;
        public String id ;
        public String auditor ;
        /**
         * A single id string with no link to Trends.goodBOS; setting one leaves the other
         * untouched.
         */
        public String goodsId ;

        public String getMomentType() {
            return momentType;
        }

        public String getTitle() {
            return title;
        }

        public String getCover() {
            return cover;
        }

        public String getStatus() {
            return status;
        }

        public List<String> getImages() {
            return images;
        }

        public String getContentVal() {
            return contentVal;
        }

        public String getCoverVideo() {
            return coverVideo;
        }

        public String getEntireVideo() {
            return entireVideo;
        }

        public String getExamTime() {
            return examTime;
        }

        public String getSubjectProvinceName() {
            return subjectProvinceName;
        }

        public String getSubjectId() {
            return subjectId;
        }

        public String getSubjectTime() {
            return subjectTime;
        }

        public String getSubjectSchoolName() {
            return subjectSchoolName;
        }

        public String getSubjectCampusName() {
            return subjectCampusName;
        }

        public String getSubjectType() {
            return subjectType;
        }

        public String getSubjectProvince() {
            return subjectProvince;
        }

        public String getSubjectSchool() {
            return subjectSchool;
        }

        public String getSubjectCompus() {
            return subjectCompus;
        }

        public String getDisplay() {
            return display;
        }

        public String getSubjectUser() {
            return subjectUser;
        }

        public String getArticleType() {
            return articleType;
        }

        public String getSubjectCity() {
            return subjectCity;
        }

        public String getSubjectCityName() {
            return subjectCityName;
        }

        public String getId() {
            return id;
        }

        public String getAuditor() {
            return auditor;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setMomentType(String momentType) {
            this.momentType = momentType;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public void setContentVal(String contentVal) {
            this.contentVal = contentVal;
        }

        public void setCoverVideo(String coverVideo) {
            this.coverVideo = coverVideo;
        }

        public void setEntireVideo(String entireVideo) {
            this.entireVideo = entireVideo;
        }

        public void setExamTime(String examTime) {
            this.examTime = examTime;
        }

        public void setSubjectProvinceName(String subjectProvinceName) {
            this.subjectProvinceName = subjectProvinceName;
        }

        public void setSubjectId(String subjectId) {
            this.subjectId = subjectId;
        }

        public void setSubjectTime(String subjectTime) {
            this.subjectTime = subjectTime;
        }

        public void setSubjectSchoolName(String subjectSchoolName) {
            this.subjectSchoolName = subjectSchoolName;
        }

        public void setSubjectCampusName(String subjectCampusName) {
            this.subjectCampusName = subjectCampusName;
        }

        public void setSubjectType(String subjectType) {
            this.subjectType = subjectType;
        }

        public void setSubjectProvince(String subjectProvince) {
            this.subjectProvince = subjectProvince;
        }

        public void setSubjectSchool(String subjectSchool) {
            this.subjectSchool = subjectSchool;
        }

        public void setSubjectCompus(String subjectCompus) {
            this.subjectCompus = subjectCompus;
        }

        public void setDisplay(String display) {
            this.display = display;
        }

        public void setSubjectUser(String subjectUser) {
            this.subjectUser = subjectUser;
        }

        public void setArticleType(String articleType) {
            this.articleType = articleType;
        }

        public void setSubjectCity(String subjectCity) {
            this.subjectCity = subjectCity;
        }

        public void setSubjectCityName(String subjectCityName) {
            this.subjectCityName = subjectCityName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setAuditor(String auditor) {
            this.auditor = auditor;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }
    }

    /**
     * A goods item whose sellPrice and orderNum are strings, so numeric use needs parsing.
     * goodLogos is a list held by reference.
     */
    public class GoodsBean{
        public String goodName;
        public String id;
        public String orderNum;
        /**
         * Text, not a number: summing "5" and "3" as strings gives "53", so callers parse each
         * value before doing arithmetic.
         */
        public String sellPrice;
        /**
         * Stored directly, so the order and contents are exactly those of the list passed to
         * setGoodLogos.
         */
        public List<String> goodLogos ;

        public String getGoodName() {
            return goodName;
        }

        public String getId() {
            return id;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public String getSellPrice() {
            return sellPrice;
        }

        public List<String> getGoodLogos() {
            return goodLogos;
        }

        public void setGoodName(String goodName) {
            this.goodName = goodName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public void setSellPrice(String sellPrice) {
            this.sellPrice = sellPrice;
        }

        public void setGoodLogos(List<String> goodLogos) {
            this.goodLogos = goodLogos;
        }
    }


    /**
     * A smaller topic record than RecommonTopic, with only id, name, icon, attentionCount and
     * trendcount, all strings. The two are unrelated types, so one cannot be stored in a slot
     * typed for the other.
     */
    public class topicBean{
        public String attentionCount;
        public String name;
        public String trendcount;
        public String icon;
        public String id;

        public String getAttentionCount() {
            return attentionCount;
        }

        public String getName() {
            return name;
        }

        public String getTrendcount() {
            return trendcount;
        }

        public String getIcon() {
            return icon;
        }

        public String getId() {
            return id;
        }

        public void setAttentionCount(String attentionCount) {
            this.attentionCount = attentionCount;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Stores the count as text with no numeric check.
         */
        public void setTrendcount(String trendcount) {
            this.trendcount = trendcount;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(String id) {
            this.id = id;
        }
    }


}
