/*
 * Connects IApprovedMomentActivity to its inflated layout. The constructor finds each required
 * view and stores it in the activity's public field. For avatar, preview, refuse and agree it also
 * keeps the view and sets a listener that receives this binding and the activity. unbind clears
 * all of it and removes the listeners; a second call throws because target is already null. A
 * missing or wrongly typed view fails at bind time.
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

import unnamed.ApprovedMomentClickListener;
import unnamed.ApprovedMomentPreviewClickListener;
import unnamed.ApprovedMomentRefuseClickListener;
import unnamed.ApprovedMomentAgreeClickListener;

public class IApprovedMomentActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the bindings as already cleared.
   */
  public IApprovedMomentActivity target;

  /**
   * These view fields are kept only so unbind can remove the listeners set on them.
   */
  public View avatarView;

  public View previewView;

  public View refuseView;

  public View agreeView;

  @UiThread
  public IApprovedMomentActivity_ViewBinding(IApprovedMomentActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error raised when the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.avatar, "field 'avatar' and method 'onViewClicked'");
    target.avatar = Utils.castView(view, R.id.avatar, "field 'avatar'", CircleImageView.class);
    avatarView = view;
    // Each clickable view gets its own listener object holding both this binding and the activity.
    view.setOnClickListener(new ApprovedMomentClickListener(this, target));
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvArticleDetail = Utils.findRequiredViewAsType(source, R.id.tv_article_detail, "field 'tvArticleDetail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_preview, "field 'tvPreview' and method 'onViewClicked'");
    target.tvPreview = Utils.castView(view, R.id.tv_preview, "field 'tvPreview'", TextView.class);
    previewView = view;
    view.setOnClickListener(new ApprovedMomentPreviewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_refuse, "field 'tvRefuse' and method 'onViewClicked'");
    target.tvRefuse = Utils.castView(view, R.id.tv_refuse, "field 'tvRefuse'", TextView.class);
    refuseView = view;
    view.setOnClickListener(new ApprovedMomentRefuseClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_agree, "field 'tvAgree' and method 'onViewClicked'");
    target.tvAgree = Utils.castView(view, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    agreeView = view;
    view.setOnClickListener(new ApprovedMomentAgreeClickListener(this, target));
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_step, "field 'recyclerView'", RecyclerView.class);
    target.llApprove = Utils.findRequiredViewAsType(source, R.id.ll_approve, "field 'llApprove'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IApprovedMomentActivity target = this.target;
    // A second call finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.tvName = null;
    target.tvStatus = null;
    target.tvArticleDetail = null;
    target.tvPreview = null;
    target.tvRefuse = null;
    target.tvAgree = null;
    target.recyclerView = null;
    target.llApprove = null;

    // The listeners hold the binding and the activity, so they are removed before the kept views
    // are released.
    avatarView.setOnClickListener(null);
    avatarView = null;
    previewView.setOnClickListener(null);
    previewView = null;
    refuseView.setOnClickListener(null);
    refuseView = null;
    agreeView.setOnClickListener(null);
    agreeView = null;
  }
}
