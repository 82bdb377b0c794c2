/*
 * Holds one page of reply comments and a flag saying whether more exist. The flag starts false and
 * the list starts null until setCommentVOS is called.
 */
package com.quasanix.md51schoollife.bean.request;

import com.quasanix.md51schoollife.bean.CommentBean;

import java.util.ArrayList;

public class ReplyListBean {
    public boolean isThereMore;

    public ArrayList<CommentBean> commentVOS;

    public ArrayList<CommentBean> getCommentVOS() {
        return commentVOS;
    }

    public boolean isThereMore() {
        return isThereMore;
    }

    public void setCommentVOS(ArrayList<CommentBean> commentVOS) {
        this.commentVOS = commentVOS;
    }

    public void setThereMore(boolean thereMore) {
        isThereMore = thereMore;
    }
}
