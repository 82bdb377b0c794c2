/*
 * Shows a paged list of topic posts for a fixed id and type, ten per request, through
 * DynamicPresenter. Page 1 is fetched on every resume and pull-to-refresh, and load-more advances
 * the page. The presenter answers through showTopicDynamics, which replaces the list for page 1
 * and appends for later pages. Views are cached by id until the view is destroyed, and one reused
 * share popup is bound to whichever item is shared.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.XPopup;
import com.quasanix.common.base.fragment.BaseMVPCompatFragment;
import com.quasanix.common.utils.ShareUtils;
import com.quasanix.common.views.SharePopup;
import com.quasanix.common.widget.DividerItemDecoration;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.TopicDynamicItemBean;
import com.quasanix.md51schoollife.bean.TopicDynamicListBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.tauth.Tencent;

import java.util.ArrayList;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TopicDynamicListFragment extends BaseMVPCompatFragment<DynamicPresenter> implements DynamicView {
   public static final TopicDynamicListFragment.Companion Companion = new TopicDynamicListFragment.Companion();
   @NotNull
   public final String id;
   @NotNull
   public final String type;
   /**
    * Null until initUI runs.
    */
   public TopicDynamicAdapter dynamicAdapter;
   /**
    * 1-based page number sent with each request; reload resets it and loadNextPage advances it.
    */
   public int page = 1;
   /**
    * Map from layout id to View, filled by findViewCached, created on first use and emptied in
    * onDestroyView.
    */
   public HashMap viewCache;
   public SharePopup sharePopup;

   public final void reload() {
      this.page = 1;
      // 10 is the page size used by both reload and loadNextPage.
      this.mPresenter.loadTopicDynamics(this.id, this.type, this.page, 10);
   }

   /**
    * The page is advanced before the request, so it tracks the last page asked for, not the last
    * one received; a failed request steps it back.
    */
   public final void loadNextPage() {
      ++this.page;
      this.mPresenter.loadTopicDynamics(this.id, this.type, this.page, 10);
   }

   @Override
   public void refreshList() {
      this.reload();
   }

   /**
    * Both indicators are stopped before anything else, so each reply ends whichever one was
    * running, even when a later page brings nothing; load-more stays enabled only while
    * currentPage is below pages, e.g. page 3 of 3 turns it off.
    */
   @Override
   public void showTopicDynamics(@NotNull TopicDynamicListBean bean) {
      ((SmartRefreshLayout)this.findViewCached(R.id.smartrefresh)).finishRefresh();
      ((SmartRefreshLayout)this.findViewCached(R.id.smartrefresh)).finishLoadMore();
      ((SmartRefreshLayout)this.findViewCached(R.id.smartrefresh)).setEnableLoadMore(bean.getCurrentPage() < bean.getPages());
      // A later page with null or no items leaves the list as it is.
      if (bean.getCurrentPage() > 1) {
         ArrayList<TopicDynamicItemBean> newItems = bean.getItems();
         if (newItems == null || newItems.isEmpty()) {
            return;
         }

         this.dynamicAdapter.addList(bean.getItems());
      } else {
         ArrayList<TopicDynamicItemBean> items = bean.getItems();
         // A null first page becomes an empty list, so resetList still clears the previous entries
         // and the empty hint appears.
         if (items == null) {
            items = new ArrayList<>();
         }

         this.dynamicAdapter.resetList(items);
         // The empty hint shows only when there are no
         // items, and the list is hidden then.
         LinearLayout llEmpty = (LinearLayout)this.findViewCached(R.id.ll_empty);
         int emptyVisibility;
         if (this.dynamicAdapter.getItemCount() > 0) {
            emptyVisibility = View.GONE;
         } else {
            emptyVisibility = View.VISIBLE;
         }

         llEmpty.setVisibility(emptyVisibility);
         RecyclerView rvDynamic = (RecyclerView)this.findViewCached(R.id.rv_dynamic);
         int listVisibility;
         if (this.dynamicAdapter.getItemCount() > 0) {
            listVisibility = View.VISIBLE;
         } else {
            listVisibility = View.GONE;
         }

         rvDynamic.setVisibility(listVisibility);
      }

   }

   /**
    * Builds the share popup and adapter, sets up the list with a vertical LinearLayoutManager and
    * color_fafafa dividers of height 10, and hooks the refresh and load-more listeners; the
    * adapter must exist before setAdapter.
    */
   @Override
   public void initUI(@Nullable View view, @Nullable Bundle savedInstanceState) {
      Activity activity = this.activity;
      this.sharePopup = new SharePopup(activity);
      this.dynamicAdapter = new TopicDynamicAdapter(this.activity);
      this.dynamicAdapter.setMOnChildClickListener(new TopicDynamicItemClickListener(this));
      RecyclerView rvDynamic = (RecyclerView)this.findViewCached(R.id.rv_dynamic);
      rvDynamic.setLayoutManager(new LinearLayoutManager(this.activity));
      ((RecyclerView)this.findViewCached(R.id.rv_dynamic)).addItemDecoration(new DividerItemDecoration(this.activity).setColor(com.quasanix.chat.R.color.color_fafafa).setDividerHeight(10.0F));
      ((RecyclerView)this.findViewCached(R.id.rv_dynamic)).setAdapter(this.dynamicAdapter);
      ((SmartRefreshLayout)this.findViewCached(R.id.smartrefresh)).setOnRefreshListener(new RefreshLayoutListener(this));
      ((SmartRefreshLayout)this.findViewCached(R.id.smartrefresh)).setOnLoadMoreListener(new SocietyLoadMoreListener(this));
   }

   public final void showSharePopup(final TopicDynamicItemBean bean) {
      (new XPopup.Builder(this.getContext())).asCustom(this.sharePopup).show();
      // The item listener is replaced on each call, so the shared popup acts on the most recently
      // chosen item.
      this.sharePopup.setOnItemClickListener(new TopicShareItemListener(this, bean));
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Forwards the result to the share SDK so that share outcomes reach
      // ShareUtils.sQQShareListener.
      Tencent.onActivityResultData(requestCode, resultCode, data, ShareUtils.sQQShareListener);
   }

   @Override
   @NotNull
   public DynamicPresenter initPresenter() {
      return new DynamicPresenter();
   }

   @Override
   public void onResume() {
      super.onResume();
      // Reloading here resets to page 1 on each return to the screen and drops any further pages
      // already loaded.
      this.reload();
   }

   @Override
   public int getLayoutId() {
      return R.layout.fragment_topic_dynamic_list;
   }

   /**
    * Looks the id up in the cache and, on a miss, searches the fragment's root view and stores
    * what it finds. With no root view it returns null without caching; a null from findViewById is
    * stored but counts as a miss next time.
    */
   public View findViewCached(int viewId) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View)this.viewCache.get(viewId);
      if (view == null) {
         View root = this.getView();
         if (root == null) {
            return null;
         }

         view = root.findViewById(viewId);
         this.viewCache.put(viewId, view);
      }

      return view;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Cached views belong to the destroyed hierarchy; clearing them makes the next lookup search
      // the new view.
      this.clearViewCache();
   }

   public void clearViewCache() {
      if (this.viewCache != null) {
         this.viewCache.clear();
      }

   }

   public TopicDynamicListFragment(@NotNull String id, @NotNull String type) {
      super();
      // id and type stay fixed for the fragment's life and go with every page request.
      this.id = id;
      this.type = type;
   }

   public static final class Companion {
      public Companion() {
      }
   }

   /**
    * Static accessors through which the listener classes reach this fragment.
    */
   public static Activity getActivityOf(TopicDynamicListFragment fragment) {
      return fragment.activity;
   }

   public static void showShare(TopicDynamicListFragment fragment, TopicDynamicItemBean bean) {
      fragment.showSharePopup(bean);
   }

   public static void refresh(TopicDynamicListFragment fragment) {
      fragment.reload();
   }

   public static void loadMore(TopicDynamicListFragment fragment) {
      fragment.loadNextPage();
   }

   public static SharePopup getSharePopup(TopicDynamicListFragment fragment) {
      return fragment.sharePopup;
   }
}
