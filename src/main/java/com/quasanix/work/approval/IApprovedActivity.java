/*
 * Shows the approvals screen for one organisation. It uses a two-page pager of
 * PendingApprovedFragment instances, one built with status "0" and one with "1", both with the
 * orgId read from the launching Intent. orgId is read in initData and passed to the fragments in
 * initView, so the fragments get null if initView runs first. On each onResume, and on each
 * UpdateIApproveListEvent posted on EventBus, it shows a progress dialog and requests the
 * approvals count for orgId. The result goes to ApprovesCountObserver or
 * ApprovesCountRefreshObserver respectively.
 */
package com.quasanix.work.approval;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.SlidingTabLayout;
import com.quasanix.common.adapter.ViewPageCommonAdapter;
import com.quasanix.common.base.activity.BaseCompatActivity;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.work.R;
import com.quasanix.work.R2;
import com.quasanix.work.api.WorkService;
import com.quasanix.work.approval.fragment.PendingApprovedFragment;
import com.quasanix.work.event.UpdateIApproveListEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.ApprovesCountObserver;
import unnamed.ApprovesCountRefreshObserver;

@Route(path = "/work/IApproved")
public class IApprovedActivity extends BaseCompatActivity {

    @BindView(R2.id.stl)
    public SlidingTabLayout stl;
    @BindView(R2.id.viewpager)
    public ViewPager viewpager;

    /**
     * Two titles, one per fragment, in the order the fragments are added in initView;
     * getStatusTitles returns this array.
     */
    public String[] statusTitles = {"\u5f85\u5ba1\u6279", "\u5df2\u5ba1\u6279"};
    public List<Fragment> fragments = new ArrayList<>();
    @BindView(R2.id.text_title)
    public TextView textTitle;
    @BindView(R2.id.right_text)
    public TextView rightText;
    @BindView(R2.id.right_icon)
    public ImageView rightIcon;
    @BindView(R2.id.toolbar)
    public Toolbar toolbar;
    @BindView(R2.id.toolbar_line)
    public View toolbarLine;
    @BindView(R2.id.ll_pages)
    public LinearLayout llPages;
    /**
     * Set from the Intent extra orgId; it stays null if the extra is absent and is then passed as
     * null to the fragments and the count request.
     */
    public String orgId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_iapproved;
    }

    @Override
    public String getTitleText() {
        return "\u6211\u5ba1\u6279\u7684";
    }

    @Override
    public void initData() {
        super.initData();
        // The isRegistered check keeps a repeated initData from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        orgId = getIntent().getStringExtra("orgId");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Page 0 uses status "0" and page 1 uses status "1", matching the order of statusTitles.
        fragments.add(PendingApprovedFragment.newInstance(orgId, "0", true));
        fragments.add(PendingApprovedFragment.newInstance(orgId, "1", true));
        ViewPageCommonAdapter pagerAdapter = new ViewPageCommonAdapter(getSupportFragmentManager(),fragments);
        viewpager.setAdapter(pagerAdapter);
    }


    @Override
    public void onResume() {
        super.onResume();
        showProgressDialog("\u6b63\u5728\u52a0\u8f7d");
        // Runs on every resume, so returning to this screen fetches the count again. mRxManager is
        // handed to the observer together with the activity.
        NetworkManager.getRetrofit().create(WorkService.class)
                .getApprovesCount(orgId)
                .compose(RxHelper.applySchedulers())
                .subscribe(new ApprovesCountObserver(this, mRxManager));
    }

    @Subscribe
    public void updateIApproveList(UpdateIApproveListEvent event) {
        showProgressDialog("\u6b63\u5728\u52a0\u8f7d");
        NetworkManager.getRetrofit().create(WorkService.class).getApprovesCount(orgId).compose(RxHelper.applySchedulers()).subscribe(new ApprovesCountRefreshObserver(this, mRxManager));
    }

    /**
     * Returns the activity's own array, not a copy, so a caller that changes an element changes
     * the titles.
     */
    public static String[] getStatusTitles(IApprovedActivity activity) {
        return activity.statusTitles;
    }
}
