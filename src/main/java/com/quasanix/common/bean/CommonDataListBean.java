/*
 * Holds one page of a paged list reply: the items plus the current, pages, total and pageSize
 * counters. Nothing here checks that the counters agree with each other.
 */
package com.quasanix.common.bean;

import java.util.List;

/**
 * One page of a list reply.
 */
public class CommonDataListBean<T> {
    public List<T> items;
    public int current;
    public int pages;
    public int total;
    public int pageSize;

    public List<T> getItems() {
        return items;
    }

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

    public int getTotal() {
        return total;
    }

    public int getPageSize() {
        return pageSize;
    }
}
