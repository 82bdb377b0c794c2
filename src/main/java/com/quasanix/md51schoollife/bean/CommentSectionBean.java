/*
 * Wraps a CommentBean as a sectioned-list row: either a header with a title string, or an item.
 */
package com.quasanix.md51schoollife.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class CommentSectionBean extends SectionEntity<CommentBean> {

    public CommentSectionBean(boolean isHeader, String header) {
        super(isHeader,header);
    }

    public CommentSectionBean(CommentBean t) {
        super(t);
    }
}
