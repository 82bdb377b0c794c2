/*
 * Connects the activity's view fields to the views in its layout by resource id. Each lookup is
 * required and fails if its view is absent. The preview, refuse and agree views also get click
 * listeners, and their references are kept so that unbind can detach them later. unbind nulls
 * every bound field and removes those listeners, and it can run only once per binding.
 */
package com.quasanix.work.approval;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanix.work.R;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.SocietyReviewPreviewClickListener;
import unnamed.SocietyReviewRefuseClickListener;
import unnamed.SocietyReviewAgreeClickListener;

public class SocietyReviewDetailActivity_ViewBinding implements Unbinder {
  public SocietyReviewDetailActivity target;

  /**
   * Kept only so that unbind can remove this view's click listener; viewRefuse and viewAgree serve
   * the same purpose for their views.
   */
  public View viewPreview;

  public View viewRefuse;

  public View viewAgree;

  @UiThread
  public SocietyReviewDetailActivity_ViewBinding(final SocietyReviewDetailActivity target,
      View source) {
    this.target = target;

    // A single local is reused for the three clickable lookups, each of which binds a field and
    // also attaches a listener.
    View view;
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvArticleDetail = Utils.findRequiredViewAsType(source, R.id.tv_article_detail, "field 'tvArticleDetail'", TextView.class);
    // The description string names both the field and onViewClicked, and it appears in the error
    // raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_preview, "field 'tvPreview' and method 'onViewClicked'");
    target.tvPreview = Utils.castView(view, R.id.tv_preview, "field 'tvPreview'", TextView.class);
    viewPreview = view;
    // Each listener is built from this binding and the target activity.
    view.setOnClickListener(new SocietyReviewPreviewClickListener(this, target));
    target.etOpinion = Utils.findRequiredViewAsType(source, R.id.et_opinion, "field 'etOpinion'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_refuse, "field 'tvRefuse' and method 'onViewClicked'");
    target.tvRefuse = Utils.castView(view, R.id.tv_refuse, "field 'tvRefuse'", TextView.class);
    viewRefuse = view;
    view.setOnClickListener(new SocietyReviewRefuseClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_agree, "field 'tvAgree' and method 'onViewClicked'");
    target.tvAgree = Utils.castView(view, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    viewAgree = view;
    view.setOnClickListener(new SocietyReviewAgreeClickListener(this, target));
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_step, "field 'recyclerView'", RecyclerView.class);
    target.llBeforeApprove = Utils.findRequiredViewAsType(source, R.id.ll_before_approve, "field 'llBeforeApprove'", LinearLayout.class);
    target.tvMark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'tvMark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SocietyReviewDetailActivity target = this.target;
    // Clearing target first makes a second unbind call hit this check and throw instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.tvName = null;
    target.tvStatus = null;
    target.tvArticleDetail = null;
    target.tvPreview = null;
    target.etOpinion = null;
    target.tvRefuse = null;
    target.tvAgree = null;
    target.recyclerView = null;
    target.llBeforeApprove = null;
    target.tvMark = null;

    // Detaching the listeners means clicks after unbinding no longer reach listener objects that
    // were built with this binding and the activity.
    viewPreview.setOnClickListener(null);
    viewPreview = null;
    viewRefuse.setOnClickListener(null);
    viewRefuse = null;
    viewAgree.setOnClickListener(null);
    viewAgree = null;
  }
}
