/*
 * Finds the review screen's nine views under a root view and stores them in the activity's fields,
 * failing if one is missing or has the wrong type. It also gives the two image views their own
 * click listeners. unbind clears every field and listener and may run only once.
 */
package com.quasanix.md51schoollife.modules.society.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanix.md51schoollife.R;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.ReviewSocietyClickListener;
import unnamed.ReviewSocietyUserHeadClickListener;

public class ReviewSocietyActivity_ViewBinding implements Unbinder {
  public ReviewSocietyActivity target;

  public View ivOrgLogoView;

  public View ivUserHeadView;

  @UiThread
  public ReviewSocietyActivity_ViewBinding(ReviewSocietyActivity target) {
    // The window's decor view is the root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReviewSocietyActivity_ViewBinding(final ReviewSocietyActivity target, View source) {
    this.target = target;

    View view;
    // The two clickable views are fetched first and cast afterwards, so the same View object is
    // kept for its listener and for unbind. The plain text views are fetched and cast in one step.
    view = Utils.findRequiredView(source, R.id.ivOrgLogo, "field 'ivOrgLogo' and method 'onViewClicked'");
    target.ivOrgLogo = Utils.castView(view, R.id.ivOrgLogo, "field 'ivOrgLogo'", CircleImageView.class);
    ivOrgLogoView = view;
    // Each image gets a separate listener class, built from this binding and the target.
    view.setOnClickListener(new ReviewSocietyClickListener(this, target));
    target.tvOrgName = Utils.findRequiredViewAsType(source, R.id.tvOrgName, "field 'tvOrgName'", TextView.class);
    target.tvApproveStatus = Utils.findRequiredViewAsType(source, R.id.tvApproveStatus, "field 'tvApproveStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivUserHead, "field 'ivUserHead' and method 'onViewClicked'");
    target.ivUserHead = Utils.castView(view, R.id.ivUserHead, "field 'ivUserHead'", CircleImageView.class);
    ivUserHeadView = view;
    // As with the logo, the view is kept so unbind can detach this listener.
    view.setOnClickListener(new ReviewSocietyUserHeadClickListener(this, target));
    target.tvApplyUser = Utils.findRequiredViewAsType(source, R.id.tvApplyUser, "field 'tvApplyUser'", TextView.class);
    target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tvApplyTime, "field 'tvApplyTime'", TextView.class);
    target.tvApproveType = Utils.findRequiredViewAsType(source, R.id.tvApproveType, "field 'tvApproveType'", TextView.class);
    target.tvOpenTime = Utils.findRequiredViewAsType(source, R.id.tvOpenTime, "field 'tvOpenTime'", TextView.class);
    target.tvApproveNo = Utils.findRequiredViewAsType(source, R.id.tvApproveNo, "field 'tvApproveNo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviewSocietyActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be released along with the activity.
    target.ivOrgLogo = null;
    target.tvOrgName = null;
    target.tvApproveStatus = null;
    target.ivUserHead = null;
    target.tvApplyUser = null;
    target.tvApplyTime = null;
    target.tvApproveType = null;
    target.tvOpenTime = null;
    target.tvApproveNo = null;

    // Detaching the listeners stops the views from keeping this binding and the activity
    // reachable.
    ivOrgLogoView.setOnClickListener(null);
    ivOrgLogoView = null;
    ivUserHeadView.setOnClickListener(null);
    ivUserHeadView = null;
  }
}
