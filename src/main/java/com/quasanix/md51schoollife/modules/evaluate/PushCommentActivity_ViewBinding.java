/*
 * Binds the views of PushCommentActivity by id and removes those bindings again. The constructor
 * writes each view into the activity's public fields. The back button, the add-pictures area and
 * the post button each get their own listener object from package unnamed; the other views are
 * plain lookups. unbind nulls every field, detaches the three listeners and marks the binder as
 * cleared, so it can run only once.
 */
package com.quasanix.md51schoollife.modules.evaluate;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanix.chat.R;

import unnamed.PushCommentClickListener;
import unnamed.PushCommentSubmitClickListener;
import unnamed.PushCommentBackClickListener;

public class PushCommentActivity_ViewBinding implements Unbinder {
  public PushCommentActivity target;

  /**
   * The three clickable views are kept in fields so unbind can still reach them and clear their
   * listeners after the target fields are nulled.
   */
  public View ivBackView;

  public View rlAddPicsView;

  public View tvPushView;

  @UiThread
  public PushCommentActivity_ViewBinding(final PushCommentActivity target, View source) {
    this.target = target;

    View view;
    // Utils puts the description string into its error when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Each clickable view gets a listener built with this binder and the activity.
    view.setOnClickListener(new PushCommentBackClickListener(this,target));
    target.ivCommodityPic = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.iv_commodity_pic, "field 'ivCommodityPic'", ImageView.class);
    // tvContent is looked up with the image-picker library's R class rather than the app module's.
    target.tvContent = Utils.findRequiredViewAsType(source, com.lzy.imagepicker.R.id.tv_content, "field 'tvContent'", TextView.class);
    target.etComment = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.et_comment, "field 'etComment'", EditText.class);
    // view is reused for each clickable lookup, and each result is stored in its field before the
    // next lookup replaces it.
    view = Utils.findRequiredView(source, com.quasanix.md51schoollife.R.id.rl_add_pics, "field 'rlAddPics' and method 'onViewClicked'");
    target.rlAddPics = Utils.castView(view, com.quasanix.md51schoollife.R.id.rl_add_pics, "field 'rlAddPics'", RelativeLayout.class);
    rlAddPicsView = view;
    view.setOnClickListener(new PushCommentClickListener(this,target));
    target.llPics = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.ll_pics, "field 'llPics'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.quasanix.md51schoollife.R.id.tv_push, "field 'tvPush' and method 'onViewClicked'");
    target.tvPush = Utils.castView(view, com.quasanix.md51schoollife.R.id.tv_push, "field 'tvPush'", TextView.class);
    tvPushView = view;
    view.setOnClickListener(new PushCommentSubmitClickListener(this,target));
    // The three rating bars and their rows are plain lookups; onViewClicked reads the bars and
    // blocks posting while any of them is 0.
    target.rating1 = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.rating1, "field 'rating1'", RatingBar.class);
    target.llComment1 = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.ll_comment1, "field 'llComment1'", LinearLayout.class);
    target.rating2 = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.rating2, "field 'rating2'", RatingBar.class);
    target.llComment2 = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.ll_comment2, "field 'llComment2'", LinearLayout.class);
    target.rating3 = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.rating3, "field 'rating3'", RatingBar.class);
    target.llComment3 = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.ll_comment3, "field 'llComment3'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PushCommentActivity target = this.target;
    // Throws on a second call, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.ivBack = null;
    target.ivCommodityPic = null;
    target.tvContent = null;
    target.etComment = null;
    target.rlAddPics = null;
    target.llPics = null;
    target.tvPush = null;
    target.rating1 = null;
    target.llComment1 = null;
    target.rating2 = null;
    target.llComment2 = null;
    target.rating3 = null;
    target.llComment3 = null;

    // Detaching drops each view's reference to its listener, which was built with the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlAddPicsView.setOnClickListener(null);
    rlAddPicsView = null;
    tvPushView.setOnClickListener(null);
    tvPushView = null;
  }
}
