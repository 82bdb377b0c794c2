/*
 * Binds the seven view fields of a HomeArticleAdapter$OnePicViewHolder to views found under an
 * inflated row, and releases them again. The constructor must run first: it keeps the holder and
 * fills every field. unbind() then nulls them all, and it may be called only once per binding.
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

public class HomeArticleAdapter$OnePicViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from the constructor until unbind(). unbind() uses a null value to reject a
     * repeated call.
     */
    public HomeArticleAdapter$OnePicViewHolder holder;

    @UiThread
    public HomeArticleAdapter$OnePicViewHolder_ViewBinding(HomeArticleAdapter$OnePicViewHolder onepicviewholder, View view) {
        this.holder = onepicviewholder;
        // Each lookup throws when the row has no view with the id, or the view is not of the
        // requested class. So every one of the seven ids must be present in the layout.
        onepicviewholder.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView.class);
        onepicviewholder.publisher = Utils.findRequiredViewAsType(view, R.id.publisher, "field 'publisher'", TextView.class);
        onepicviewholder.comments = Utils.findRequiredViewAsType(view, R.id.comments, "field 'comments'", TextView.class);
        // The single picture view, looked up with the app's own R id like the text views.
        onepicviewholder.image = Utils.findRequiredViewAsType(view, R.id.image, "field 'image'", ImageView.class);
        onepicviewholder.tagTop = Utils.findRequiredViewAsType(view, R.id.tag_top, "field 'tagTop'", TextView.class);
        onepicviewholder.tagCategory = Utils.findRequiredViewAsType(view, R.id.tag_category, "field 'tagCategory'", TextView.class);
        // This id is resolved against com.quasanix.chat.R, so the row layout must contain a view
        // carrying that package's id.
        onepicviewholder.ivClose = Utils.findRequiredViewAsType(view, com.quasanix.chat.R.id.iv_close, "field 'ivClose'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeArticleAdapter$OnePicViewHolder onepicviewholder = this.holder;
        // Reached when unbind() runs a second time; it throws rather than clearing fields that are
        // already null.
        if (onepicviewholder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the holder reference before the fields is what arms the guard above for any
        // later call.
        this.holder = null;
        // Every field that the constructor assigned is cleared, so the holder keeps no reference
        // to the row's views.
        onepicviewholder.title = null;
        onepicviewholder.publisher = null;
        onepicviewholder.comments = null;
        onepicviewholder.image = null;
        onepicviewholder.tagTop = null;
        onepicviewholder.tagCategory = null;
        onepicviewholder.ivClose = null;
    }
}
