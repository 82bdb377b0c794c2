/*
 * Binds the article editing activity's views and click handlers. The constructor looks up each
 * required view by id, stores it in the target's field and keeps the four clickable views. Each
 * click listener gets both this binding and the target. unbind releases all of them once: it
 * clears the target's fields and detaches and drops every stored listener view.
 */
package com.quasanix.work.approval;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanix.common.widget.RichEditor;
import com.quasanix.common.widget.ScrollDisabledRecyclerView;
import com.quasanix.work.R;

import unnamed.EditReSubmitClickListener;
import unnamed.EditResubmitClickListener;
import unnamed.InsertGoodsClickListener;
import unnamed.PublishClickListener;

public class EditReSubmitArticleActivity_ViewBinding implements Unbinder {
  public EditReSubmitArticleActivity target;

  public View accessView;

  public View publishView;

  public View insertImageView;

  public View insertGoodsView;

  /**
   * Any missing id, or a view of the wrong type, makes the Utils lookup fail with the quoted field
   * or method description.
   */
  @UiThread
  public EditReSubmitArticleActivity_ViewBinding(final EditReSubmitArticleActivity target,
      View source) {
    this.target = target;

    View view;
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_access, "field 'tvAccess' and method 'onClickAccess'");
    target.tvAccess = Utils.castView(view, R.id.tv_access, "field 'tvAccess'", TextView.class);
    // The clickable view is kept here so unbind can detach its listener after the target's fields
    // are cleared.
    accessView = view;
    view.setOnClickListener(new EditReSubmitClickListener(this,target));
    target.editor = Utils.findRequiredViewAsType(source, R.id.editor, "field 'editor'", RichEditor.class);
    view = Utils.findRequiredView(source, R.id.tv_publish, "field 'tvPublish' and method 'onClickPublish'");
    target.tvPublish = Utils.castView(view, R.id.tv_publish, "field 'tvPublish'", TextView.class);
    publishView = view;
    view.setOnClickListener(new PublishClickListener(this,target));
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.sdrv_plant_goods, "field 'recyclerView'", ScrollDisabledRecyclerView.class);
    // The two insert buttons are bound only to click handlers and get no field on the target.
    view = Utils.findRequiredView(source, R.id.iv_insert_image, "method 'onClickInsertImage'");
    insertImageView = view;
    view.setOnClickListener(new EditResubmitClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.iv_insert_goods, "method 'onClickInsertGoods'");
    insertGoodsView = view;
    view.setOnClickListener(new InsertGoodsClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    EditReSubmitArticleActivity target = this.target;
    // target is nulled first, so a second unbind throws instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etTitle = null;
    target.tvAccess = null;
    target.editor = null;
    target.tvPublish = null;
    target.recyclerView = null;

    accessView.setOnClickListener(null);
    accessView = null;
    publishView.setOnClickListener(null);
    publishView = null;
    insertImageView.setOnClickListener(null);
    insertImageView = null;
    insertGoodsView.setOnClickListener(null);
    insertGoodsView = null;
  }
}
