/*
 * Fills a SocietyBattalionHomeActivity's view fields from a view hierarchy and attaches click
 * listeners, then reverses both in unbind. The constructor looks up each id in the source view,
 * casts the result to the field's declared type and stores it on the target. For each clickable
 * view it also keeps the view in a field of this binding and sets a listener built from this
 * binding and the target. unbind reads those stored views to detach the listeners, so it relies on
 * a fully run constructor, and it can succeed only once per binding.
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

import unnamed.SocietyBattalionHomeClickListener;
import unnamed.SocietyHomeClickListener;
import unnamed.SocietyBattalionHomeFollowChatBottomClickListener;
import unnamed.SocietyBattalionHomeFanChatBottomClickListener;
import unnamed.SocietyBattalionHomeFunBottomClickListener;
import unnamed.SocietyBattalionHomeSecondaryClickListener;
import unnamed.SocietyBattalionHomeReportClickListener;
import unnamed.SocietyBattalionHomeBackClickListener;
import unnamed.SocietyBattalionHomeMoreClickListener;
import unnamed.SocietyBattalionHomeHeadClickListener;
import unnamed.SocietyBattalionHomeScaleClickListener;
import unnamed.SocietyBattalionHomeEnterSchoolClickListener;

/**
 * One instance serves one target. The state it keeps between the constructor and unbind is the
 * target plus the twelve views that got listeners.
 */
public class SocietyBattalionHomeActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null value is what marks the binding as
   * already unbound.
   */
  public SocietyBattalionHomeActivity target;

  /**
   * Each of these View fields holds a view that was given a listener in the constructor, so that
   * unbind can remove exactly those listeners. All of them are null after unbind.
   */
  public View backClickView;
  public View moreClickView;
  public View headClickView;
  public View scaleClickView;
  public View enterSchoolClickView;
  public View followChatClickView;
  public View funClickView;
  public View followChatBottomClickView;
  public View fanChatBottomClickView;
  public View funBottomClickView;
  public View secondaryClickView;
  public View reportClickView;

  /**
   * Runs on the UI thread because it sets click listeners on views. If an id is not found, or a
   * view has the wrong class, Utils throws IllegalStateException and the quoted description goes
   * into the message. The constructor then does not complete, and any target fields assigned
   * before the failure stay assigned.
   */
  @UiThread
  public SocietyBattalionHomeActivity_ViewBinding(SocietyBattalionHomeActivity target,
      View source) {
    this.target = target;

        // Unqualified R is com.quasanix.chat.R, while some ids below come from the md51schoollife
        // or aspiration R classes. Each id must be defined in the R class it is read from.
        target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);

        // Uses findRequiredView and then castView, instead of findRequiredViewAsType, because the
        // untyped view is kept for the listener as well as cast for the field. The description
        // names both the field and the method, so a lookup error points at either.
        View view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        backClickView = view;
        // Each listener gets this binding and the target. The same pattern of find, cast, store
        // and listen repeats for every clickable view below.
        view.setOnClickListener(new SocietyBattalionHomeBackClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
        target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
        moreClickView = view;
        view.setOnClickListener(new SocietyBattalionHomeMoreClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.ivHead, "field 'ivHead' and method 'onViewClicked'");
        target.ivHead = Utils.castView(view, R.id.ivHead, "field 'ivHead'", ImageView.class);
        headClickView = view;
        view.setOnClickListener(new SocietyBattalionHomeHeadClickListener(this, target));

        // ivScale is bound as a field only. The scale click listener goes on rlScale, so changing
        // the tap area means moving the listener, not this line.
        target.ivScale = Utils.findRequiredViewAsType(source, R.id.ivScale, "field 'ivScale'",
                ImageView.class);

        view = Utils.findRequiredView(source, R.id.rlScale, "field 'rlScale' and method 'onViewClicked'");
        target.rlScale = Utils.castView(view, R.id.rlScale, "field 'rlScale'", RelativeLayout.class);
        scaleClickView = view;
        view.setOnClickListener(new SocietyBattalionHomeScaleClickListener(this, target));

        target.tvNum = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.tv_num, "field 'tvNum'",
                TextView.class);

        view = Utils.findRequiredView(source, com.quasanix.md51schoollife.R.id.tv_enter_school,
                "field 'tvEnterSchool' and method 'onViewClicked'");
        target.tvEnterSchool = Utils.castView(view, com.quasanix.md51schoollife.R.id.tv_enter_school,
                "field 'tvEnterSchool'", TextView.class);
        enterSchoolClickView = view;
        view.setOnClickListener(new SocietyBattalionHomeEnterSchoolClickListener(this, target));

        target.tvSocietyNameTop = Utils.findRequiredViewAsType(source, R.id.tvSocietyNameTop, "field 'tvSocietyNameTop'",
                TextView.class);

        view = Utils.findRequiredView(source, R.id.llFollowChat, "field 'llFollowChat' and method 'onViewClicked'");
        target.llFollowChat = Utils.castView(view, R.id.llFollowChat, "field 'llFollowChat'", LinearLayout.class);
        followChatClickView = view;
        // The follow-chat container uses SocietyBattalionHomeClickListener, and ivFun below uses
        // SocietyHomeClickListener. These two names do not follow the per-view naming of the other
        // listeners here, so match them by the view they are set on.
        view.setOnClickListener(new SocietyBattalionHomeClickListener(this, target));

        target.tvFollowChat = Utils.findRequiredViewAsType(source, R.id.tvFollowChat, "field 'tvFollowChat'",
                TextView.class);

        view = Utils.findRequiredView(source, R.id.ivFun, "field 'ivFun' and method 'onViewClicked'");
        target.ivFun = Utils.castView(view, R.id.ivFun, "field 'ivFun'", ImageView.class);
        funClickView = view;
        view.setOnClickListener(new SocietyHomeClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.llFollowChatBottom, "field 'llFollowChatBottom' and method 'onViewClicked'");
        target.llFollowChatBottom = Utils.castView(view, R.id.llFollowChatBottom, "field 'llFollowChatBottom'",
                LinearLayout.class);
        followChatBottomClickView = view;
        view.setOnClickListener(new SocietyBattalionHomeFollowChatBottomClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.llFanChatBottom, "field 'llFanChatBottom' and method 'onViewClicked'");
        target.llFanChatBottom = Utils.castView(view, R.id.llFanChatBottom, "field 'llFanChatBottom'",
                LinearLayout.class);
        fanChatBottomClickView = view;
        view.setOnClickListener(new SocietyBattalionHomeFanChatBottomClickListener(this, target));

        target.tvFollowChatBottom = Utils.findRequiredViewAsType(source, R.id.tvFollowChatBottom, "field 'tvFollowChatBottom'",
                TextView.class);

        view = Utils.findRequiredView(source, R.id.ivFunBottom, "field 'ivFunBottom' and method 'onViewClicked'");
        target.ivFunBottom = Utils.castView(view, R.id.ivFunBottom, "field 'ivFunBottom'", ImageView.class);
        funBottomClickView = view;
        view.setOnClickListener(new SocietyBattalionHomeFunBottomClickListener(this, target));

        target.ivAuth = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.ivAuth, "field 'ivAuth'",
                ImageView.class);

        target.tvSocietyName = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.tvSocietyName,
                "field 'tvSocietyName'", TextView.class);

        target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tvSchoolName, "field 'tvSchoolName'",
                TextView.class);

        target.tvCare = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.tv_care, "field 'tvCare'",
                TextView.class);

        target.tvLike = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.tv_like, "field 'tvLike'",
                TextView.class);

        target.tbSociety = Utils.findRequiredViewAsType(source, R.id.tbSociety, "field 'tbSociety'",
                CustomSlidingTabLayout.class);

        target.vpSociety = Utils.findRequiredViewAsType(source, R.id.vpSociety, "field 'vpSociety'",
                ViewPager.class);

        target.vpBanner = Utils.findRequiredViewAsType(source, R.id.vpBanner, "field 'vpBanner'",
                ViewPager.class);

        // No cast is done here, so any View class at this id satisfies the field.
        target.view = Utils.findRequiredView(source, com.quasanix.md51schoollife.R.id.view, "field 'view'");

        target.tvWriteComment = Utils.findRequiredViewAsType(source, R.id.tvWriteComment, "field 'tvWriteComment'",
                TextView.class);

        target.rlSendMessage = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.rlSendMessage,
                "field 'rlSendMessage'", RelativeLayout.class);

        target.toolbars = Utils.findRequiredViewAsType(source, R.id.toolbars, "field 'toolbars'",
                Toolbar.class);

        target.appbarLayout = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.appbarLayout,
                "field 'appbarLayout'", AppBarLayout.class);

        target.llUserInfo = Utils.findRequiredViewAsType(source, R.id.llUserInfo, "field 'llUserInfo'",
                LinearLayout.class);

        target.llChatView = Utils.findRequiredViewAsType(source, R.id.llChatView, "field 'llChatView'",
                LinearLayout.class);

        // llSecondary gets a listener but no target field. Only secondaryClickView holds it, so
        // the activity cannot reach this view through a bound field.
        view = Utils.findRequiredView(source, R.id.llSecondary, "method 'onViewClicked'");
        secondaryClickView = view;
        view.setOnClickListener(new SocietyBattalionHomeSecondaryClickListener(this, target));

        // iv_report is read from the aspiration R class and, like llSecondary, is bound only to a
        // listener, with no target field.
        view = Utils.findRequiredView(source, com.quasanix.aspiration.R.id.iv_report, "method 'onViewClicked'");
        reportClickView = view;
        view.setOnClickListener(new SocietyBattalionHomeReportClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local before this.target is cleared, so the fields can still
        // be nulled. A second call then finds null and throws instead of running twice.
        SocietyBattalionHomeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's view fields are nulled in the same set the constructor assigned.
        // Afterwards the target no longer refers to the old hierarchy, and any later use of these
        // fields must expect null.
        target.ivTop = null;
        target.ivBack = null;
        target.ivMore = null;
        target.ivHead = null;
        target.ivScale = null;
        target.rlScale = null;
        target.tvNum = null;
        target.tvEnterSchool = null;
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

        // All twelve stored views are non-null here, because the constructor assigns each of them
        // before it returns. Each listener is cleared before its field is dropped, so the view
        // stops calling into this binding and the target.
        backClickView.setOnClickListener(null);
        backClickView = null;
        moreClickView.setOnClickListener(null);
        moreClickView = null;
        headClickView.setOnClickListener(null);
        headClickView = null;
        scaleClickView.setOnClickListener(null);
        scaleClickView = null;
        enterSchoolClickView.setOnClickListener(null);
        enterSchoolClickView = null;
        followChatClickView.setOnClickListener(null);
        followChatClickView = null;
        funClickView.setOnClickListener(null);
        funClickView = null;
        followChatBottomClickView.setOnClickListener(null);
        followChatBottomClickView = null;
        fanChatBottomClickView.setOnClickListener(null);
        fanChatBottomClickView = null;
        funBottomClickView.setOnClickListener(null);
        funBottomClickView = null;
        secondaryClickView.setOnClickListener(null);
        secondaryClickView = null;
        reportClickView.setOnClickListener(null);
        reportClickView = null;
    }
}
