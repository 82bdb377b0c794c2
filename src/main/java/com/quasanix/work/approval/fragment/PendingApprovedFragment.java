/*
 * Shows one paged list of approval items for an organisation and status type. The list is filled
 * by a presenter and fetched again from page one on resume, on pull-to-refresh, and when the
 * fragment is hidden while it holds items. newInstance stores the three arguments in a Bundle,
 * initData reads them back and builds the adapter, and initUI attaches that adapter, so initData
 * must run first. Every fetch sends orgId, statusType, page and a page size of ten to
 * loadApproves, and the result comes back through renderList, which advances page. Tapping a row
 * hands its item, with orgId, approved and statusType, to ApproveUtils.JumpApprove.
 */
package com.quasanix.work.approval.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quasanix.common.base.fragment.BaseMVPCompatFragment;
import com.quasanix.common.bean.ApprovesInfoBean;
import com.quasanix.common.bean.CommonDataListBean;
import com.quasanix.common.utils.ApproveUtils;
import com.quasanix.work.R;
import com.quasanix.work.R2;
import com.quasanix.work.event.UpdateIApproveListEvent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import unnamed.ApprovalListAdapter;
import unnamed.PendingApprovedPresenter;

/**
 * @description: 待审批 已审批界面
 */

public class PendingApprovedFragment extends BaseMVPCompatFragment<PendingApprovedPresenter> implements OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    public String orgId; //组织客户id
    public String statusType; //状态类型
    public boolean approved; //是否是已审批

    public boolean loading=false;
    /**
     * Next page to request, starting at 1. renderList moves it forward after a non-empty page, and
     * each reload path sets it back to 1.
     */
    public int page=1;

    @BindView(R2.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R2.id.noContentView)
    public ViewStub noContentView;

    @BindView(R2.id.badNetworkView)
    public ViewStub badNetworkView;

    @BindView(R2.id.loadErrorView)
    public ViewStub loadErrorView;

    @BindView(R2.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    public ApprovalListAdapter adapter;

    public static PendingApprovedFragment newInstance(String orgId, String statusType, boolean approved){

        PendingApprovedFragment fragment = new PendingApprovedFragment();

        Bundle bundle = new Bundle();

        bundle.putString("orgId", orgId);

        bundle.putString("statusType", statusType);

        // The key is "isApproved", not the field name, and initData must read this same key.
        bundle.putBoolean("isApproved", approved);

        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pending_approved_layout;
    }

    @Override
    public void initData() {
        super.initData();

        // The check means a second run of initData does not register this object twice, which
        // EventBus rejects with an exception.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }

        orgId=getArguments().getString("orgId");

        statusType=getArguments().getString("statusType");

        // Defaults to false when no such key is stored.
        approved=getArguments().getBoolean("isApproved", false);

        // Starts with no rows; renderList supplies them.
        adapter = new ApprovalListAdapter(null);

        adapter.setOnItemClickListener(this);
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads from the field adapter rather than from the callback's parameter. position indexes
        // its current data, so it must match what renderList last set.
        ApprovesInfoBean bean =(ApprovesInfoBean) this.adapter.getData().get(position);
        ApproveUtils.JumpApprove(bean,orgId,approved,statusType);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

        Map<String, Object> params = new HashMap<>();

        params.put("orgId", orgId);

        params.put("statusType", statusType);

        params.put("page", page);

        params.put("pageSize",10);

        // Requests the current value of page, which renderList has already moved past the last
        // loaded page. true tells renderList to append rather than replace.
        mPresenter.loadApproves(params, true);

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reset before the request is built, so the list restarts at its first page and renderList
        // replaces the data because loadmore is false.
        page=1;
        Map<String, Object> params = new HashMap<>();

        params.put("orgId", orgId);

        params.put("statusType", statusType);

        params.put("page", page);

        params.put("pageSize",10);

        mPresenter.loadApproves(params, false);

        //更新其他审批页面
        EventBus.getDefault().post(new UpdateIApproveListEvent());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page one each time the fragment resumes, so data changed elsewhere is picked up.
        page=1;
        Map<String, Object> params = new HashMap<>();

        params.put("orgId", orgId);

        params.put("statusType", statusType);

        params.put("page", page);

        params.put("pageSize",10);

        mPresenter.loadApproves(params, false);
    }

    /**
     * Hides the load-error, network-error and empty views so that no earlier state view stays
     * shown over fresh list content.
     */
    public final void removePreviousView() {

        hideLoadErrorView();

        hideNetworkErrView();

        hideNoContentView();

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only reloads when the fragment becomes hidden and already holds items. The adapter null
        // check also stops this from running before initData has built it.
        if(!isVisibleToUser && adapter!=null && adapter.getData().size()>0){
            page=1;
            Map<String, Object> params = new HashMap<>();

            params.put("orgId", orgId);

            params.put("statusType", statusType);

            params.put("page", page);

            params.put("pageSize",10);

            mPresenter.loadApproves(params, false);
        }
    }

    @NonNull
    @Override
    public PendingApprovedPresenter initPresenter() {
        return new PendingApprovedPresenter();
    }

    public void renderList(CommonDataListBean<ApprovesInfoBean> bean, boolean loadmore) {

        if(loadmore){
            // The 200 is a delay in milliseconds before the footer or header closes.
            refreshLayout.finishLoadMore(200);
        }else{
            refreshLayout.finishRefresh(200);
        }

        List<ApprovesInfoBean> itemContent=bean.getItems();

        // An empty result hides the whole list and shows the empty view, unless it is a load-more
        // onto items already listed.
        if(!itemContent.isEmpty()){
            recyclerView.setVisibility(View.VISIBLE);
            removePreviousView();
            if(!loadmore){
                adapter.setNewData(itemContent);
            }else{
                adapter.addData(itemContent);
            }
            // Example: with pages 3, a refresh loads page 1 and page becomes 2. Two load-mores
            // then fetch pages 2 and 3, and after page 3 the check 3 < 3 fails, so no further
            // load-more is offered.
            if(page < bean.getPages()){
                page++;
            }else{
                refreshLayout.setNoMoreData(true);
            }
        }else if(loadmore && !adapter.getData().isEmpty()){
            refreshLayout.setNoMoreData(true);
        }else{
            // Reached on an empty refresh or on an empty load-more while the list is empty. The
            // list is hidden and the empty stub is shown with a fixed message.
            recyclerView.setVisibility(View.GONE);
            showNoContentView("空空的哦");
        }
    }

}
