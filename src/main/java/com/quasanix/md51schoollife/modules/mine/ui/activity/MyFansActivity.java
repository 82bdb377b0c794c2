/*
 * Lists the user's followers with pull-to-refresh and a follow button on each row. Loading and
 * following go through the FansPresenter that initPresenter returns as mPresenter: initData and
 * each refresh call onStart2. A tap on follow_tv passes that row's id and position to followUser.
 * toggleAttention flips a row's attention flag between "1" and "0" and redraws just that row.
 */
package com.quasanix.md51schoollife.modules.mine.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quasanix.common.base.activity.BaseMVPCompatActivity;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.FansInfoBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import unnamed.FansPresenter;
import unnamed.MyFansAdapter;

/**
 * @function 我的粉丝
 */
public class MyFansActivity extends BaseMVPCompatActivity<FansPresenter> implements BaseQuickAdapter.OnItemChildClickListener, OnRefreshListener {

    /**
     * Built in initData with no data and an item-child listener; initView attaches it to the list,
     * so it must exist by then.
     */
    public MyFansAdapter adapter;

    @BindView(R.id.fanRecyclerView)
    public RecyclerView fanRecyclerView;

    @BindView(R.id.smartRefresh)
    public SmartRefreshLayout smartRefreshLayout;

    @Override
    public String getTitleText() {
        return "我的粉丝";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_fans_layout;
    }

    @Override
    public void initData() {
        super.initData();
        mPresenter.onStart2();

        adapter = new MyFansAdapter(null);
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        fanRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        fanRecyclerView.setAdapter(adapter);
        smartRefreshLayout.setOnRefreshListener(this);
    }

    /**
     * 切换关注状态
     *
     * @param position 列表位置
     */
    public void toggleAttention(int position) {
        // Any value other than "1", including "0", becomes "1". Because equals is called on the
        // stored value, a null attention throws NullPointerException.
        if (adapter.getData().get(position).getAttention().equals("1")) {
            adapter.getData().get(position).setAttention("0");
            // notifyItemChanged redraws only this row, so the other rows keep their state.
            adapter.notifyItemChanged(position);
        } else {
            adapter.getData().get(position).setAttention("1");
            adapter.notifyItemChanged(position);
        }
    }

    //region override
    @NonNull
    @Override
    public FansPresenter initPresenter() {
        return new FansPresenter();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the row from this.adapter rather than the adapter parameter, and the cast assumes
        // each item is a FansInfoBean.
        FansInfoBean bean = (FansInfoBean) this.adapter.getData().get(position);
        switch (view.getId()) {
            // Only the follow_tv child is handled; taps on other child views reach default and do
            // nothing.
            case R.id.follow_tv:
                mPresenter.followUser(bean.getId(), position);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPresenter.onStart2();
    }
    //endregion
}
