/*
 * Binds a SocietyMainPageActivity's view fields to views in a source hierarchy, attaches click
 * listeners, and removes both in unbind. The constructor finds each id, casts the view to the
 * field type, assigns it to the target, and for clickable views stores the view in this binding
 * and sets a listener built from this binding and the target. unbind detaches those listeners
 * using the stored views, so it needs the constructor to have completed, and it succeeds only on
 * its first call.
 */
package com.quasanix.md51schoollife.modules.society.ui.activity.societyhome;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.quasanix.chat.R;
import com.quasanix.common.widget.CustomSlidingTabLayout;

import unnamed.SocietyMainPageClickListener;
import unnamed.SocietyMainPageSecondaryClickListener;
import unnamed.SocietyMainPageBackClickListener;
import unnamed.MainPageClickListener;
import unnamed.SocietyMainPageHeadClickListener;
import unnamed.SocietyMainPageScaleClickListener;
import unnamed.SocietyMainPageFollowChatClickListener;
import unnamed.SocietyMainPageFunClickListener;
import unnamed.SocietyMainPageFollowChatBottomClickListener;
import unnamed.SocietyMainPageFanChatBottomClickListener;
import unnamed.SocietyMainPageFunBottomClickListener;

/**
 * There is one instance per target. It carries the target and the eleven listener-bearing views
 * from the constructor to unbind.
 */
public class SocietyMainPageActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null here means the bindings are already gone, and unbind throws.
   */
  public SocietyMainPageActivity target;

  /**
   * Each of these fields holds a view that received a listener in the constructor, kept so unbind
   * can clear exactly that listener. All are null after unbind.
   */
  public View backClickView;
  public View moreClickView;
  public View headClickView;
  public View scaleClickView;
  public View followChatClickView;
  public View funClickView;
  public View followChatBottomClickView;
  public View fanChatBottomClickView;
  public View funBottomClickView;
  public View reportClickView;
  public View secondaryClickView;

  /**
   * Must be called on the UI thread, since it attaches listeners to views. A missing id or a view
   * of the wrong class makes Utils throw IllegalStateException with the quoted description. The
   * constructor then stops, and fields already assigned on the target keep their values.
   */
  @UiThread
  public SocietyMainPageActivity_ViewBinding(SocietyMainPageActivity target, View source) {
    this.target = target;

    // Unqualified R is com.quasanix.chat.R. Ids from the md51schoollife and aspiration R classes
    // are written in full, and each must be defined in the class named.
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);

        // findRequiredView followed by castView keeps the untyped view for the listener and the
        // typed one for the field. The description names both, so an error message identifies
        // either use.
        View view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        this.backClickView = view;
        view.setOnClickListener(new SocietyMainPageBackClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
        target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
        this.moreClickView = view;
        // iv_more uses MainPageClickListener, which does not follow the per-view naming of the
        // other listeners. Tie it to its view, not to its name.
        view.setOnClickListener(new MainPageClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.ivHead, "field 'ivHead' and method 'onViewClicked'");
        target.ivHead = Utils.castView(view, R.id.ivHead, "field 'ivHead'", ImageView.class);
        this.headClickView = view;
        view.setOnClickListener(new SocietyMainPageHeadClickListener(this, target));

        // ivScale receives no listener. The scale click is handled on rlScale below.
        target.ivScale = Utils.findRequiredViewAsType(source, R.id.ivScale, "field 'ivScale'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.rlScale, "field 'rlScale' and method 'onViewClicked'");
        target.rlScale = Utils.castView(view, R.id.rlScale, "field 'rlScale'", RelativeLayout.class);
        this.scaleClickView = view;
        view.setOnClickListener(new SocietyMainPageScaleClickListener(this, target));

        target.tvNum = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.tv_num, "field 'tvNum'", TextView.class);

        target.tvSocietyNameTop = Utils.findRequiredViewAsType(source, R.id.tvSocietyNameTop, "field 'tvSocietyNameTop'", TextView.class);

        view = Utils.findRequiredView(source, R.id.llFollowChat, "field 'llFollowChat' and method 'onViewClicked'");
        target.llFollowChat = Utils.castView(view, R.id.llFollowChat, "field 'llFollowChat'", LinearLayout.class);
        this.followChatClickView = view;
        view.setOnClickListener(new SocietyMainPageFollowChatClickListener(this, target));

        target.tvFollowChat = Utils.findRequiredViewAsType(source, R.id.tvFollowChat, "field 'tvFollowChat'", TextView.class);

        view = Utils.findRequiredView(source, R.id.ivFun, "field 'ivFun' and method 'onViewClicked'");
        target.ivFun = Utils.castView(view, R.id.ivFun, "field 'ivFun'", ImageView.class);
        this.funClickView = view;
        view.setOnClickListener(new SocietyMainPageFunClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.llFollowChatBottom, "field 'llFollowChatBottom' and method 'onViewClicked'");
        target.llFollowChatBottom = Utils.castView(view, R.id.llFollowChatBottom, "field 'llFollowChatBottom'", LinearLayout.class);
        this.followChatBottomClickView = view;
        view.setOnClickListener(new SocietyMainPageFollowChatBottomClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.llFanChatBottom, "field 'llFanChatBottom' and method 'onViewClicked'");
        target.llFanChatBottom = Utils.castView(view, R.id.llFanChatBottom, "field 'llFanChatBottom'", LinearLayout.class);
        this.fanChatBottomClickView = view;
        view.setOnClickListener(new SocietyMainPageFanChatBottomClickListener(this, target));

        target.tvFollowChatBottom = Utils.findRequiredViewAsType(source, R.id.tvFollowChatBottom, "field 'tvFollowChatBottom'", TextView.class);

        view = Utils.findRequiredView(source, R.id.ivFunBottom, "field 'ivFunBottom' and method 'onViewClicked'");
        target.ivFunBottom = Utils.castView(view, R.id.ivFunBottom, "field 'ivFunBottom'", ImageView.class);
        this.funBottomClickView = view;
        view.setOnClickListener(new SocietyMainPageFunBottomClickListener(this, target));

        target.ivAuth = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.ivAuth, "field 'ivAuth'", ImageView.class);

        target.tvSocietyName = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.tvSocietyName, "field 'tvSocietyName'", TextView.class);

        target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tvSchoolName, "field 'tvSchoolName'", TextView.class);

        target.tvCare = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.tv_care, "field 'tvCare'", TextView.class);

        target.tvLike = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.tv_like, "field 'tvLike'", TextView.class);

        target.tbSociety = Utils.findRequiredViewAsType(source, R.id.tbSociety, "field 'tbSociety'", CustomSlidingTabLayout.class);

        target.vpSociety = Utils.findRequiredViewAsType(source, R.id.vpSociety, "field 'vpSociety'", ViewPager.class);

        target.vpBanner = Utils.findRequiredViewAsType(source, R.id.vpBanner, "field 'vpBanner'", ViewPager.class);

        // No cast is done here, so any View class at this id satisfies the field.
        target.view = Utils.findRequiredView(source, com.quasanix.md51schoollife.R.id.view, "field 'view'");

        target.tvWriteComment = Utils.findRequiredViewAsType(source, R.id.tvWriteComment, "field 'tvWriteComment'", TextView.class);

        target.rlSendMessage = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.rlSendMessage, "field 'rlSendMessage'", RelativeLayout.class);

        target.toolbars = Utils.findRequiredViewAsType(source, R.id.toolbars, "field 'toolbars'", Toolbar.class);

        target.appbarLayout = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.appbarLayout, "field 'appbarLayout'", AppBarLayout.class);

        target.llUserInfo = Utils.findRequiredViewAsType(source, R.id.llUserInfo, "field 'llUserInfo'", LinearLayout.class);

        target.llChatView = Utils.findRequiredViewAsType(source, R.id.llChatView, "field 'llChatView'", LinearLayout.class);

        // Unlike in the battalion binding, iv_report is both a target field, ivReport, and
        // clickable. Its listener is SocietyMainPageClickListener, not a report-named class.
        view = Utils.findRequiredView(source, com.quasanix.aspiration.R.id.iv_report, "field 'ivReport' and method 'onViewClicked'");
        target.ivReport = Utils.castView(view, com.quasanix.aspiration.R.id.iv_report, "field 'ivReport'", ImageView.class);
        this.reportClickView = view;
        view.setOnClickListener(new SocietyMainPageClickListener(this, target));

        // llSecondary is bound for its click only. No target field refers to it, so
        // secondaryClickView is the one reference this binding keeps.
        view = Utils.findRequiredView(source, R.id.llSecondary, "method 'onViewClicked'");
        this.secondaryClickView = view;
        view.setOnClickListener(new SocietyMainPageSecondaryClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is taken into a local before the field is cleared, so the nulling below still
        // has it. Any second call sees null and throws.
        SocietyMainPageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every target view field the constructor assigned, ending with ivReport. After
        // this, those fields read as null in the activity.
        target.ivTop = null;
        target.ivBack = null;
        target.ivMore = null;
        target.ivHead = null;
        target.ivScale = null;
        target.rlScale = null;
        target.tvNum = null;
        target.tvSocietyNameTop = null;
        target.llFollowChat = null;
        target.tvFollowChat = null;
        target.ivFun = null;
        target.llFollowChatBottom = null;
        target.llFanChatBottom = null;
        target.tvFollowChatBottom = null;
        target.ivFunBottom = null;
        target.ivAuth = null;
        target.tvSocietyName = null;
        target.tvSchoolName = null;
        target.tvCare = null;
        target.tvLike = null;
        target.tbSociety = null;
        target.vpSociety = null;
        target.vpBanner = null;
        target.view = null;
        target.tvWriteComment = null;
        target.rlSendMessage = null;
        target.toolbars = null;
        target.appbarLayout = null;
        target.llUserInfo = null;
        target.llChatView = null;
        target.ivReport = null;


        // None of the eleven stored views can be null here, because the constructor assigns all of
        // them before returning. Each listener is removed before its reference is dropped, so the
        // views no longer call back into this binding or the target.
        this.backClickView.setOnClickListener(null);
        this.backClickView = null;
        this.moreClickView.setOnClickListener(null);
        this.moreClickView = null;
        this.headClickView.setOnClickListener(null);
        this.headClickView = null;
        this.scaleClickView.setOnClickListener(null);
        this.scaleClickView = null;
        this.followChatClickView.setOnClickListener(null);
        this.followChatClickView = null;
        this.funClickView.setOnClickListener(null);
        this.funClickView = null;
        this.followChatBottomClickView.setOnClickListener(null);
        this.followChatBottomClickView = null;
        this.fanChatBottomClickView.setOnClickListener(null);
        this.fanChatBottomClickView = null;
        this.funBottomClickView.setOnClickListener(null);
        this.funBottomClickView = null;
        this.reportClickView.setOnClickListener(null);
        this.reportClickView = null;
        this.secondaryClickView.setOnClickListener(null);
        this.secondaryClickView = null;
    }
}
