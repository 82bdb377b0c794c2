/*
 * View holder for an article row with no picture: title, publisher, comments, top and category
 * tags, and a close icon. Its fields are filled by its _ViewBinding class.
 */
package com.quasanix.md51schoollife.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quasanix.md51schoollife.R;

public class SchoolArticleAdapter$NoPicViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.title) public TextView title;
    @BindView(R.id.publisher) public TextView publisher;
    @BindView(R.id.comments) public TextView comments;
    @BindView(R.id.tag_top) public TextView tagTop;
    @BindView(R.id.tag_category) public TextView tagCategory;
    /**
     * The close icon id comes from the chat module's resources, not this app's R.
     */
    @BindView(com.quasanix.chat.R.id.iv_close)
    public ImageView ivClose;
    protected SchoolArticleAdapter$NoPicViewHolder() { super(null); }
}
