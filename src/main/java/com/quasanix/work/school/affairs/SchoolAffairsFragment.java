/*
 * Hosts an organization's campus-affairs screen, which shows two RecyclerView menus whose entries
 * depend on whether the user is a chief. initData copies the caller's arguments into fields and
 * builds both menus. Taps on the affairs list are dispatched by each entry's title string id,
 * either to web, Flutter or native routes through ARouter, to a network request, or to a presenter
 * check. Taps on the function list go to SchoolAffairsItemClickListener, which is handed this
 * fragment. The public getters and showPublishDialogFor expose state and the publish chooser to
 * objects holding the fragment. handleCheckResult turns a member-check outcome into either the
 * complete-info dialog or the member page.
 */
package com.quasanix.work.school.affairs;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quasanix.common.base.fragment.BaseMVPCompatFragment;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.http.UserManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.common.widget.PublishChooseDialog;
import com.quasanix.work.R;
import com.quasanix.work.api.WorkService;
import com.quasanix.work.bean.SocietyMenuBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.CompleteInfoPositiveListener;
import unnamed.SchoolAffairsDismissDialogListener;
import unnamed.KpiPreObserver;
import unnamed.OrgMemberCheckPresenter;
import unnamed.SchoolAffairsItemClickListener;
import unnamed.SchoolAffairsPublishListener;
import unnamed.SocietyMenuAdapter;

/**
 * Function: 组织校园事务功能页面
 */
@Route(path = "/work/SchoolAffairs")
public class SchoolAffairsFragment extends BaseMVPCompatFragment<OrgMemberCheckPresenter> implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Assigned by SchoolAffairsFragment_ViewBinding from R.id.rv_function and set back to null by
     * its unbind, so it is only usable between bind and unbind.
     */
    @BindView(R.id.rv_function)
    RecyclerView rvFunction;

    /**
     * Bound and cleared the same way as rvFunction; it shows the affairs menu built by
     * buildAffairsMenu.
     */
    @BindView(R.id.rv_affairs)
    RecyclerView rvAffairs;

    private SocietyMenuAdapter mFunctionAdapter;
    /**
     * onItemClick reads entries from this adapter directly rather than from the adapter argument
     * it receives, so it must be the adapter attached to rvAffairs.
     */
    private SocietyMenuAdapter mAffairsAdapter;

    /**
     * Filled in initData from the fragment arguments and embedded in the routes and request
     * parameters built below.
     */
    private String orgId;
    private String schoolId;
    private String campusId;
    private String socName;
    /**
     * Decides which menu entries exist and which role string is sent, for example "groupLeader" or
     * "GROUP_CHARGER" for a chief.
     */
    private boolean isChief;

    /**
     * This fragment only exposes these through its getters; approveCount also becomes the badge
     * value of the first chief function entry.
     */
    private String shareImageUrl;
    private String groupId;
    private String approveCount;

    public SchoolAffairsFragment() {
        // Required empty public constructor
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_school_affairs;
    }

    /**
     * Order matters: mFunctionAdapter must exist before initFunctionListeners attaches to it, and
     * rvFunction and rvAffairs must already be bound because setAdapter is called on them.
     * getArguments() is used without a null check, so the fragment needs an arguments Bundle;
     * missing string keys yield null, and a missing "isChieff" key yields false.
     */
    @Override
    public void initData() {
        super.initData();

        orgId = getArguments().getString("orgId");
        schoolId = getArguments().getString("schoolId");
        campusId = getArguments().getString("campusId");
        socName = getArguments().getString("socName");
        shareImageUrl = getArguments().getString("shareImageUrl");
        groupId = getArguments().getString("groupId");
        isChief = getArguments().getBoolean("isChieff");
        approveCount = getArguments().getString("approveCount");
        // Example: a chief with approveCount "5" gets five entries, the first carrying "5"; a
        // non-chief gets only the three publish entries.
        mFunctionAdapter = new SocietyMenuAdapter(buildFunctionMenu(isChief, approveCount));
        rvFunction.setAdapter(mFunctionAdapter);
        initFunctionListeners();

        // A chief gets seven entries and a non-chief gets five, so the same item sits at different
        // positions in the two cases.
        mAffairsAdapter = new SocietyMenuAdapter(buildAffairsMenu(isChief));
        rvAffairs.setAdapter(mAffairsAdapter);
        mAffairsAdapter.setOnItemClickListener(this);
    }

    /**
     * Dispatches by title id rather than by position because the list varies with isChief; for
     * example, performance_distribute is at position 1 for a chief and at position 0 otherwise.
     * Title ids that have no branch are ignored.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        int titleId = mAffairsAdapter.getItem(position).getTitleId();
        if (R.string.campus_set == titleId) {
            // 校园设置
            String route = "#/schoolset?orgId=" + orgId;
            // The hash route is handed to the generic web-view page as its "url" extra, with orgId
            // as the only parameter.
            ARouter.getInstance().build("/app/webView").withString("url", route).navigation();
        } else if (R.string.performance_distribute == titleId) {
            // 绩效分布
            String memberId = UserManager.getUserInfo().getId();
            // Example for user "u1", school "s1", campus "c1", org "o1" as a chief:
            // "PerformanceAssessment?userId=u1&schoolId=s1&campusId=c1&orgId=o1&role=groupLeader".
            // The values are appended as they are.
            StringBuffer route = new StringBuffer()
                    .append("PerformanceAssessment")
                    .append("?")
                    .append("userId=").append(memberId)
                    .append("&schoolId=").append(schoolId)
                    .append("&campusId=").append(campusId)
                    .append("&orgId=").append(orgId)
                    .append("&role=").append(isChief ? "groupLeader" : "common");
            ARouter.getInstance().build("/app/flutterPage").withString("route", route.toString()).navigation();
        } else if (R.string.personal_assess == titleId) {
            // 个人测评
            NetworkManager.getRetrofit()
                    .create(WorkService.class)
                    .getDetailPre(UserManager.getUserInfo().getId(), isChief ? "GROUP_CHARGER" : "GROUP_MEMBER", schoolId, campusId)
                    .compose(RxHelper.applySchedulers())
                    .subscribe(new KpiPreObserver(this, mRxManager));
        } else if (R.string.members == titleId) {
            // 组织成员
            if (isChief) {
                // Chiefs open the member page at once; handleCheckResult sends the same three
                // extras when the check comes back negative.
                ARouter.getInstance().build("/work/societyMember")
                        .withString("orgId", orgId)
                        .withString("orgName", socName)
                        .withBoolean("isCommandCenter", true)
                        .navigation();
            } else {
                mPresenter.checkMemberFillInfo(orgId, titleId);
            }
        } else if (R.string.recommend_captain == titleId) {
            // 推荐组长
            openRecommendPage("captain");
        } else if (R.string.recommend_leader == titleId) {
            // 推荐团委
            openRecommendPage("headman");
        } else if (R.string.recommend_member == titleId) {
            // 推荐组员
            openRecommendPage("member");
        }
    }

    @OnClick({R.id.tvContent, R.id.tvActivity, R.id.tvPicText, R.id.tvTopic})
    public void onViewClicked(View view) {
        // The content-management route carries orgId and the current user's id as memberId, read
        // from UserManager at tap time.
        if (view.getId() == R.id.tvContent) {
            // 内容管理
            String route = "#/contentmanage?orgId=" + orgId + "&memberId=" + UserManager.getUserInfo().getId();
            ARouter.getInstance().build("/app/webView").withString("url", route).navigation();
        }
    }


    /**
     * 小组功能列表
     */
    private List<SocietyMenuBean> buildFunctionMenu(boolean chief, String approveCount) {
        List<SocietyMenuBean> list = new ArrayList<>();
        // Chiefs get the approval entry, which carries approveCount as its badge argument, and the
        // invite entry, both ahead of the three publish entries that every user gets.
        if (chief) {
            // 组长
            list.add(new SocietyMenuBean(R.drawable.icon_shenp, R.string.social_functions_3, approveCount));
            list.add(new SocietyMenuBean(R.drawable.icon_yaoq, R.string.social_functions_10));
        }
        list.add(new SocietyMenuBean(R.drawable.icon_act, R.string.publish_article));
        list.add(new SocietyMenuBean(R.drawable.icon_fb, R.string.publish_graphic));
        list.add(new SocietyMenuBean(R.drawable.icon_topic, R.string.publish_topic));
        return list;
    }

    /**
     * 点击功能菜单
     */
    private void initFunctionListeners() {
        // The listener receives this fragment rather than any menu data; the public getters and
        // showPublishDialogFor below are what the fragment offers it.
        mFunctionAdapter.setOnItemClickListener(new SchoolAffairsItemClickListener(this));
    }


    /**
     * 完善信息dialog
     */
    public void showCompleteInfoDialog() {
        // Uses the base class's activity field as the dialog context.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.BDAlertDialog);
        builder.setTitle("温馨提示");
        builder.setMessage("完善在本团队的信息");
        builder.setPositiveButton("完善信息", new CompleteInfoPositiveListener(this));
        builder.setNegativeButton("稍后完善", new SchoolAffairsDismissDialogListener(this));
        // Non-cancelable, so the back key and outside taps do not close it; one of the two buttons
        // must be pressed, and both listeners receive this fragment.
        builder.setCancelable(false);
        builder.show();
    }

    /********************************* begin 发布事务 start ********************************************/

    private PublishChooseDialog publishDialog;

    private void showPublishDialog() {
        // The dialog is created lazily on first use and then reused, so its listener is attached
        // only once.
        if (publishDialog == null) {
            publishDialog = new PublishChooseDialog
                    .Builder(activity)
                    .setListener(new SchoolAffairsPublishListener(this))
                    .create();
        }
        // Guards against showing the dialog again when it is already on screen, for example after
        // a repeated tap.
        if (!publishDialog.isShowing()) {
            publishDialog.show();
        }
    }


    /**
     * 校园事务-列表
     */
    private List<SocietyMenuBean> buildAffairsMenu(boolean chief) {
        List<SocietyMenuBean> list = new ArrayList<>();
        // Chief-only entries sit first and fourth. A non-chief therefore gets performance,
        // assessment, captain, member and leader, in that order.
        if (chief) {
            list.add(new SocietyMenuBean(R.drawable.icon_campus, R.string.campus_set));
        }
        list.add(new SocietyMenuBean(R.drawable.icon_performance, R.string.performance_distribute));
        list.add(new SocietyMenuBean(R.drawable.icon_assessment, R.string.personal_assess));
        if (chief) {
            list.add(new SocietyMenuBean(R.drawable.icon_member, R.string.members));
        }
        list.add(new SocietyMenuBean(R.drawable.icon_rec_captain, R.string.recommend_captain));
        list.add(new SocietyMenuBean(R.drawable.icon_rec_member, R.string.recommend_member));
        list.add(new SocietyMenuBean(R.drawable.icon_rec_leader, R.string.recommend_leader));

        return list;
    }

    private void openRecommendPage(String type) {
        // Example: type "captain" gives "#/recommend/recommendMain?type=captain". onItemClick maps
        // recommend_leader to "headman".
        String route = "#/recommend/recommendMain?type=" + type;
        ARouter.getInstance().build("/app/webView").withString("url", route).navigation();
    }


    /**
     * isSucceed is unboxed, so a null value throws NullPointerException. If it is true, the
     * complete-info dialog is shown whatever titleId is. If it is false, the code navigates only
     * when titleId is R.string.members; any other id does nothing.
     */
    public void handleCheckResult(Boolean isSucceed, int titleId) {
        if (isSucceed) {
            showCompleteInfoDialog();
        } else {
            if (titleId == R.string.members) {
                ARouter.getInstance().build("/work/societyMember")
                        .withString("orgId", orgId)
                        .withString("orgName", socName)
                        .withBoolean("isCommandCenter", true)
                        .navigation();
            }
        }
    }


    public String getOrgId() {
        return orgId;
    }

    public String getShareImageUrl() {
        return shareImageUrl;
    }

    public String getSocName() {
        return socName;
    }

    public String getGroupId() {
        return groupId;
    }

    /**
     * Returns null until initData has run.
     */
    public SocietyMenuAdapter getFunctionAdapter() {
        return mFunctionAdapter;
    }

    /**
     * Public entry point to the private, lazily built showPublishDialog.
     */
    public void showPublishDialogFor() {
        showPublishDialog();
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {

    }

    /**
     * The returned presenter becomes mPresenter, on which onItemClick calls checkMemberFillInfo.
     */
    @Override
    @NonNull
    public OrgMemberCheckPresenter initPresenter() {
        return new OrgMemberCheckPresenter();
    }
}
