/*
 * Fills the nine view fields of a HomeArticleAdapter$ThreePicViewHolder from one inflated row,
 * then clears them on unbind(). The constructor stores the holder and resolves the ids one after
 * another, so the first missing id stops the binding. unbind() must follow the constructor and be
 * called exactly once; it nulls the holder reference and then every field.
 */
package com.quasanix.md51schoollife.adapter.recycler;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanix.md51schoollife.R;

public class HomeArticleAdapter$ThreePicViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the bound holder until unbind(). unbind() treats a null value as a sign that the
     * bindings are already gone.
     */
    public HomeArticleAdapter$ThreePicViewHolder holder;

    @UiThread
    public HomeArticleAdapter$ThreePicViewHolder_ViewBinding(HomeArticleAdapter$ThreePicViewHolder threepicviewholder, View view) {
        this.holder = threepicviewholder;
        // Butter Knife throws here if the row lacks the id or the view is not a TextView. Any
        // fields assigned before that point remain set on the holder.
        threepicviewholder.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView.class);
        threepicviewholder.publisher = Utils.findRequiredViewAsType(view, R.id.publisher, "field 'publisher'", TextView.class);
        threepicviewholder.comments = Utils.findRequiredViewAsType(view, R.id.comments, "field 'comments'", TextView.class);
        // The first picture uses the app's R id, unlike the two pictures that follow.
        threepicviewholder.image = Utils.findRequiredViewAsType(view, R.id.image, "field 'image'", ImageView.class);
        // These ids come from com.quasanix.chat.R; the inflated row must contain views carrying
        // them.
        threepicviewholder.image2 = Utils.findRequiredViewAsType(view, com.quasanix.chat.R.id.image2, "field 'image2'", ImageView.class);
        threepicviewholder.image3 = Utils.findRequiredViewAsType(view, com.quasanix.chat.R.id.image3, "field 'image3'", ImageView.class);
        // The two tag views come after the pictures, but the lookup order only decides which
        // missing id is reported first.
        threepicviewholder.tagTop = Utils.findRequiredViewAsType(view, R.id.tag_top, "field 'tagTop'", TextView.class);
        threepicviewholder.tagCategory = Utils.findRequiredViewAsType(view, R.id.tag_category, "field 'tagCategory'", TextView.class);
        threepicviewholder.ivClose = Utils.findRequiredViewAsType(view, com.quasanix.chat.R.id.iv_close, "field 'ivClose'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeArticleAdapter$ThreePicViewHolder threepicviewholder = this.holder;
        // A repeated unbind() throws here.
        if (threepicviewholder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing this reference first means every later unbind() call reaches the throw above.
        this.holder = null;
        // All nine fields are nulled, including the three picture views, so the holder keeps no
        // reference to the row's views.
        threepicviewholder.title = null;
        threepicviewholder.publisher = null;
        threepicviewholder.comments = null;
        threepicviewholder.image = null;
        threepicviewholder.image2 = null;
        threepicviewholder.image3 = null;
        threepicviewholder.tagTop = null;
        threepicviewholder.tagCategory = null;
        threepicviewholder.ivClose = null;
    }
}
