/*
 * Completes and submits an application through SocietyApplyPresenter, using an org id and an
 * earlier detail bean read from the launching Intent. The user fills four optional text fields and
 * builds a list of resume entries, each added or edited on a separate editor screen opened with
 * request code 1. Results come back through onActivityResult, which updates the resumes list and
 * redraws the adapter. Tapping publish merges the detail bean, the current user id, the trimmed
 * text fields and the resumes list into one request map. onSubmitSuccess then shows a toast, posts
 * a JoinSocietySuccessEvent on the default EventBus and closes the screen.
 */
package com.quasanix.work.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.common.base.activity.BaseMVPCompatActivity;
import com.quasanix.common.event.JoinSocietySuccessEvent;
import com.quasanix.common.http.UserManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.common.widget.ScrollDisabledRecyclerView;
import com.quasanix.work.R;
import com.quasanix.work.R2;
import com.quasanix.work.bean.ApprovedApplySocietyDetailBean;
import com.quasanix.work.bean.ResumeBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import unnamed.ResumeAdapter;
import unnamed.SocietyApplyPresenter;

@Route(path = "/work/societyApplicationSubmit")
public class SocietyApplicationSubmitActivity extends BaseMVPCompatActivity<SocietyApplyPresenter> {

    @BindView(R2.id.rootView)
    public RelativeLayout rootView;
    @BindView(R2.id.text_title)
    public TextView textTitle;
    @BindView(R2.id.tv_publish)
    public TextView tvPublish;
    @BindView(R2.id.right_icon)
    public ImageView rightIcon;
    @BindView(R2.id.toolbar)
    public Toolbar toolbar;
    @BindView(R2.id.toolbar_line)
    public View toolbarLine;
    @BindView(R2.id.flOptional)
    public FrameLayout flOptional;
    @BindView(R2.id.et_special)
    public EditText etSpecial;
    @BindView(R2.id.et_idol)
    public EditText etIdol;
    @BindView(R2.id.et_goal)
    public EditText etGoal;
    @BindView(R2.id.et_motto)
    public EditText etMotto;
    @BindView(R2.id.llOptional)
    public LinearLayout llOptional;
    @BindView(R2.id.ll_add)
    public LinearLayout ll_add;
    @BindView(R2.id.sdrv_resume)
    public ScrollDisabledRecyclerView recyclerView;
    @BindView(R2.id.scrollView)
    public ScrollView mScrollView;


    /**
     * Resume entries in display order. Item clicks read them by position, and onActivityResult
     * appends or replaces entries here before asking the adapter to redraw.
     */
    public List<ResumeBean> resumes = new ArrayList<>();
    public ResumeAdapter resumeAdapter;
    /**
     * Detail bean from the launching screen; submitApplication reads it without a null check, so
     * the mApplyDetail extra must be supplied.
     */
    public ApprovedApplySocietyDetailBean applyDetail;
    /**
     * Sent as rootOrgId, while the request's own orgId key carries the department id from
     * applyDetail.
     */
    public String orgId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_society_application_submit;
    }

    @NonNull
    @Override
    public SocietyApplyPresenter initPresenter() {
        return new SocietyApplyPresenter();
    }

    @Override
    public String getTitleText() {
        return "完善入团申请书";
    }

    @Override
    public void initData() {
        super.initData();
        orgId = getIntent().getStringExtra("orgId");
        applyDetail = (ApprovedApplySocietyDetailBean) getIntent().getSerializableExtra("mApplyDetail");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        resumeAdapter = new ResumeAdapter(R.layout.item_resume);
        // The list sits inside a ScrollView, so it is kept from taking focus and from nested
        // scrolling, leaving the outer ScrollView to scroll the whole form.
        recyclerView.setFocusable(false);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(resumeAdapter);
        // Opens the editor with the tapped entry and its index under request code 1. The index
        // comes back in the result, so the edited entry replaces the one at that position.
        resumeAdapter.setOnItemClickListener((adapter, view, position) -> {
            ARouter.getInstance().build("/work/editResume")
                    .withSerializable("resume_bean", (Serializable) resumes.get(position))
                    .withInt("position", position)
                    .navigation(activity, 1);
        });
        // Only the delete button among the item's child views is handled; other child clicks are
        // ignored.
        resumeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_delete) {
                ((ResumeAdapter) adapter).removeAt(position);
            }
        });
        resumeAdapter.setNewData(resumes);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A resume returned from the editor: position -1 appends, otherwise replaces that entry
        if (requestCode == 1 && resultCode == 2) {
            if (data != null) {
                ResumeBean r = (ResumeBean) data.getSerializableExtra("resume_bean");
                int position = data.getIntExtra("position", -1);
                if (position == -1) {
                    resumes.add(r);
                    resumeAdapter.notifyDataSetChanged();
                } else {
                    resumes.set(position, r);
                    resumeAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @OnClick({R2.id.tv_publish, R2.id.ll_add})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_publish) {
            submitApplication();
        } else if (id == R.id.ll_add) {
            // Opens the editor with no resume and position -1, which makes the returned result
            // append a new entry.
            ARouter.getInstance().build("/work/editResume")
                    .withInt("position", -1)
                    .navigation(this, 1);
        }
    }

    /**
     * Builds the submission map and hands it to the presenter. No field is validated, so blank
     * optional inputs are sent as empty strings; an idol field of "  " becomes "".
     */
    public final void submitApplication() {
        String special = etSpecial.getText().toString().trim();
        String idol = etIdol.getText().toString().trim();
        String goal = etGoal.getText().toString().trim();
        String motto = etMotto.getText().toString().trim();
        // Raw Map with mixed value types: strings from the inputs, bean values as the getters
        // return them, and the resumes list itself under simpleIntroduceList.
        Map map = new HashMap<String, Object>(16);
        map.put("rootOrgId", orgId);
        map.put("certificate", applyDetail.getCertificate());
        map.put("userName", applyDetail.getUserName());
        map.put("userSex", applyDetail.getUserSex());
        map.put("userType", applyDetail.getUserType());
        map.put("joinReason", applyDetail.getJoinReason());
        map.put("joinReasonImg", applyDetail.getJoinReasonList());
        map.put("worship", idol);
        map.put("goal", goal);
        map.put("motto", motto);
        map.put("speciality", special);
        map.put("userPhone", applyDetail.getUserPhone());
        // The user id comes from UserManager rather than from the detail bean.
        map.put("userId", UserManager.getUserInfo().getId());
        map.put("orgName", applyDetail.getDepartmentName());
        map.put("orgId", applyDetail.getDepartmentId());
        map.put("orgYearId", applyDetail.getYearId());
        map.put("majorName",applyDetail.getMajorName());
        map.put("majorId", applyDetail.getMajorId());
        map.put("birthday", applyDetail.getBirthday());
        map.put("simpleIntroduceList", resumes);
        map.put("educationExperienceList", applyDetail.getEducationList());
        mPresenter.submitApplication(map);
    }

    /**
     * Posting the event before finish lets subscribers react to the completed application while
     * this screen closes.
     */
    public void onSubmitSuccess() {
        ToastUtils.showToast("申请成功");
        //申请成功，通知
        EventBus.getDefault().post(new JoinSocietySuccessEvent());
        finish();
    }
}
