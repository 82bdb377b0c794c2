/*
 * List tab for followed organizations, driven by MyFollowOrgPresenter. initData reads the
 * attentionType argument and creates an empty FollowAttentionAdapter whose item and child clicks
 * come back to this fragment. It then passes that type to the presenter's setKeyword. initUI gives
 * the RecyclerView a vertical layout and that adapter, and it makes pull-to-refresh repeat the
 * same setKeyword call.
 */
package com.quasanix.md51schoollife.modules.mine.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.imagepicker.R;
import com.quasanix.common.base.fragment.BaseMVPCompatFragment;
import com.quasanix.md51schoollife.bean.AttentionSubjectInfoBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import unnamed.MyFollowOrgPresenter;
import unnamed.FollowAttentionAdapter;

public class MyFollowOrgFragment extends BaseMVPCompatFragment<MyFollowOrgPresenter> implements BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.OnItemClickListener, OnRefreshListener {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    public SmartRefreshLayout smartRefreshLayout;

    /**
     * Read from the fragment arguments under key attentionType; getArguments() must be non-null or
     * initData throws.
     */
    public String attentionType;

    public FollowAttentionAdapter adapter;

    /**
     * Emptied at the start of initData.
     */
    public List<AttentionSubjectInfoBean.OrganizationInfoBean> organizations = new ArrayList<>();

    @Override
    public void initData() {
        super.initData();
        organizations.clear();
        attentionType = getArguments().getString("attentionType");
        // The adapter starts with null data and is created here for initUI to attach, so initData
        // has to run before initUI or the RecyclerView receives a null adapter.
        adapter = new FollowAttentionAdapter(null);

        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
        mPresenter.setKeyword(attentionType);
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        smartRefreshLayout.setOnRefreshListener(this);

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh repeats initData's presenter call with the stored type.
        mPresenter.setKeyword(attentionType);
    }

    @Override
    public int getLayoutId() {
        return com.quasanix.md51schoollife.R.layout.fragment_my_follow_tab_layout;
    }

    @NonNull
    @Override
    public MyFollowOrgPresenter initPresenter() {
        return new MyFollowOrgPresenter();
    }


}
