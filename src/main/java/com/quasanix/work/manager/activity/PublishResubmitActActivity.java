/*
 * Lets the user resubmit an activity: the title and content are edited on this screen, while the
 * other settings live in an ActivitySetInfoBean. That bean is filled from the intent's detailBean
 * or replaced by ActivitySetEvent posts. initData reads the intent extras and prefills the form.
 * The 提交 action set in initView validates the input, merges orgId, title and content into the
 * settings, converts them to a map with Gson and posts it through WorkService.publishActivity.
 */
package com.quasanix.work.manager.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.quasanix.common.base.activity.BaseCompatActivity;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.common.utils.ActivityListManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.work.R;
import com.quasanix.work.R2;
import com.quasanix.work.api.WorkService;
import com.quasanix.work.bean.ActivitySetInfoBean;
import com.quasanix.work.bean.ApprovedActivityDetailBean;
import com.quasanix.work.event.ActivitySetEvent;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.ResubmitMapTypeToken;
import unnamed.PublishResubmitObserver;

/**
 * 发布活动
 */
@Route(path = "/work/publishResubmitAct")
public class PublishResubmitActActivity extends BaseCompatActivity {

    @BindView(R2.id.et_title)
    public EditText etTitle;
    @BindView(R2.id.et_content)
    public EditText etContent;
    @BindView(R2.id.llActivitySet)
    public LinearLayout llActivitySet;
    @BindView(R2.id.tv_settings)
    public TextView tvSettings;

    /**
     * Null until a detailBean arrives in the intent or an ActivitySetEvent is received; submit
     * refuses to proceed while it is null.
     */
    public ActivitySetInfoBean activitySetInfo;
    public String orgId;
    public ApprovedActivityDetailBean detailBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_act;
    }

    @Override
    public void initData() {
        super.initData();
        // EventBus throws when the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        orgId = getIntent().getStringExtra("orgId");
        ActivityListManager.getInstance().pushActivity(this);
        detailBean = (ApprovedActivityDetailBean) getIntent().getSerializableExtra("detailBean");
        // Without a detailBean both text fields start empty and activitySetInfo stays null, so the
        // settings screen must be completed before submitting.
        if (detailBean != null) {
            etTitle.setText(detailBean.getName());
            etContent.setText(detailBean.getDetail());
            activitySetInfo = new ActivitySetInfoBean();
            activitySetInfo.setPartNums(detailBean.getPartNums());
            // Overwritten with ORGANIZATION on submit.
            activitySetInfo.setSubjectTypeStr(detailBean.getSubjectType());
            activitySetInfo.setFreeTypeStr(detailBean.getFeeType());
            activitySetInfo.setBudgetDesc(detailBean.getBudgetDesc());
            activitySetInfo.setBudget(detailBean.getBudget());
            activitySetInfo.setActivityDisplayStr(detailBean.getActivityDisplay());
            activitySetInfo.setPartEndTime(detailBean.getPartEndTime());
            activitySetInfo.setPartStartTime(detailBean.getPartStartTime());
            activitySetInfo.setStartTime(detailBean.getStartTime());
            activitySetInfo.setEndTime(detailBean.getEndTime());
            activitySetInfo.setFee(detailBean.getFee());
            activitySetInfo.setPoster(detailBean.getPoster());
            activitySetInfo.setAddress(detailBean.getAddress());
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setRightTitle("提交", v -> {
            // Checks run in order and stop at the first failure with a toast: settings present,
            // title non-empty, title at least five chars by String.length (so "abcde" passes and
            // "abcd" fails), then content non-empty.
            if (activitySetInfo == null) {
                ToastUtils.showToast("请先完成活动设置");
                return;
            }
            String title = etTitle.getText().toString();
            if (TextUtils.isEmpty(title)) {
                ToastUtils.showToast("请输入活动名称");
                return;
            }
            if (title.length() < 5) {
                ToastUtils.showToast("活动名称不能少于5字");
                return;
            }
            String content = etContent.getText().toString();
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showToast("请输入活动内容");
                return;
            }
            // Written on every submit, overwriting whatever the settings screen put in these
            // fields.
            activitySetInfo.setOrgId(orgId);
            activitySetInfo.setName(title);
            activitySetInfo.setDetail(content);
            activitySetInfo.setSubjectTypeStr("ORGANIZATION");
            Gson gson = new Gson();
            // By default Gson's toJson leaves out null fields, so unset settings produce no key in
            // the map sent to the server.
            String paramsJson = gson.toJson(activitySetInfo);
            Map<String, Object> paramsBean = gson.fromJson(paramsJson, new ResubmitMapTypeToken(PublishResubmitActActivity.this).getType());
            submitActivity(paramsBean);
        });

    }

    @Override
    public String getTitleText() {
        return "发布活动";
    }

    /**
     * Opens the settings screen with the current bean, which may be null, and request code 1010.
     */
    @OnClick(R2.id.llActivitySet)
    public void onViewClicked() {
        //设置活动
        ARouter.getInstance().build("/work/publishActResubmitDetail")
                .withSerializable("activitySetInfoBean", activitySetInfo)
                .navigation(PublishResubmitActActivity.this, 1010);
    }

    /**
     * Replaces the whole settings bean, discarding the values copied from detailBean; under the
     * default thread mode it runs on the thread that posted the event.
     */
    @Subscribe
    public void activitySet(ActivitySetEvent event) {
        activitySetInfo = event.getBean();
    }

    public void submitActivity(Map<String, Object> paramsBean) {
        // The dialog is shown before the request starts; PublishResubmitObserver receives this
        // activity and mRxManager to handle the response.
        showProgressDialog("正在发布...");
        NetworkManager.getRetrofit().create(WorkService.class).publishActivity(paramsBean)
                .compose(RxHelper.applySchedulers())
                .subscribe(new PublishResubmitObserver(this, mRxManager));
    }

    /**
     * Static accessor for the organisation id read from the intent.
     */
    public static String getOrgId(PublishResubmitActActivity activity) {
        return activity.orgId;
    }
}
