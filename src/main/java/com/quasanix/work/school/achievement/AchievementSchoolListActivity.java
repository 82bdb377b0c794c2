/*
 * Lists school teams for a province in pages, with an optional single-school filter chosen from a
 * popup. loadSchoolList sends the selected school's id (or null), provinceId and page to the
 * presenter. showSchools replaces the adapter data on page 1 and appends on later pages, then
 * shows or hides the empty view from the resulting item count. The static helpers at the end
 * expose page, adapter, selectedSchool, popupWindow, the reload call and the window dimming to
 * code outside the instance, such as the listener objects created in initView.
 */
package com.quasanix.work.school.achievement;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.common.base.activity.BaseMVPCompatActivity;
import com.quasanix.common.bean.SchoolBean;
import com.quasanix.work.R;
import com.quasanix.work.bean.AchievementSchoolBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AchievementPopupWindow;
import unnamed.AchievementRefreshListener;
import unnamed.AchievementSchoolAdapter;
import unnamed.AchievementSchoolFilterClickListener;
import unnamed.AchievementSchoolItemClickListener;
import unnamed.AchievementSchoolListPresenter;
import unnamed.SchoolSelectListener;

@Route(path = "/work/achievementSchoolList")
public final class AchievementSchoolListActivity extends BaseMVPCompatActivity<AchievementSchoolListPresenter> {
	/**
	 * Built once by showFilterPopup and kept for the activity's lifetime; it is not cleared on
	 * dismiss.
	 */
	public AchievementPopupWindow popupWindow;
	public BaseQuickAdapter<AchievementSchoolBean, BaseViewHolder> adapter;
	public String provinceId;
	/**
	 * Null means no school filter, in which case loadSchoolList sends a null school id.
	 */
	public SchoolBean selectedSchool;
	/**
	 * Decides whether showSchools replaces or appends, so it must hold the requested page before
	 * the results arrive.
	 */
	public int page = 1;

	/**
	 * Reads page and selectedSchool at call time. Callers change them first, for example
	 * setPage(activity, 1) and then triggerLoadSchoolList.
	 */
	public final void loadSchoolList() {
		AchievementSchoolListPresenter presenter = this.mPresenter;
		SchoolBean school = this.selectedSchool;
		presenter.loadSchoolList(school != null ? school.getId() : null, this.provinceId, this.page);
	}

	/**
	 * The first call builds the popup and attaches a SchoolSelectListener bound to this activity.
	 * Every later call only dismisses the existing popup and returns.
	 */
	public final void showFilterPopup() {
		if(popupWindow!=null){
			popupWindow.dismiss();
			return;
		}
		popupWindow = new AchievementPopupWindow(this.activity);

		if(popupWindow!=null){
			popupWindow.setOnSchoolSelectListener(new SchoolSelectListener(this));
		}

	}

	/**
	 * Sets alpha on the window's attributes and passes them back through setAttributes, which
	 * makes the window apply the change. 1.0 is fully opaque, and lower values dim the screen.
	 */
	public final void setWindowAlpha(float alpha) {
		Window window = this.getWindow();
		Intrinsics.checkExpressionValueIsNotNull(window, "window");
		WindowManager.LayoutParams params = window.getAttributes();
		params.alpha = alpha;
		Window currentWindow = this.getWindow();
		Intrinsics.checkExpressionValueIsNotNull(currentWindow, "window");
		currentWindow.setAttributes(params);
	}

	/**
	 * Both the refresh and the load-more indicators are closed, whichever one was running.
	 */
	public final void showSchools(@Nullable ArrayList<AchievementSchoolBean> schools) {
		((SmartRefreshLayout)this.findCachedView(R.id.refreshLayout)).finishRefresh();
		((SmartRefreshLayout)this.findCachedView(R.id.refreshLayout)).finishLoadMore();
		if (page == 1) {
			// On page 1 a null list is passed straight to setNewData; on later pages a null list
			// is turned into an empty one before addData.
			adapter.setNewData(schools);
		} else {
			adapter.addData(schools == null ? new ArrayList<AchievementSchoolBean>() : schools);
		}
		// The empty view depends on the total item count after merging, so an empty later page
		// keeps the earlier rows on screen.
		if(adapter.getItemCount()>0){
			hideNoContentView();
		}else{
			showNoContentView("暂无校队");
		}

	}

	public int getLayoutId() {
		return R.layout.activity_achievement_school_list;
	}

	public void initData() {
		super.initData();
		this.provinceId = this.getIntent().getStringExtra("provinceId");
	}

	public void initView( @Nullable Bundle savedInstanceState) {
		this.setRightTitle("学校筛选", new AchievementSchoolFilterClickListener(this));
		// Creates the popup up front, so any later showFilterPopup call dismisses this instance
		// instead of building a new one.
		this.showFilterPopup();
		((SmartRefreshLayout)this.findCachedView(R.id.refreshLayout)).setOnRefreshLoadMoreListener(new AchievementRefreshListener(this));
		RecyclerView recyclerView = (RecyclerView)this.findCachedView(R.id.recycler);
		Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recycler");
		recyclerView.setLayoutManager((RecyclerView.LayoutManager)(new LinearLayoutManager(this.activity)));
		this.adapter = (BaseQuickAdapter)(new AchievementSchoolAdapter(R.layout.item_achievement_school));
		BaseQuickAdapter schoolAdapter = this.adapter;
		if (this.adapter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("adapter");
			throw null;
		}

		schoolAdapter.setOnItemChildClickListener((BaseQuickAdapter.OnItemChildClickListener)(new AchievementSchoolItemClickListener(this)));
		recyclerView = (RecyclerView)this.findCachedView(R.id.recycler);
		Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recycler");
		RecyclerView.Adapter recyclerAdapter = (RecyclerView.Adapter)this.adapter;
		if (this.adapter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("adapter");
			throw null;
		}

		recyclerView.setAdapter(recyclerAdapter);
		// The first load uses page 1, no selected school and the provinceId read in initData.
		this.loadSchoolList();
	}

	@NotNull
	public AchievementSchoolListPresenter initPresenter() {
		return new AchievementSchoolListPresenter();
	}

	@NotNull
	public String getTitleText() {
		return "校队列表";
	}

	/**
	 * Throws if called before initView has created the adapter.
	 */
	public static final BaseQuickAdapter getAdapter( AchievementSchoolListActivity activity) {
		BaseQuickAdapter schoolAdapter = activity.adapter;
		if (activity.adapter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("adapter");
		}

		return schoolAdapter;
	}

	/**
	 * Sets page without loading; showSchools uses the value to choose between replacing and
	 * appending.
	 */
	public static final void setPage( AchievementSchoolListActivity activity, int page) {
		activity.page = page;
	}

	public static final int getPage( AchievementSchoolListActivity activity) {
		return activity.page;
	}

	public static final void triggerLoadSchoolList( AchievementSchoolListActivity activity) {
		activity.loadSchoolList();
	}

	public static final void applyWindowAlpha(AchievementSchoolListActivity activity, float alpha) {
		activity.setWindowAlpha(alpha);
	}

	/**
	 * Takes effect on the next loadSchoolList call, which then sends this school's id.
	 */
	public static final void setSelectedSchool( AchievementSchoolListActivity activity, SchoolBean school) {
		activity.selectedSchool = school;
	}

	public static final AchievementPopupWindow getPopupWindow( AchievementSchoolListActivity activity) {
		return activity.popupWindow;
	}

	/**
	 * Creates cachedViews lazily and memoises findViewById per id. A stored null reads as a miss
	 * and is looked up again.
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
