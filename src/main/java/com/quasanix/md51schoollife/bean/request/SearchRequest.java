/*
 * Carries search parameters: a type, a keyword, a page size and a page number, each with a plain
 * getter and setter.
 */
package com.quasanix.md51schoollife.bean.request;

public class SearchRequest {
    public String type;
    public String keyWord;
    public int pageSize;
    public int page;

    /**
     * The keyword argument is stored in keyWord as given, with no checks on null, an empty string
     * or page values.
     */
    public SearchRequest(String type, String keyword, int pageSize, int page) {
        this.type = type;
        this.keyWord = keyword;
        this.pageSize = pageSize;
        this.page = page;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getType() {
        return type;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Sets only type and pageSize, so new SearchRequest(t, 20) has a null keyWord and page 0 until
     * setKeyWord and setPage are called.
     */
    public SearchRequest(String type, int pageSize) {
        this.type = type;
        this.pageSize = pageSize;
    }
}
