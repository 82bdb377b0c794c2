package com.quasanix.md51schoollife.adapter.recycler;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quasanix.md51schoollife.R;

/**
 * Holder for an article row with three pictures in image, image2 and image3; fields are null until
 * the matching _ViewBinding assigns them.
 */
public class HomeArticleAdapter$ThreePicViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.Id.comments)
    public TextView comments;
    @BindView(R.Id.image)
    public ImageView image;
    /**
     * image2, image3 and ivClose use com.quasanix.chat.R ids.
     */
    @BindView(com.quasanix.chat.R.Id.image2)
    public ImageView image2;
    @BindView(com.quasanix.chat.R.Id.image3)
    public ImageView image3;
    @BindView(com.quasanix.chat.R.Id.iv_close)
    public ImageView ivClose;
    @BindView(R.Id.publisher)
    public TextView publisher;
    @BindView(R.Id.tag_category)
    public TextView tagCategory;
    @BindView(R.Id.tag_top)
    public TextView tagTop;
    @BindView(R.Id.title)
    public TextView title;

    protected HomeArticleAdapter$ThreePicViewHolder() {
        super(null);
    }
}
