/*
 * Screen that searches schools page by page and lets the user pick one. initView wires the list
 * adapter, sticky group headers, refresh and load-more callbacks and a debounced search box, then
 * asks the presenter for page 1. The presenter's results come back through showSchools, which
 * replaces or appends rows depending on the current page. The listener classes reach page,
 * keyword, school and the adapter only through the static access$ helpers, and views are found
 * through findCachedView.
 */
package com.quasanix.md51schoollife.modules;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.quasanix.common.base.activity.BaseMVPCompatActivity;
import com.quasanix.common.bean.SchoolBean;
import com.quasanix.common.utils.ResUtils;
import com.quasanix.common.widget.ClearableEditText;
import com.quasanix.common.widget.sticky.StickyDecoration;
import com.quasanix.md51schoollife.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ChooseSchoolFinishListener;
import unnamed.ChooseSchoolActivityItemClickListener;
import unnamed.ChooseSchoolRefreshListener;
import unnamed.ChooseSchoolLoadMoreListener;
import unnamed.ChooseSchoolTextListener;
import unnamed.ChooseSchoolStickyListener;
import unnamed.ChooseSchoolPresenter;
import unnamed.SchoolAdapter;

@Route(path = "/app/chooseSchool")
public final class ChooseSchoolActivity extends BaseMVPCompatActivity<ChooseSchoolPresenter> {
   /**
    * 1-based number of the page last requested; showSchools reads it to choose between replacing
    * and appending, so it must be set before the request is sent.
    */
   public int page = 1;
   /**
    * Search text sent with every request; starts empty and is changed through access$setKeyword.
    */
   public String keyword = "";
   public SchoolAdapter schoolAdapter;
   public String title;
    // 选择的学校
   public SchoolBean school;
   public String schoolName;
   /**
    * Map from view id to View, created on first use by findCachedView.
    */
   public HashMap viewCache;

  @Override
  @NotNull
  public String getTitleText() {
    // Falls back to the default heading when the intent carried no "title" extra.
    return this.title == null ? "选择学校" : this.title;
  }

  @Override
  public void initData() {
    super.initData();
    this.title = this.getIntent().getStringExtra("title");
    this.schoolName = this.getIntent().getStringExtra("schoolName");
    ((ClearableEditText)this.findCachedView(R.id.et_search)).setText(this.schoolName);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_choose_school;
  }

  @Override
  public void initView(@Nullable Bundle savedInstanceState) {
    this.setRightTitle("完成", new ChooseSchoolFinishListener(this));
    this.schoolAdapter = new SchoolAdapter();
      BaseQuickAdapter adapter = this.schoolAdapter;
    // This check runs right after the assignment above, so it cannot throw here.
    if (this.schoolAdapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("schoolAdapter");
    }
    adapter.setOnItemClickListener(new ChooseSchoolActivityItemClickListener(this));
    RecyclerView recyclerView = (RecyclerView)this.findCachedView(R.id.rv);
    Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rv");
    SchoolAdapter listAdapter = this.schoolAdapter;
    if (this.schoolAdapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("schoolAdapter");
    }

    recyclerView.setAdapter(listAdapter);
    recyclerView = (RecyclerView)this.findCachedView(R.id.rv);
    Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rv");
    recyclerView.setLayoutManager(new LinearLayoutManager(activity));
      // Group headers that stay pinned while the list scrolls; each header's text comes from
      // ChooseSchoolStickyListener.
      StickyDecoration decoration = StickyDecoration.Builder.init(activity, new ChooseSchoolStickyListener(this))
              .setStickyWidth(ResUtils.getDimen(R.dimen.dp47))
              // 设置文字距离内边距的左距离
              .setTextMarginLeft(ResUtils.getDimen(R.dimen.dp27))
              // 设置字体大小
              .setTextSize(ResUtils.getDimen(R.dimen.text_default))
              // 设置文字颜色
              .setTextColor(ResUtils.getColor(R.color.color_888888))
              // 设置背景颜色
              .setBackgroundColor(ResUtils.getColor(R.color.white))
              // 设置分组栏距离contentView的上边距
              .setStickyMarginTop(ResUtils.getDimen(R.dimen.dp20))
              .build();
    ((RecyclerView) this.findCachedView(R.id.rv)).addItemDecoration(decoration);
    ((SmartRefreshLayout)this.findCachedView(R.id.refreshLayout)).setEnableAutoLoadMore(true);
    ((SmartRefreshLayout)this.findCachedView(R.id.refreshLayout)).setFooterHeight(0.0F);
    ((SmartRefreshLayout)this.findCachedView(R.id.refreshLayout)).setOnRefreshListener(new ChooseSchoolRefreshListener(this));
    ((SmartRefreshLayout)this.findCachedView(R.id.refreshLayout)).setOnLoadMoreListener(new ChooseSchoolLoadMoreListener(this));
      // Emits only after 300 ms without further edits, so typing "abc" quickly gives one event,
      // which is delivered on the main thread.
      RxTextView.textChangeEvents((ClearableEditText) this.findCachedView(R.id.et_search))
              .debounce(300L, TimeUnit.MILLISECONDS)
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new ChooseSchoolTextListener(this));
    // First load uses the keyword as it stands, which is empty unless it was set earlier.
    this.requestFirstPage();
  }

  public final void requestNextPage() {
    int currentPage = this.page;
    // Increments before the request, so after page 2 the call asks for page 3, with 20 rows per
    // page.
    this.page = currentPage+1;
    this.mPresenter.searchSchool(this.keyword, this.page, 20);
  }

  public final void requestFirstPage() {
    // Resetting to 1 makes showSchools replace the list instead of appending to it.
    this.page = 1;
    this.mPresenter.searchSchool(this.keyword, this.page, 20);
  }

  public final void showSchools(@NotNull List<? extends SchoolBean> list) {
    Intrinsics.checkParameterIsNotNull(list, "list");
    ((SmartRefreshLayout)this.findCachedView(R.id.refreshLayout)).finishRefresh();
    ((SmartRefreshLayout)this.findCachedView(R.id.refreshLayout)).finishLoadMore();
    // On page 1 the list is replaced even when the result is empty; on later pages an empty result
    // leaves the existing rows untouched.
    if (this.page > 1) {
      if (!list.isEmpty()) {
        BaseQuickAdapter appendAdapter = this.schoolAdapter;
        if (this.schoolAdapter == null) {
          Intrinsics.throwUninitializedPropertyAccessException("schoolAdapter");
        }

        appendAdapter.addData(list);
      }
    } else {
      BaseQuickAdapter resetAdapter = this.schoolAdapter;
      if (this.schoolAdapter == null) {
        Intrinsics.throwUninitializedPropertyAccessException("schoolAdapter");
      }

      resetAdapter.setNewData(list);
    }

    BaseQuickAdapter countAdapter = this.schoolAdapter;
    if (this.schoolAdapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("schoolAdapter");
    }

    // Decided from the adapter's total after the update, so an empty page 3 still hides the empty
    // view if earlier pages loaded rows.
    if (countAdapter.getItemCount() > 0) {
      this.hideNoContentView();
    } else {
      this.showNoContentView("空空的哦");
    }

  }

  /**
   * Static accessors give the listener classes read and write access to this activity's state.
   */
  public static final void access$setSchool(ChooseSchoolActivity activity, SchoolBean school) {
    activity.school = school;
  }

  public static final void access$setKeyword(ChooseSchoolActivity activity, String keyword) {
    activity.keyword = keyword;
  }

  public static final SchoolBean access$getSchool(ChooseSchoolActivity activity) {
    return activity.school;
  }

  public static final String access$getKeyword(ChooseSchoolActivity activity) {
    return activity.keyword;
  }

  public static final SchoolAdapter access$getSchoolAdapter$p(ChooseSchoolActivity activity) {
    SchoolAdapter adapter = activity.schoolAdapter;
    if (activity.schoolAdapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("schoolAdapter");
    }

    return adapter;
  }

  /**
   * Load-more callback entry: advances the page and requests it.
   */
  public static final void access$triggerLoadMore(ChooseSchoolActivity activity) {
    activity.requestNextPage();
  }

  /**
   * Refresh callback entry: goes back to page 1 and requests it.
   */
  public static final void access$triggerRefresh(ChooseSchoolActivity activity) {
    activity.requestFirstPage();
  }

  @Override
  @NotNull
  public ChooseSchoolPresenter initPresenter() {
    return new ChooseSchoolPresenter();
  }

  // Caches views by id so repeated lookups skip findViewById
  public View findCachedView(int id) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }
    // The int id is boxed as the map key; because get returns null both for an absent key and for
    // a stored null, an id that findViewById cannot find is looked up again on every call.
    View view = (View) this.viewCache.get(id);
    if (view == null) {
      view = this.findViewById(id);
      this.viewCache.put(id, view);
    }

    return view;
  }

}
