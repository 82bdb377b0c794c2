/*
 * View holder for an article row with three pictures: image, image2 and image3, alongside the
 * title, publisher, comments, top and category tags, and a close icon. Its _ViewBinding class
 * fills and clears these fields.
 */
package com.quasanix.md51schoollife.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quasanix.md51schoollife.R;

public class SchoolArticleAdapter$ThreePicViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.title) public TextView title;
    @BindView(R.id.publisher) public TextView publisher;
    @BindView(R.id.comments) public TextView comments;
    @BindView(R.id.image) public ImageView image;
    /**
     * The image2, image3 and close icon ids come from the chat module's R class, while the
     * remaining ids come from this app's.
     */
    @BindView(com.quasanix.chat.R.id.image2) public ImageView image2;
    @BindView(com.quasanix.chat.R.id.image3) public ImageView image3;
    @BindView(R.id.tag_top) public TextView tagTop;
    @BindView(R.id.tag_category) public TextView tagCategory;
    @BindView(com.quasanix.chat.R.id.iv_close) public ImageView ivClose;
    protected SchoolArticleAdapter$ThreePicViewHolder() { super(null); }
}
