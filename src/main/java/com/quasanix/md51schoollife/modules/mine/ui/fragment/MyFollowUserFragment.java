/*
 * Tab listing followed users, driven by UserFollowPresenter. initData clears the local list,
 * creates a FollowOrgUserAdapter whose child clicks return here and reads attentionType from the
 * arguments. It then calls the presenter's onFollowError with that type and hooks pull-to-refresh,
 * which repeats the call. Tapping a row's follow_tv child sends that user's id and row position to
 * followUser. toggleAttention flips a row's attention flag and redraws only that row.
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

import unnamed.UserFollowPresenter;
import unnamed.FollowOrgUserAdapter;

public class MyFollowUserFragment extends BaseMVPCompatFragment<UserFollowPresenter> implements OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    public SmartRefreshLayout smartRefreshLayout;

    /**
     * Read from arguments key attentionType and passed to every onFollowError call in this class.
     */
    public String attentionType;
    public FollowOrgUserAdapter adapter;
    public List<AttentionSubjectInfoBean.UserBeanInfo> users = new ArrayList<>();

    @Override
    public void initData() {
        super.initData();
        users.clear();
        // Created with null data in initData so that initUI can attach it to the RecyclerView.
        adapter = new FollowOrgUserAdapter(null);
        adapter.setOnItemChildClickListener(this);

        attentionType = getArguments().getString("attentionType");
        mPresenter.onFollowError(attentionType);
        // smartRefreshLayout is used inside initData, so the bound views must already be assigned
        // when initData runs.
        smartRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return com.quasanix.md51schoollife.R.layout.fragment_my_follow_tab_layout;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPresenter.onFollowError(attentionType);

    }

    @NonNull
    @Override
    public UserFollowPresenter initPresenter() {
        return new UserFollowPresenter();
    }

    // "1" marks a followed user, "0" a user who is not followed
    public void toggleAttention(int position) {
        mPresenter.onFollowError(attentionType);
        // The flag's equals is called, so a null attention value throws; any other value that is
        // not 1 becomes 1. Example: 1 becomes 0, and 0 or 2 becomes 1.
        if (adapter.getData().get(position).getAttention().equals("1")) {
            adapter.getData().get(position).setAttention("0");
            adapter.notifyItemChanged(position);
        } else {
            adapter.getData().get(position).setAttention("1");
            adapter.notifyItemChanged(position);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        try {
            // The row is read from this fragment's adapter field rather than the adapter argument;
            // an out-of-range position or an item of another type throws and is only logged by the
            // catch below.
            AttentionSubjectInfoBean.UserBeanInfo info = (AttentionSubjectInfoBean.UserBeanInfo) this.adapter.getData().get(position);
            switch (view.getId()) {
                case com.quasanix.md51schoollife.R.id.follow_tv:
                    mPresenter.followUser(info.getId(), position);
                    break;
                // Other child view ids are ignored.
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
