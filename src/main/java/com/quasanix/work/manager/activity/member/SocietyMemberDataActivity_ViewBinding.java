/*
 * Binds the member profile's views into SocietyMemberDataActivity's fields and attaches a click
 * listener to each of the six tappable views. The constructor fills the fields from the inflated
 * layout and keeps every clickable view so that unbind can detach its listener. unbind clears
 * every field and listener. It may run only once per binding.
 */
package com.quasanix.work.manager.activity.member;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanix.work.R;

import de.hdodenhof.circleimageview.CircleImageView;

import top.androidman.SuperButton;

import unnamed.SocietyMemberDataNicknameClickListener;
import unnamed.SocietyMemberDataResumeClickListener;
import unnamed.TransferPositionClickListener;
import unnamed.MemberDataClickListener;
import unnamed.SocietyMemberDataMoveClickListener;
import unnamed.SocietyMemberDataMoveFromGroupClickListener;

public class SocietyMemberDataActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; a null value marks the binding as already
   * cleared.
   */
  public SocietyMemberDataActivity target;

  /**
   * The six view fields below keep the clickable views because unbind needs them to remove the
   * listeners after the activity's fields are cleared.
   */
  public View nicknameView;

  public View llResumeView;

  public View transferPositionView;

  public View quitSocietyView;

  public View moveView;

  public View moveFromGroupView;

  /**
   * Must run on the main thread. A required view that is missing, or that has the wrong type,
   * makes the lookup throw, and the message names the field and method.
   */
  @UiThread
  public SocietyMemberDataActivity_ViewBinding(final SocietyMemberDataActivity target,
      View source) {
    this.target = target;

    View view;
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.duty = Utils.findRequiredViewAsType(source, R.id.duty, "field 'duty'", SuperButton.class);
    // Tappable views are found once as plain Views, then cast for the field, so the same instance
    // gets the listener.
    view = Utils.findRequiredView(source, R.id.nickname, "field 'nickname' and method 'onViewClicked'");
    target.nickname = Utils.castView(view, R.id.nickname, "field 'nickname'", TextView.class);
    nicknameView = view;
    // Each listener takes both this binding and the target; all six ids are also listed in the
    // activity's onViewClicked annotation.
    view.setOnClickListener(new SocietyMemberDataNicknameClickListener(this, target));
    target.joinTime = Utils.findRequiredViewAsType(source, R.id.joinTime, "field 'joinTime'", TextView.class);
    target.ivResume = Utils.findRequiredViewAsType(source, R.id.iv_resume, "field 'ivResume'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_resume, "field 'llResume' and method 'onViewClicked'");
    target.llResume = Utils.castView(view, R.id.ll_resume, "field 'llResume'", LinearLayout.class);
    llResumeView = view;
    view.setOnClickListener(new SocietyMemberDataResumeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_transfer_position, "field 'tvTransferPosition' and method 'onViewClicked'");
    target.tvTransferPosition = Utils.castView(view, R.id.tv_transfer_position, "field 'tvTransferPosition'", TextView.class);
    transferPositionView = view;
    view.setOnClickListener(new TransferPositionClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_quit_society, "field 'tvQuitSociety' and method 'onViewClicked'");
    target.tvQuitSociety = Utils.castView(view, R.id.tv_quit_society, "field 'tvQuitSociety'", TextView.class);
    quitSocietyView = view;
    view.setOnClickListener(new MemberDataClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_move, "field 'tvMove' and method 'onViewClicked'");
    target.tvMove = Utils.castView(view, R.id.tv_move, "field 'tvMove'", TextView.class);
    moveView = view;
    view.setOnClickListener(new SocietyMemberDataMoveClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_move_from_group, "field 'tvMoveFromGroup' and method 'onViewClicked'");
    target.tvMoveFromGroup = Utils.castView(view, R.id.tv_move_from_group, "field 'tvMoveFromGroup'", TextView.class);
    moveFromGroupView = view;
    view.setOnClickListener(new SocietyMemberDataMoveFromGroupClickListener(this, target));
    // tvDepartment and the other non-clickable views get no listener and no kept reference.
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SocietyMemberDataActivity target = this.target;
    // A second unbind call fails here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the guard above catches any later call.
    this.target = null;

    target.avatar = null;
    target.name = null;
    target.duty = null;
    target.nickname = null;
    target.joinTime = null;
    target.ivResume = null;
    target.llResume = null;
    target.tvTransferPosition = null;
    target.tvQuitSociety = null;
    target.tvMove = null;
    target.tvMoveFromGroup = null;
    target.tvDepartment = null;

    // Listeners are removed so that the detached views no longer hold the listener objects, which
    // reference the activity.
    nicknameView.setOnClickListener(null);
    nicknameView = null;
    llResumeView.setOnClickListener(null);
    llResumeView = null;
    transferPositionView.setOnClickListener(null);
    transferPositionView = null;
    quitSocietyView.setOnClickListener(null);
    quitSocietyView = null;
    moveView.setOnClickListener(null);
    moveView = null;
    moveFromGroupView.setOnClickListener(null);
    moveFromGroupView = null;
  }
}
