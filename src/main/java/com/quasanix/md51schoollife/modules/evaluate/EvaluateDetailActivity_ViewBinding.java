/*
 * Binds the views of EvaluateDetailActivity by id, as ButterKnife's generated binders do, and
 * removes those bindings again. The constructor writes each view into the activity's public fields
 * and attaches EvaluateDetailClickListener to the back button. unbind nulls those fields, detaches
 * the listener and marks the binder as cleared.
 */
package com.quasanix.md51schoollife.modules.evaluate;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanix.chat.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import unnamed.EvaluateDetailClickListener;

public class EvaluateDetailActivity_ViewBinding implements Unbinder {
  public EvaluateDetailActivity target;

  /**
   * Kept apart from target.ivBack so unbind can still reach the view and clear its click listener
   * after the target fields are nulled.
   */
  public View ivBackView;

  @UiThread
  public EvaluateDetailActivity_ViewBinding(final EvaluateDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the handler that need this view; Utils uses it in
    // its error when the id is not found.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The listener receives both this binder and the activity.
    view.setOnClickListener(new EvaluateDetailClickListener(this,target));
    target.tvSynthesize = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.tv_synthesize, "field 'tvSynthesize'", TextView.class);
    target.rvEvaluateDetail = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.rv_evaluate_detail, "field 'rvEvaluateDetail'", RecyclerView.class);
    target.llSynthesize = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.ll_synthesize, "field 'llSynthesize'", LinearLayout.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
    target.rating = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.rating, "field 'rating'", RatingBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateDetailActivity target = this.target;
    // A second unbind call fails here, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvSynthesize = null;
    target.rvEvaluateDetail = null;
    target.llSynthesize = null;
    target.smartrefresh = null;
    target.rating = null;

    // Detaching drops the view's reference to the listener, which was built with the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
