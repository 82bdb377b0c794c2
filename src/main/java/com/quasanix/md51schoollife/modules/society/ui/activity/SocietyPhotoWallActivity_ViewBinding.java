/*
 * Wires SocietyPhotoWallActivity's annotated view fields to views found under a layout root, and
 * undoes that wiring. The constructor looks up each id in source with ButterKnife's required-view
 * helpers, which throw if an id is missing or a view has the wrong type. It also attaches a
 * SetWallClickListener to the set-wall button. unbind nulls the host's view fields, detaches that
 * listener and throws if it is called a second time.
 */
package com.quasanix.md51schoollife.modules.society.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.gallery.view.GalleryView;

import unnamed.SetWallClickListener;

public class SocietyPhotoWallActivity_ViewBinding implements Unbinder {
  public SocietyPhotoWallActivity host;

  /**
   * Kept so unbind can still remove the click listener after the host's field has been nulled.
   */
  public View tvSetWallView;

  @UiThread
  public SocietyPhotoWallActivity_ViewBinding(final SocietyPhotoWallActivity host, View source) {
    this.host = host;
    host.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    host.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    host.rightIcon = Utils.findRequiredViewAsType(source, R.id.right_icon, "field 'rightIcon'", ImageView.class);
    host.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    host.toolbarLine = Utils.findRequiredView(source, R.id.toolbar_line, "field 'toolbarLine'");
    View view;
    // The button is looked up once as a plain View, cast to TextView for the field, and kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.tvSetWall, "field 'tvSetWall' and method 'onViewClicked'");
    host.tvSetWall = Utils.castView(view, R.id.tvSetWall, "field 'tvSetWall'", TextView.class);
    tvSetWallView = view;
    view.setOnClickListener(new SetWallClickListener(this, host));
    host.fltoolbar = Utils.findRequiredViewAsType(source, R.id.fltoolbar, "field 'fltoolbar'", FrameLayout.class);
    // Uses the image picker library's recyclerView id, matching the field's annotation.
    host.recyclerView = Utils.findRequiredViewAsType(source, com.lzy.imagepicker.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    host.photoGalleryView = Utils.findRequiredViewAsType(source, R.id.photo_gallery_view, "field 'photoGalleryView'", GalleryView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SocietyPhotoWallActivity host = this.host;
    if (host == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing host first makes a repeated unbind reach the exception above.
    this.host = null;

    host.textTitle = null;
    host.rightText = null;
    host.rightIcon = null;
    host.toolbar = null;
    host.toolbarLine = null;
    host.tvSetWall = null;
    host.fltoolbar = null;
    host.recyclerView = null;
    host.photoGalleryView = null;

    tvSetWallView.setOnClickListener(null);
    tvSetWallView = null;
  }
}
