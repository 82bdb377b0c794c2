/*
 * Shows a paged, pull-to-refresh list of approval items for the organisation passed in the intent,
 * and opens a screen chosen by each tapped item's approve type code. Every load goes through the
 * presenter's loadApproveList with page, a refresh flag and orgId. onStart, a pull refresh and an
 * UpdateOrgApproveListEvent all reset page to 1, while load-more increments it. showApproveList
 * takes a page of results and replaces the adapter data on refresh or appends it on load-more.
 * Views are fetched through findCachedView, which memoises findViewById per id.
 */
package com.quasanix.work.school;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quasanix.common.base.activity.BaseMVPCompatActivity;
import com.quasanix.common.bean.SocApproveInfoBean;
import com.quasanix.common.utils.StringUtils;
import com.quasanix.work.R;
import com.quasanix.work.event.UpdateOrgApproveListEvent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.SchoolApprovedAdapter;
import unnamed.SchoolApprovedPresenter;

@Route(path = "/work/SchoolApproved")
public final class SchoolApprovedActivity extends BaseMVPCompatActivity<SchoolApprovedPresenter> implements OnRefreshListener, OnLoadMoreListener
		, BaseQuickAdapter.OnItemClickListener{
	public SchoolApprovedAdapter approvedAdapter;
	public String orgId;
	/**
	 * 1-based page index sent with the latest request; it is set to 1 by every refresh path and
	 * raised by onLoadMore.
	 */
	public int page = 1;
	/**
	 * Mirrors the kind of the latest request. showApproveList gets its own copy as a parameter,
	 * which shadows this field.
	 */
	public boolean isRefresh;
	@NotNull
	public List<SocApproveInfoBean> approvedList = new ArrayList<>();
	/**
	 * Read from the intent with a default of false; it is only forwarded to the school detail
	 * route.
	 */
	public boolean asTeamCharger;

	/**
	 * A non-empty result hides the empty view. It then either closes the refresh indicator and
	 * replaces all rows, or closes the load-more indicator and appends. Both indicators close
	 * after a 300 ms delay.
	 */
	public final void showApproveList(@NotNull List<SocApproveInfoBean> approvedList, boolean isRefresh) {
		Intrinsics.checkParameterIsNotNull(approvedList, "approvedList");
		this.hideProgressDialog();
		if (!approvedList.isEmpty()) {
			this.hideNoContentView();
			if (isRefresh) {
				((SmartRefreshLayout)this.findCachedView(R.id.refreshLayout)).finishRefresh(300);
				approvedAdapter.setNewData(approvedList);
			} else {
				((SmartRefreshLayout)this.findCachedView(R.id.refreshLayout)).finishLoadMore(300);
				approvedAdapter.addData(approvedList);
			}

		} else {
			//如果是第一页且空数据就显示空页
			if(page==1){
				// Checks the page field, not the result, so an empty later page never shows the
				// empty view and keeps the rows already loaded.
				this.showNoContentView("空空的哦");
			}

			// The indicator is closed even for empty results; otherwise the spinner for that
			// request would keep running.
			if (isRefresh) {
				((SmartRefreshLayout)this.findCachedView(R.id.refreshLayout)).finishRefresh(300);
			} else {
				((SmartRefreshLayout)this.findCachedView(R.id.refreshLayout)).finishLoadMore(300);
			}
		}


	}

	public int getLayoutId() {
		return R.layout.activity_approved_list;
	}

	public void initData() {
		super.initData();
		String orgIdExtra = this.getIntent().getStringExtra("orgId");
		// Intrinsics.checkExpressionValueIsNotNull throws when the orgId extra is missing, so this
		// screen cannot start without one.
		Intrinsics.checkExpressionValueIsNotNull(orgIdExtra, "intent.getStringExtra(\"orgId\")");
		this.orgId = orgIdExtra;
		this.asTeamCharger = this.getIntent().getBooleanExtra("asTeamCharger", false);
	}

	public void initView(@Nullable Bundle savedInstanceState) {
		RecyclerView recyclerView = (RecyclerView)this.findCachedView(R.id.rv_approved);
		Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rv_approved");
		recyclerView.setLayoutManager((RecyclerView.LayoutManager)(new LinearLayoutManager(this.activity)));
		((SmartRefreshLayout)this.findCachedView(R.id.refreshLayout)).setOnLoadMoreListener((OnLoadMoreListener)this);
		((SmartRefreshLayout)this.findCachedView(R.id.refreshLayout)).setOnRefreshListener((OnRefreshListener)this);
		// onItemClick and showApproveList both use this adapter, so they rely on initView having
		// run.
		this.approvedAdapter = new SchoolApprovedAdapter();
		recyclerView = (RecyclerView)this.findCachedView(R.id.rv_approved);
		Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rv_approved");
		RecyclerView.Adapter recyclerAdapter = (RecyclerView.Adapter)this.approvedAdapter;
		if (this.approvedAdapter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("approvedAdapter");
			throw null;
		}

		recyclerView.setAdapter(recyclerAdapter);
		SchoolApprovedAdapter adapter = this.approvedAdapter;
		if (this.approvedAdapter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("approvedAdapter");
		}

		adapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener)this);
	}

	/**
	 * Reads the bean at position from the adapter's current data. JOIN_SERVICE opens the society
	 * apply screen with isIApprove and isSchoolApprove set, and SIMPLE_JOIN_SERVICE opens the
	 * Flutter page. Any other type, including a null code, since Intrinsics.areEqual accepts null,
	 * opens the detail screen with the whole bean serialised.
	 */
	public void onItemClick(@Nullable BaseQuickAdapter adapter, @Nullable View view, int position) {
		List data = this.approvedAdapter.getData();
		Intrinsics.checkExpressionValueIsNotNull(data, "approvedAdapter.data");
		SocApproveInfoBean bean = (SocApproveInfoBean)data.get(position);
		if (Intrinsics.areEqual("JOIN_SERVICE", bean.getApproveTypeCode())) {
			ARouter.getInstance()
					.build("/work/IApprovedSocietyApply")
					.withString("approveNo", bean.getApproveNo())
					.withString("approveObjId", bean.getApproveObjId())
					.withString("approveTypeCode", bean.getApproveTypeCode())
					.withBoolean("isIApprove", true)
					.withBoolean("isSchoolApprove",true)
					.withString("orgId",this.orgId)
					.navigation();
		}else if(Intrinsics.areEqual("SIMPLE_JOIN_SERVICE", bean.getApproveTypeCode())){
			// applyId stays "" unless StringUtils.isEmpty says the bean has one, so the query gets
			// an empty value rather than a concatenated null.
			String applyId = "";
			if(!StringUtils.isEmpty(bean.getApplyId())){
				applyId = bean.getApplyId();
			}
			// Example: approveObjId A1 and applyId B2 produce the route
			// JoinOrganizationReview?approveObjId=A1&applyId=B2. Values are appended as they are.
			StringBuffer uriBuffer = new StringBuffer();
			uriBuffer.append("JoinOrganizationReview");
			uriBuffer.append("?");
			uriBuffer.append("approveObjId="+bean.getApproveObjId());
			uriBuffer.append("&");
			uriBuffer.append("applyId="+applyId);
			ARouter.getInstance().build("/app/flutterPage")
					.withString("route",uriBuffer.toString())
					.navigation();
		} else {
			ARouter.getInstance()
					.build("/work/SchoolDetailApproved")
					.withSerializable("approveInfoBean", bean)
					.withBoolean("asTeamCharger", this.asTeamCharger)
					.navigation();
		}

	}

	public void onRefresh(@NotNull RefreshLayout refreshLayout) {
		Intrinsics.checkParameterIsNotNull(refreshLayout, "refreshLayout");
		// Page 1 together with isRefresh true makes showApproveList replace the list instead of
		// appending to it.
		this.page = 1;
		this.isRefresh = true;
		SchoolApprovedPresenter presenter = this.mPresenter;
		int currentPage = this.page;
		boolean refreshing = this.isRefresh;
		String currentOrgId = this.orgId;
		// A null orgId throws here, before the presenter is called.
		if (this.orgId==null) {
			Intrinsics.throwUninitializedPropertyAccessException("orgId");
		}

		presenter.loadApproveList(currentPage, refreshing, currentOrgId);
	}

	public void onLoadMore(@NotNull RefreshLayout refreshLayout) {
		Intrinsics.checkParameterIsNotNull(refreshLayout, "refreshLayout");
		// Raised before the request, so a load-more after page 1 asks for page 2. showApproveList
		// does not lower it when that page comes back empty.
		++this.page;
		this.isRefresh = false;
		SchoolApprovedPresenter presenter = this.mPresenter;
		int currentPage = this.page;
		boolean refreshing = this.isRefresh;
		String currentOrgId = this.orgId;
		if (this.orgId==null) {
			Intrinsics.throwUninitializedPropertyAccessException("orgId");
		}

		presenter.loadApproveList(currentPage, refreshing, currentOrgId);
	}

	public void onStart() {
		super.onStart();
		// The dialog opened here is closed by hideProgressDialog in showApproveList.
		this.showProgressDialog("正在加载");
		SmartRefreshLayout refreshLayout = (SmartRefreshLayout)this.findCachedView(R.id.refreshLayout);
		Intrinsics.checkExpressionValueIsNotNull(refreshLayout, "refreshLayout");
		// Reloads from page 1 each time the activity becomes visible, including on returning from
		// a detail screen.
		this.onRefresh((RefreshLayout)refreshLayout);
	}

	/**
	 * EventBus handler that repeats the onRefresh request (page 1, replace) without showing the
	 * progress dialog.
	 */
	@Subscribe
	public final void updateApproveList(@NotNull UpdateOrgApproveListEvent event) {
		Intrinsics.checkParameterIsNotNull(event, "event");
		this.page = 1;
		this.isRefresh = true;
		SchoolApprovedPresenter presenter = this.mPresenter;
		int currentPage = this.page;
		boolean refreshing = this.isRefresh;
		String currentOrgId = this.orgId;
		if (this.orgId==null) {
			Intrinsics.throwUninitializedPropertyAccessException("orgId");
		}

		presenter.loadApproveList(currentPage, refreshing, currentOrgId);
	}

	@NotNull
	public SchoolApprovedPresenter initPresenter() {
		return new SchoolApprovedPresenter();
	}

	@NotNull
	public String getTitleText() {
		return "审核";
	}

	/**
	 * Creates cachedViews lazily on first use. A null lookup result is stored, but a null entry
	 * reads as a miss, so findViewById is retried on the next call.
	 */
	public View findCachedView(int viewId) {
		if (this.cachedViews == null) {
			this.cachedViews = new HashMap();
		}

		View view = (View)this.cachedViews.get(viewId);
		if (view == null) {
			view = this.findViewById(viewId);
			this.cachedViews.put(viewId, view);
		}

		return view;
	}

	public HashMap cachedViews;
}
