/*
 * Shows apply-for-leader panels for a school and a campus based on a SchoolLeaderBean, and turns
 * taps on them into in-app route navigation. Data arrives either directly through
 * setSchoolLeaderInfo or through setCampus, which requests it over the network and hands the
 * response to SchoolLeaderObserver along with this view and its RxManager. The stored bean is
 * shared state: each handled click branch reads it and does nothing while it is still null.
 * rxManager.unSubscribe is called when the view is detached from its window.
 */
package com.quasanix.md51schoollife.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.common.bean.UserInfoBean;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.http.UserManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.common.manager.RxManager;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.SchoolLeaderBean;
import com.quasanix.md51schoollife.http.ApiService;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.SchoolLeaderObserver;

public final class SchoolLeaderView extends LinearLayout implements View.OnClickListener {
    /**
     * Passed to the observer of each setCampus request and unsubscribed in onDetachedFromWindow.
     */
    public RxManager rxManager = new RxManager();
    public SchoolLeaderBean leaderBean;

    @Override
    public void onClick(@NotNull View v) {
        // User info is read before the switch, so every tap, even on an unhandled id, queries
        // UserManager; its mobile number goes into both application URLs.
        UserInfoBean userBean = UserManager.getUserInfo();
        switch (v.getId()) {
            case 2131362830:
            case 2131364098: {
                SchoolLeaderBean leaderBeanNC = this.leaderBean;
                if (leaderBeanNC != null) {
                    // Builds a hash-route URL for the web view route; only the school name is
                    // URI-encoded, so spaces or an ampersand in it cannot split the query, while
                    // the phone and id are appended as they are.
                    String url = "#/applyForSchoolCaptain?userPhone=" + userBean.getMobile() + "&schoolId=" + leaderBeanNC.getSchoolId() + "&schoolName=" + Uri.encode(leaderBeanNC.getSchoolName());
                    ARouter.getInstance().build("/app/webView").withString("url", url).navigation();
                }
                break;
            }
            case 2131364099: {
                SchoolLeaderBean leaderBeanNC = this.leaderBean;
                if (leaderBeanNC != null) {
                    // Same query as the school case, extended with the campus id and the encoded
                    // campus name.
                    String url = "#/applyForCampusCaptain?userPhone=" + userBean.getMobile() + "&schoolId=" + leaderBeanNC.getSchoolId() + "&schoolName=" + Uri.encode(leaderBeanNC.getSchoolName()) + "&campusId=" + leaderBeanNC.getCampusId() + "&campusName=" + Uri.encode(leaderBeanNC.getCampusName());
                    ARouter.getInstance().build("/app/webView").withString("url", url).navigation();
                }
                break;
            }
            case 2131362823: {
                SchoolLeaderBean leaderBeanNC = this.leaderBean;
                if (leaderBeanNC != null) {
                    // Opens the society battalion home route, passing the campus organisation id
                    // under the key orgId.
                    ARouter.getInstance().build("/app/societyBattalionHome").withString("orgId", leaderBeanNC.getCampusOrgId()).navigation();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.rxManager.unSubscribe();
    }

    public final void setCampus(@NotNull String campusId) {
        // Applies RxHelper's schedulers and leaves handling of the response to
        // SchoolLeaderObserver; this method changes no view itself.
        NetworkManager.getRetrofit().create(ApiService.class).getSchoolOrgByCampus(campusId).compose(RxHelper.applySchedulers()).subscribe(new SchoolLeaderObserver(this,rxManager));
    }

    /**
     * Stores the bean first so later clicks use the latest data.
     */
    public final void setSchoolLeaderInfo(@NotNull SchoolLeaderBean bean) {
        this.leaderBean = bean;
        // Each panel is shown only when its level has no leader yet: existSchoolOrgLeader false
        // shows the school name, icon and organisation name, true hides the whole panel, and the
        // campus panel below follows the same rule on its own, so both, one or neither may be
        // visible.
        if (!bean.getExistSchoolOrgLeader()) {
            ConstraintLayout layout_school = (ConstraintLayout) findCachedView(R.id.layout_school);
            layout_school.setVisibility(View.VISIBLE);
            TextView textView = (TextView) findCachedView(R.id.tv_school_name);
            textView.setText(bean.getSchoolName());
            ImageView ivSchoolLeader = (ImageView) findCachedView(R.id.iv_school_leader);
            // Inside this branch the flag is false, so the icon is always made visible.
            ivSchoolLeader.setVisibility(bean.getExistSchoolOrgLeader() ? View.GONE : View.VISIBLE);
            TextView tv_school_org_name = (TextView) findCachedView(R.id.tv_school);
            tv_school_org_name.setText(bean.getSchoolOrgName());
        } else {
            ConstraintLayout layout_school2 = (ConstraintLayout) findCachedView(R.id.layout_school);
            layout_school2.setVisibility(View.GONE);
        }
        if (!bean.getExistCampusOrgLeader()) {
            ConstraintLayout layout_campus = (ConstraintLayout) findCachedView(R.id.layout_campus);
            layout_campus.setVisibility(View.VISIBLE);
            TextView tv = (TextView) findCachedView(R.id.tv_campus_name);
            tv.setText(bean.getCampusName());
            ImageView ivGroupLeader = (ImageView) findCachedView(R.id.iv_group_leader);
            ivGroupLeader.setVisibility(bean.getExistCampusOrgLeader() ? View.GONE : View.VISIBLE);
            TextView tvCampus = (TextView) findCachedView(R.id.tv_campus);
            tvCampus.setText(bean.getCampusOrgName());
        } else {
            ConstraintLayout layoutCampus = (ConstraintLayout) findCachedView(R.id.layout_campus);
            layoutCampus.setVisibility(View.GONE);
        }
        // A redraw is requested only when at least one panel was shown.
        if (!bean.getExistCampusOrgLeader() || !bean.getExistSchoolOrgLeader()) {
            invalidate();
        }
    }

    public SchoolLeaderView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflates into this view, then registers it as click listener for the two apply texts and
        // the two panels; onClick tells taps apart by the view id.
        View.inflate(context, R.layout.layout_school_leader, this);
        ((TextView) findCachedView(R.id.tv_apply_captain))
                .setOnClickListener(this);
        ((TextView) findCachedView(R.id.tv_apply_group))
                .setOnClickListener(this);
        ((ConstraintLayout) findCachedView(R.id.layout_school))
                .setOnClickListener(this);
        ((ConstraintLayout) findCachedView(R.id.layout_campus))
                .setOnClickListener(this);
    }

    /**
     * Lazily created map from view id to the view found for it, filled only by findCachedView.
     */
    public HashMap viewCache;

    /**
     * The first call for an id runs findViewById and stores the result, and later calls return the
     * stored view; a null result is stored too, but since get then returns null the next call
     * searches again.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }
}
