/*
 * Drives the screen for applying to join a campus organization. Tapping the school row opens
 * PopupActivity. The chosen school and campus arrive as PopupSchoolEvent and PopupCampusEvent over
 * EventBus, and each event updates the stored school or campusId, the labels and the next button.
 * The next button asks CampusOrgPresenter to load the organization for campusId.
 * applyToOrganization turns a CampusOrgBean into a web view route carrying the user's mobile
 * number and the organization id. A new school clears the campus, so the button becomes enabled
 * again only after a campus event.
 */
package com.quasanix.md51schoollife.modules.society.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.common.base.activity.BaseMVPCompatActivity;
import com.quasanix.common.bean.CampusOrgBean;
import com.quasanix.common.bean.SchoolBean;
import com.quasanix.common.bean.UserInfoBean;
import com.quasanix.common.http.UserManager;
import com.quasanix.common.utils.ResUtils;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.SchoolCampusBean;
import com.quasanix.md51schoollife.event.PopupCampusEvent;
import com.quasanix.md51schoollife.event.PopupSchoolEvent;
import com.quasanix.md51schoollife.modules.PopupActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ApplySchoolMemberRunnable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.CampusOrgPresenter;

/**
 * 申请校区组员主页面
 */

@Route(path = "/app/ApplySchoolMemberActivity")
public final class ApplySchoolMemberActivity
  extends BaseMVPCompatActivity<CampusOrgPresenter>
  implements View.OnClickListener {

  /**
   * Reset to an empty string on each school change and replaced by the campus event's id, which is
   * null when the event carries no data.
   */
  public String campusId = "";
  public SchoolBean school;
  public List<SchoolCampusBean> campuses;
  public static final ApplySchoolMemberCompanion Companion = new ApplySchoolMemberCompanion((DefaultConstructorMarker) null);

  /**
   * Lets code outside the class open the campus popup for a given activity.
   */
  public static final void callOpenSchoolPopup(ApplySchoolMemberActivity item) {
    item.openSchoolPopup();
  }

  /**
   * Enables tvNext only when the campus label has text. For example, after a new school is picked
   * the label is emptied, so the button is disabled and greyed until a campus event fills the
   * label.
   */
  public final void updateNextButton() {
    TextView view = (TextView) this.findCachedView(R.id.tv_school_campus);
    Intrinsics.checkExpressionValueIsNotNull(view, "tv_school_campus");
    String schoolStr = view.getText().toString();
    if (schoolStr == null || schoolStr.length() == 0) {
      view = (TextView) this.findCachedView(R.id.tvNext);
      Intrinsics.checkExpressionValueIsNotNull(view, "tvNext");
      view.setEnabled(false);
      ((TextView) this.findCachedView(R.id.tvNext))
        .setTextColor(ResUtils.getColor(R.color.color_cfcfcf));
    } else {
      view = (TextView) this.findCachedView(R.id.tvNext);
      Intrinsics.checkExpressionValueIsNotNull(view, "tvNext");
      view.setEnabled(true);
      ((TextView) this.findCachedView(R.id.tvNext))
        .setTextColor(ResUtils.getColor(R.color.white));
    }
  }

  /**
   * Requires a selected school; without one it shows a toast and returns.
   */
  public final void openSchoolPopup() {
    Intent intent = new Intent(this.activity, PopupActivity.class);
    SchoolBean school = this.school;
    if (school == null) {
      ToastUtils.showToast("请先选择学校");
      return;
    }

    // The popup receives the school id, permission to close on an outside touch, and type 532; the
    // Intent is built before the null check but is started only when a school exists.
    String schoolId = school.getSchoolId();
    intent.putExtra("schoolId", schoolId);
    intent.putExtra("isTouchOutsideFinish", true);
    intent.putExtra("type", 532);
    this.startActivity(intent);
  }

  /**
   * An empty or null id shows a toast instead of navigating.
   */
  public final void openApplyWebView(@Nullable String id) {
    if (!TextUtils.isEmpty(id)) {
      // For id "42" this builds "#/applyForOrganization?userPhone=" plus the user's mobile plus
      // "&orgId=42", which is passed as the url string of the /app/webView route.
      StringBuffer buffer = new StringBuffer().append("#/applyForOrganization?userPhone=");
      UserInfoBean userInfo = UserManager.getUserInfo();
      Intrinsics.checkExpressionValueIsNotNull(userInfo, "UserManager.getUserInfo()");
      String url = buffer.append(userInfo.getMobile()).append("&orgId=")
        .append(id).toString();
      Intrinsics.checkExpressionValueIsNotNull(url, "StringBuffer().append(\"#…   .append(id).toString()");
      ARouter.getInstance().build("/app/webView")
        .withString("url", url).navigation();
    } else {
      ToastUtils.showToast("您尚未具备使用该功能的权限哦~");
    }
  }

  /**
   * Handles a new school: it drops any earlier campus choice and disables the next button, shows
   * the school name, then after 500 ms on a new Handler posts ApplySchoolMemberRunnable for this
   * activity.
   */
  @Subscribe
  public final void updateSchoolEvent(@NotNull PopupSchoolEvent event) {
    Intrinsics.checkParameterIsNotNull(event, "event");
    this.school = event.getSchool();
    this.campusId = "";
    ((TextView) this.findCachedView(R.id.tv_school_campus)).setText("");
    this.updateNextButton();
    TextView view = (TextView) this.findCachedView(R.id.tv_school);
    Intrinsics.checkExpressionValueIsNotNull(view, "tv_school");
    SchoolBean school = this.school;
    // A null school leaves the school label empty.
    view.setText(school != null ? (CharSequence) school.getSchoolName() : null);
    (new Handler()).postDelayed((Runnable) (new ApplySchoolMemberRunnable(this)), 500L);
  }

  @Subscribe
  public final void updateCampusEvent(@NotNull PopupCampusEvent event) {
    Intrinsics.checkParameterIsNotNull(event, "event");
    SchoolCampusBean campusBean = event.getData();
    TextView view = (TextView) this.findCachedView(R.id.tv_school_campus);
    Intrinsics.checkExpressionValueIsNotNull(view, "tv_school_campus");
    view.setText(campusBean != null ? (CharSequence) campusBean.getCampusName() : null);
    // When the event has no data, campusId becomes null, but the label is emptied too, so
    // updateNextButton disables the button.
    this.campusId = campusBean != null ? campusBean.getCampusId() : null;
    LinearLayout layout = (LinearLayout) this.findCachedView(R.id.llCampusLayout);
    Intrinsics.checkExpressionValueIsNotNull(layout, "llCampusLayout");
    layout.setVisibility(View.VISIBLE);
    this.updateNextButton();
  }

  @Override
  public void onClick(@Nullable View view) {
    // A null view fails with a NullPointerException rather than being ignored.
    if (view == null) {
      Intrinsics.throwNpe();
      throw null;
    }

    int viewId = view.getId();
    Intent intent;
    switch (viewId) {
      // The campus row goes through openSchoolPopup, so before a school is set it only shows a
      // toast.
      case R.id.ll_select_campus:
        this.openSchoolPopup();
        return;
      case R.id.ll_select_school:
        // Opens the school popup with type 530 and request code 1, started from this.activity.
        intent = new Intent(this.activity, PopupActivity.class);
        intent.putExtra("type", 530);
        this.activity.startActivityForResult(intent, 1);
        return;
      case R.id.tvNext:
        // Reachable only while tvNext is enabled, which updateNextButton allows only once a campus
        // label is shown.
        this.mPresenter.loadCampusOrg(this.campusId);
        return;
      default:
    }
  }

  public final void applyToOrganization(@NotNull CampusOrgBean item) {
    Intrinsics.checkParameterIsNotNull(item, "item");
    this.openApplyWebView(item.getOrgId());
  }

  @Override
  @NotNull
  public CampusOrgPresenter initPresenter() {
    return new CampusOrgPresenter();
  }

  @Override
  public void initView(@Nullable Bundle savedInstanceState) {
    // The guard keeps a repeated initView from registering twice; both @Subscribe handlers depend
    // on this registration.
    if(!EventBus.getDefault().isRegistered(this)){
      EventBus.getDefault().register(this);
    }

    ((LinearLayout) this.findCachedView(R.id.ll_select_school))
      .setOnClickListener(this);
    ((TextView) this.findCachedView(R.id.tvNext))
      .setOnClickListener(this);
    ((LinearLayout) this.findCachedView(R.id.ll_select_campus))
      .setOnClickListener(this);
  }


  @Override
  @NotNull
  public String getTitleText() {
    return "申请校区组员";
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_apply_school_member;
  }

  /**
   * Same caching as elsewhere: each id is looked up once, and a null result is searched again on
   * the next call.
   */
  public View findCachedView(int id) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }

    View view = (View) this.viewCache.get(id);
    if (view == null) {
      view = this.findViewById(id);
      this.viewCache.put(id, view);
    }

    return view;
  }

  public ApplySchoolMemberActivity() {
    // campuses starts as an empty list, so it is never null after construction.
    this.campuses = (List) (new ArrayList());
  }

  public static final class ApplySchoolMemberCompanion {
    public ApplySchoolMemberCompanion() {
    }

    public ApplySchoolMemberCompanion(DefaultConstructorMarker constructorMarker) {
      this();
    }
  }

  public HashMap viewCache;
}
