/*
 * Holds one category list query: an id, a home switch type, a campus id and paging values. All
 * five are set only by the constructor or by direct field writes, with no checks on page or
 * pageSize.
 */
package com.quasanix.md51schoollife.bean.request;

public class CategoryListRequest {
    public CategoryListRequest(String id, String homeSwitchType, String campusId, int page,int pageSize) {
        this.id = id;
        this.homeSwitchType = homeSwitchType;
        this.campusId = campusId;
        this.page = page;
        this.pageSize = pageSize;
    }

    public String id;
    public String homeSwitchType;
    public String campusId;
    public int page;
    public int pageSize;
}
