/*
 * Binds a OnePicViewHolder's seven fields to the views found under a source view, and clears them
 * on unbind. A binding is used once: its constructor fills the holder, and its single unbind
 * releases the view references.
 */
package com.quasanix.md51schoollife.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanix.md51schoollife.R;

public class SchoolArticleAdapter$OnePicViewHolder_ViewBinding implements Unbinder {
  public SchoolArticleAdapter$OnePicViewHolder holder;

  @UiThread
  public SchoolArticleAdapter$OnePicViewHolder_ViewBinding(SchoolArticleAdapter$OnePicViewHolder holder,
                                                           View source) {
    this.holder = holder;

    // Each lookup throws, naming the field, when the id is absent from source or the view is of
    // another type, so every id must be present in the layout.
    holder.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    holder.publisher = Utils.findRequiredViewAsType(source, R.id.publisher, "field 'publisher'", TextView.class);
    holder.comments = Utils.findRequiredViewAsType(source, R.id.comments, "field 'comments'", TextView.class);
    holder.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    holder.tagTop = Utils.findRequiredViewAsType(source, R.id.tag_top, "field 'tagTop'", TextView.class);
    holder.tagCategory = Utils.findRequiredViewAsType(source, R.id.tag_category, "field 'tagCategory'", TextView.class);
    // Unlike the others, this id is taken from the chat module's R class.
    holder.ivClose = Utils.findRequiredViewAsType(source, com.quasanix.chat.R.id.iv_close, "field 'ivClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is cleared before the holder's views are nulled, so calling unbind again hits the
    // null check and throws "Bindings already cleared."
    SchoolArticleAdapter$OnePicViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.title = null;
    holder.publisher = null;
    holder.comments = null;
    holder.image = null;
    holder.tagTop = null;
    holder.tagCategory = null;
    holder. ivClose = null;
  }
}
