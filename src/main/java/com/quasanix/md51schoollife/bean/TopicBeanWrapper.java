/*
 * Wraps one page of TopicBean results together with its paging counts. The class is final, its
 * accessors are final, and its single constructor takes all five values, so there is no
 * no-argument way to build it.
 */
package com.quasanix.md51schoollife.bean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class TopicBeanWrapper {
    public int total;
    public int pages;
    public int pageSize;
    public int currentPage;
    @NotNull
    public List<TopicBean> items;

    /**
     * Stores each value as given, with no cross-check between them. For example, pages is not
     * derived from total and pageSize.
     */
    public TopicBeanWrapper(int total, int pages, int pageSize, int currentPage, @NotNull List<TopicBean> items) {
        this.total = total;
        this.pages = pages;
        this.pageSize = pageSize;
        this.currentPage = currentPage;
        this.items = items;
    }

    public final int getCurrentPage() {
        return this.currentPage;
    }

    @NotNull
    public final List<TopicBean> getItems() {
        return this.items;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    public final int getPages() {
        return this.pages;
    }

    public final int getTotal() {
        return this.total;
    }

    public final void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public final void setItems(@NotNull List<TopicBean> items) {
        this.items = items;
    }

    public final void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public final void setPages(int pages) {
        this.pages = pages;
    }

    public final void setTotal(int total) {
        this.total = total;
    }

}
