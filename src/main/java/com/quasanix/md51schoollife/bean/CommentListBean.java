/*
 * Serializable page of comments that carries the current, total and pages counters next to the
 * comment items, each with a getter and a setter. Comparing current with pages can tell whether a
 * further page exists.
 */
package com.quasanix.md51schoollife.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of comments (comment/listByBusinessId, comment/listSubByComentId).
 */
public class CommentListBean implements Serializable {

    private int current;
    private int total;
    private int pages;
    /**
     * Serializing this page also serializes each CommentBean in it, so CommentBean has to be
     * Serializable itself.
     */
    private List<CommentBean> items;

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<CommentBean> getItems() {
        return items;
    }

    public void setItems(List<CommentBean> items) {
        this.items = items;
    }
}
