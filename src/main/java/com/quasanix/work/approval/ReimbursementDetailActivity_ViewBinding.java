/*
 * Butter Knife binding for ReimbursementDetailActivity. The constructor looks up each view by id
 * inside source and assigns it to the activity's field. For the avatar, refuse and agree views it
 * also keeps the view and attaches a click listener from the unnamed package. unbind reverses all
 * of this: it nulls the fields, removes the three listeners and clears target, and a second unbind
 * throws.
 */
package com.quasanix.work.approval;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanix.work.R;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.ReimbursementDetailClickListener;
import unnamed.ReimbursementDetailRefuseClickListener;
import unnamed.ReimbursementDetailAgreeClickListener;

public class ReimbursementDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  public ReimbursementDetailActivity target;

  /**
   * The avatar, refuse and agree views are kept so that unbind can remove their click listeners.
   */
  public View avatarView;

  public View refuseView;

  public View agreeView;

  @UiThread
  public ReimbursementDetailActivity_ViewBinding(ReimbursementDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.avatar, "field 'avatar' and method 'onViewClicked'");
    // castView checks that the found view really is a CircleImageView before it is assigned.
    target.avatar = Utils.castView(view, R.id.avatar, "field 'avatar'", CircleImageView.class);
    avatarView = view;
    view.setOnClickListener(new ReimbursementDetailClickListener(this, target));
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_article_detail, "field 'tvDetail'", TextView.class);
    target.rvReimburse = Utils.findRequiredViewAsType(source, R.id.rv_reimburse, "field 'rvReimburse'", RecyclerView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    target.rvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rvImage'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_step, "field 'recyclerView'", RecyclerView.class);
    target.llApprove = Utils.findRequiredViewAsType(source, R.id.ll_approve, "field 'llApprove'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_refuse, "field 'tvRefuse' and method 'onViewClicked'");
    target.tvRefuse = Utils.castView(view, R.id.tv_refuse, "field 'tvRefuse'", TextView.class);
    refuseView = view;
    view.setOnClickListener(new ReimbursementDetailRefuseClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_agree, "field 'tvAgree' and method 'onViewClicked'");
    target.tvAgree = Utils.castView(view, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    agreeView = view;
    view.setOnClickListener(new ReimbursementDetailAgreeClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local first, because the field is cleared just below.
    ReimbursementDetailActivity target = this.target;
    // Unbinding twice is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.tvName = null;
    target.tvStatus = null;
    target.tvDetail = null;
    target.rvReimburse = null;
    target.tvTotal = null;
    target.rvImage = null;
    target.recyclerView = null;
    target.llApprove = null;
    target.tvRefuse = null;
    target.tvAgree = null;

    // Removing each listener drops the view's reference to the listener object, which holds the
    // activity.
    avatarView.setOnClickListener(null);
    avatarView = null;
    refuseView.setOnClickListener(null);
    refuseView = null;
    agreeView.setOnClickListener(null);
    agreeView = null;
  }
}
