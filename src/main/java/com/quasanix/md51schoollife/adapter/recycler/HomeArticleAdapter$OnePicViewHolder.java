/*
 * Holds the views of a list row with one picture: five text views, the picture and a close image,
 * seven fields in all. HomeArticleAdapter$OnePicViewHolder_ViewBinding looks up each field by the
 * id in its annotation and assigns it.
 */
package com.quasanix.md51schoollife.adapter.recycler;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quasanix.md51schoollife.R;

public class HomeArticleAdapter$OnePicViewHolder extends RecyclerView.ViewHolder {
    /**
     * Public and not final so the binding class can write each field, then clear it.
     */
    @BindView(R.id.comments)
    public TextView comments;
    @BindView(R.id.image)
    public ImageView image;
    /**
     * Id comes from com.quasanix.chat.R.
     */
    @BindView(com.quasanix.chat.R.id.iv_close)
    public ImageView ivClose;
    @BindView(R.id.publisher)
    public TextView publisher;
    @BindView(R.id.tag_category)
    public TextView tagCategory;
    @BindView(R.id.tag_top)
    public TextView tagTop;
    @BindView(R.id.title)
    public TextView title;

    protected HomeArticleAdapter$OnePicViewHolder() {
        super(null);
    }
}
