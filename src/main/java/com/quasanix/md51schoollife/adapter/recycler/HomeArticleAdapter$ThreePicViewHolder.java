/*
 * Holds the views of a list row with three pictures: five text views, three images and a close
 * image, nine fields in all. HomeArticleAdapter$ThreePicViewHolder_ViewBinding finds each field by
 * the id in its annotation, and all nine are looked up under the same row view.
 */
package com.quasanix.md51schoollife.adapter.recycler;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quasanix.md51schoollife.R;

public class HomeArticleAdapter$ThreePicViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.comments)
    public TextView comments;
    /**
     * First of the three picture fields. Unlike image2 and image3, it uses the app's own R id.
     */
    @BindView(R.id.image)
    public ImageView image;
    /**
     * image2, image3 and ivClose use com.quasanix.chat.R ids.
     */
    @BindView(com.quasanix.chat.R.id.image2)
    public ImageView image2;
    @BindView(com.quasanix.chat.R.id.image3)
    public ImageView image3;
    @BindView(com.quasanix.chat.R.id.iv_close)
    public ImageView ivClose;
    /**
     * The text fields use the app's R ids, so the row layout must mix ids from both R classes.
     */
    @BindView(R.id.publisher)
    public TextView publisher;
    @BindView(R.id.tag_category)
    public TextView tagCategory;
    @BindView(R.id.tag_top)
    public TextView tagTop;
    @BindView(R.id.title)
    public TextView title;

    protected HomeArticleAdapter$ThreePicViewHolder() {
        super(null);
    }
}
