/*
 * Fills the six view fields of a HomeArticleAdapter$NoPicViewHolder from an inflated row, and
 * later clears them. The constructor stores the holder and looks up each id under the given view.
 * unbind() must come after the constructor and be called only once; it drops the holder's
 * references to the row's views.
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

public class HomeArticleAdapter$NoPicViewHolder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind(). A null value here is how unbind() detects
     * that it has already run.
     */
    public HomeArticleAdapter$NoPicViewHolder holder;

    @UiThread
    public HomeArticleAdapter$NoPicViewHolder_ViewBinding(HomeArticleAdapter$NoPicViewHolder nopicviewholder, View view) {
        this.holder = nopicviewholder;
        // Butter Knife's lookup throws if the row has no view with this id or the view has another
        // type. A layout that lacks any of the six ids therefore fails when the row is bound, not
        // later when the field is used.
        nopicviewholder.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView.class);
        nopicviewholder.publisher = Utils.findRequiredViewAsType(view, R.id.publisher, "field 'publisher'", TextView.class);
        nopicviewholder.comments = Utils.findRequiredViewAsType(view, R.id.comments, "field 'comments'", TextView.class);
        nopicviewholder.tagTop = Utils.findRequiredViewAsType(view, R.id.tag_top, "field 'tagTop'", TextView.class);
        nopicviewholder.tagCategory = Utils.findRequiredViewAsType(view, R.id.tag_category, "field 'tagCategory'", TextView.class);
        nopicviewholder.ivClose = Utils.findRequiredViewAsType(view, com.quasanix.chat.R.id.iv_close, "field 'ivClose'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeArticleAdapter$NoPicViewHolder nopicviewholder = this.holder;
        // A second unbind() call lands here and throws, instead of doing nothing without notice.
        if (nopicviewholder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the holder reference first makes any later call take the throwing branch above.
        this.holder = null;
        // Nulling every field means the holder no longer keeps the row's views reachable through
        // these references.
        nopicviewholder.title = null;
        nopicviewholder.publisher = null;
        nopicviewholder.comments = null;
        nopicviewholder.tagTop = null;
        nopicviewholder.tagCategory = null;
        nopicviewholder.ivClose = null;
    }
}
