/*
 * Holds a home article list query with a switch type, optional campus and city ids, and paging.
 * The constructors never set cityId, so it stays null unless setCityId is called.
 */
package com.quasanix.md51schoollife.bean.request;

public class HomeArticleRequest {
    public void setCampusId(String campusId) {
        this.campusId = campusId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setHomeSwitchType(String homeSwitchType) {
        this.homeSwitchType = homeSwitchType;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public HomeArticleRequest(String homeSwitchType, String campusId, int page, int pageSize) {
        this.homeSwitchType = homeSwitchType;
        this.campusId = campusId;
        this.page = page;
        this.pageSize = pageSize;
    }

    /**
     * campusId stays null in this form, unlike the four-argument constructor.
     */
    public HomeArticleRequest(String homeSwitchType, int page, int pageSize) {
        this.homeSwitchType = homeSwitchType;
        this.page = page;
        this.pageSize = pageSize;
    }

    public String cityId;

    public String homeSwitchType;

    public String campusId;

    public int page;

    public int pageSize;

}
