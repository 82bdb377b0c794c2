/*
 * Shows paged search results for either schools or majors, chosen by the searchType argument.
 * search, onRefresh and onLoadMore fill the shared params map and call the SchoolFormPresenter:
 * school types go through updateForm and major types through submitForm. Results come back through
 * showSchoolResults or showMajorResults, which replace or append rows and decide whether more
 * pages exist. Row taps open detail screens or, for the request_ types, post a result over
 * EventBus. Instances are built through FACTORY.create so that initUI finds its arguments.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quasanix.aspiration.R;
import com.quasanix.aspiration.bean.MajorDtlBean;
import com.quasanix.aspiration.bean.UniversitySearchBean;
import com.quasanix.aspiration.modules.main.intelligent.IntelligentFillingActivity;
import com.quasanix.aspiration.modules.major.activity.MajorDetailsActivity;
import com.quasanix.aspiration.modules.search.activity.UniversityEnrollActivity;
import com.quasanix.aspiration.modules.search.activity.UniversityLineActivity;
import com.quasanix.aspiration.modules.university.activity.UniversityMainPageActivity;
import com.quasanix.common.base.fragment.BaseMVPCompatFragment;
import com.quasanix.common.bean.CommonDataListBean;
import com.quasanix.common.event.MajorResult;
import com.quasanix.common.event.SchoolResult;
import com.quasanix.common.manager.ActivityManager;
import com.quasanix.common.utils.StringUtils;
import com.quasanix.common.widget.SupportEmptyViewRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The fragment itself is registered in initUI as the refresh layout's refresh/load-more listener
 * and as the adapter's click listener.
 */
public final class SearchListFragment extends BaseMVPCompatFragment<SchoolFormPresenter> implements OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
   /**
    * Number of the next page to request. A value of 1 means the next result replaces the list; it
    * is advanced only after a full page arrives.
    */
   public int page = 1;
   /**
    * Inflated once in initUI with no parent and given to whichever adapter receives an empty first
    * page.
    */
   public View emptyView;
   /**
    * Request body shared by search, onRefresh and onLoadMore. It starts as page=1, pageSize=20 and
    * gains name or majorName in search; the 20 matches the short-page check in the result methods.
    */
   @NotNull
   public Map<String, Object> params;
   /**
    * Set from the arguments in initUI. The two major values select majorAdapter and submitForm;
    * every other value selects listAdapter and updateForm.
    */
   @NotNull
   public String searchType;
   /**
    * Last searched text, used to highlight matches in major results. It is empty until search
    * runs.
    */
   @NotNull
   public String keyword;
   /**
    * Built in initUI only when searchType is not a major type, and otherwise left unset; every
    * read below is null-checked and throws UninitializedPropertyAccessException.
    */
   @NotNull
   public UniversitySearchAdapter listAdapter;
   /**
    * Built in initUI only for search_major and request_search_major; reads elsewhere throw
    * UninitializedPropertyAccessException if it was never created.
    */
   @NotNull
   public MajorSearchAdapter majorAdapter;
   /**
    * Lazily created id-to-view cache behind findView; it is emptied in onDestroyView.
    */
   public HashMap _$_findViewCache;
   /**
    * Shared factory; the DefaultConstructorMarker constructor it calls just delegates to the
    * no-argument one.
    */
   public static final SearchListFragment.Factory FACTORY = new SearchListFragment.Factory(null);

   /**
    * Static accessor that returns the fragment's activity field to code outside this class.
    */
   public static final Activity activityOf(SearchListFragment sf) {
      return sf.activity;
   }

   /**
    * Starts a new search from page 1 and re-enables load-more, because a short page from an
    * earlier search may have turned it off.
    */
   public final void search(@NotNull String content) {
      Intrinsics.checkParameterIsNotNull(content, "content");
      this.keyword = content;
      this.page = 1;
      // findView returns null when the fragment has no view yet, so the refresh layout is checked
      // before use.
      SmartRefreshLayout refresh = (SmartRefreshLayout)this.findView(R.id.refreshLayout);
      if (refresh != null) {
         refresh.setEnableLoadMore(true);
      }
      this.params.put("page", this.page);
      // searchType does not change after initUI, so one fragment only ever fills one of name or
      // majorName; a repeated search overwrites that key.
      if (!"search_major".contentEquals(this.searchType) && !"request_search_major".contentEquals(this.searchType)) {
         this.params.put("name", content);
         ((SchoolFormPresenter)this.mPresenter).updateForm(this.params);
      } else {
         this.params.put("majorName", content);
         ((SchoolFormPresenter)this.mPresenter).submitForm(this.params);
      }

   }

   /**
    * Shows one page of school results. It first ends both spinners, then shows the empty view for
    * an empty first page; otherwise it replaces rows on page 1, appends them on later pages, and
    * updates the paging state.
    */
   public final void showSchoolResults(@Nullable CommonDataListBean<UniversitySearchBean> results) {
      ((SmartRefreshLayout)this.findView(R.id.refreshLayout)).finishRefresh();
      ((SmartRefreshLayout)this.findView(R.id.refreshLayout)).finishLoadMore();
      Collection items;
      if (results != null) {
         items = results.getItems();
      } else {
         items = null;
      }

      // The empty view is used only on page 1. On a later page an empty list is appended as
      // nothing, and the size check below then turns load-more off.
      if ((items == null || items.isEmpty()) && this.page == 1) {
         Log.v("serachList", "======>empty");
         UniversitySearchAdapter emptyAdapter = this.listAdapter;
         if (emptyAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mListAdapter");
            throw null;
         }

         // Clears earlier rows before setting the empty view, so a new search with no hits does
         // not leave old results on screen.
         emptyAdapter.setNewData(new ArrayList<>());
         emptyAdapter = this.listAdapter;
         if (emptyAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mListAdapter");
            throw null;
         }

         emptyAdapter.setEmptyView(this.emptyView);
         return;
      }

      // Page 1 covers both a fresh search and a pull-to-refresh, and both reset page before
      // calling the presenter; so setNewData replaces, while later pages use addData to extend the
      // list.
      if (this.page == 1) {
         UniversitySearchAdapter firstPageAdapter = this.listAdapter;
         if (firstPageAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mListAdapter");
            throw null;
         }

         if (results == null) {
            Intrinsics.throwNpe();
            throw null;
         }

         firstPageAdapter.setNewData(results.getItems());
      } else {
         UniversitySearchAdapter nextPageAdapter = this.listAdapter;
         if (nextPageAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mListAdapter");
            throw null;
         }

         if (results == null) {
            Intrinsics.throwNpe();
            throw null;
         }

         nextPageAdapter.addData(results.getItems());
      }

      // Example with pageSize 20: a page of 20 rows moves page from 1 to 2 for the next load-more,
      // while a page of 7 turns load-more off and leaves page as it is. A final page of exactly 20
      // therefore needs one more request, returning fewer rows, to end paging.
      if (results.getItems().size() < 20) {
         ((SmartRefreshLayout)this.findView(R.id.refreshLayout)).setEnableLoadMore(false);
      } else {
         ++this.page;
      }
   }

   /**
    * Major counterpart of showSchoolResults with the same empty, replace, append and page rules,
    * plus keyword highlighting.
    */
   public final void showMajorResults(@Nullable CommonDataListBean<MajorDtlBean> result) {
      ((SmartRefreshLayout)this.findView(R.id.refreshLayout)).finishRefresh();
      ((SmartRefreshLayout)this.findView(R.id.refreshLayout)).finishLoadMore();
      Collection items;
      if (result != null) {
         items = result.getItems();
      } else {
         items = null;
      }

      // Same page-1-only empty handling as for schools, without the log line.
      if ((items == null || items.isEmpty()) && this.page == 1) {
         MajorSearchAdapter emptyAdapter = this.majorAdapter;
         if (emptyAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mMajorAdapter");
            throw null;
         }

         emptyAdapter.setNewData(new ArrayList<>());
         emptyAdapter = this.majorAdapter;
         if (emptyAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mMajorAdapter");
            throw null;
         }

         emptyAdapter.setEmptyView(this.emptyView);
         return;
      }

      MajorSearchAdapter adapter = this.majorAdapter;
      if (adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mMajorAdapter");
         throw null;
      }

      // Set before the rows are added so they bind with the current keyword. The adapter was built
      // in initUI with the keyword of that moment, which is empty unless search ran first.
      adapter.setHighLight(this.keyword);
      if (this.page == 1) {
         adapter = this.majorAdapter;
         if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mMajorAdapter");
            throw null;
         }

         if (result == null) {
            Intrinsics.throwNpe();
            throw null;
         }

         adapter.setNewData(result.getItems());
      } else {
         adapter = this.majorAdapter;
         if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mMajorAdapter");
            throw null;
         }

         if (result == null) {
            Intrinsics.throwNpe();
            throw null;
         }

         adapter.addData(result.getItems());
      }

      // Same 20-row threshold as the school list: a short page stops load-more, and a full page
      // advances page.
      if (result.getItems().size() < 20) {
         ((SmartRefreshLayout)this.findView(R.id.refreshLayout)).setEnableLoadMore(false);
      } else {
         ++this.page;
      }
   }

   @Override
   public int getLayoutId() {
      // The layout must contain refreshLayout, recycler_university and tv_question, which are
      // looked up through findView.
      return R.layout.fragment_university_search_list;
   }

   /**
    * Missing arguments or a missing searchType throw at once. After that it builds the adapter for
    * the search type, wires click listeners, runs the first search when a non-empty key was
    * passed, and finally attaches the refresh listener and the question button handler.
    */
   @Override
   public void initUI(@Nullable View rootView, @Nullable Bundle savedInstanceState) {
      Bundle arguments = this.getArguments();
      if (arguments == null) {
         Intrinsics.throwNpe();
         throw null;
      } else {
         String type = arguments.getString("searchType");
         if (type == null) {
            Intrinsics.throwNpe();
            throw null;
         } else {
            this.searchType = type;
            // Inflated with a null parent so it can be attached later as either adapter's empty
            // view.
            this.emptyView = View.inflate(this.activity, R.layout.aspir_empty_view, null);
            boolean isMajorSearch;
            // search_major and request_search_major are the only values treated as major searches;
            // any other string, unknown ones included, takes the school path.
            if (!"search_major".contentEquals(this.searchType) && !"request_search_major".contentEquals(this.searchType)) {
               isMajorSearch = false;
            } else {
               isMajorSearch = true;
            }

            if (isMajorSearch) {
               MajorSearchAdapter majorList = new MajorSearchAdapter(this.keyword);
               this.majorAdapter = majorList;
               if (majorList == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("mMajorAdapter");
                  throw null;
               }

               // The adapter's own load-more is switched off; paging is driven by the
               // SmartRefreshLayout's onLoadMore instead.
               majorList.setEnableLoadMore(false);
               SupportEmptyViewRecyclerView recycler = (SupportEmptyViewRecyclerView)this.findView(R.id.recycler_university);
               Intrinsics.checkExpressionValueIsNotNull(recycler, "recycler_university");
               majorList = this.majorAdapter;
               if (majorList == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("mMajorAdapter");
                  throw null;
               }

               recycler.setAdapter(majorList);
               majorList = this.majorAdapter;
               if (majorList == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("mMajorAdapter");
                  throw null;
               }

               // Major rows register only an item click listener; child-view clicks are wired for
               // the school list alone.
               majorList.setOnItemClickListener(this);
            } else {
               // true only for request_search_school. The other school types, search_school,
               // search_line and search_enroll, build the adapter with false.
               boolean requestSchool = "request_search_school".contentEquals(this.searchType);
               this.listAdapter = new UniversitySearchAdapter(requestSchool);
               UniversitySearchAdapter schoolList = this.listAdapter;
               if (schoolList == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("mListAdapter");
                  throw null;
               }

               schoolList.setEnableLoadMore(false);
               SupportEmptyViewRecyclerView recycler = (SupportEmptyViewRecyclerView)this.findView(R.id.recycler_university);
               Intrinsics.checkExpressionValueIsNotNull(recycler, "recycler_university");
               schoolList = this.listAdapter;
               if (schoolList == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("mListAdapter");
                  throw null;
               }

               recycler.setAdapter(schoolList);
               schoolList = this.listAdapter;
               if (schoolList == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("mListAdapter");
                  throw null;
               }

               schoolList.setOnItemClickListener(this);
               schoolList = this.listAdapter;
               if (schoolList == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("mListAdapter");
                  throw null;
               }

               // Child clicks are routed to onItemChildClick, which reacts only to the frame_add
               // view.
               schoolList.setOnItemChildClickListener(this);
            }

            Bundle keyArguments = this.getArguments();
            // A non-empty key starts the first search here, before the refresh listener is
            // attached, so the presenter is called during initUI.
            if (!StringUtils.isEmpty(keyArguments != null ? keyArguments.getString("key") : null)) {
               arguments = this.getArguments();
               if (arguments != null) {
                  String key = arguments.getString("key");
                  if (key != null) {
                     Intrinsics.checkExpressionValueIsNotNull(key, "arguments!!.getString(\"key\")!!");
                     this.search(key);
                  } else {
                     Intrinsics.throwNpe();
                     throw null;
                  }
               } else {
                  Intrinsics.throwNpe();
                  throw null;
               }
            }

            ((SmartRefreshLayout)this.findView(R.id.refreshLayout)).setOnRefreshLoadMoreListener(this);
            ((TextView)this.findView(R.id.tv_question)).setOnClickListener(new QuestionClickListener(this));
         }
      }
   }

   /**
    * Handles only the frame_add child: the presenter loads the school of that row, and both the
    * school id and the row position are passed along.
    */
   @Override
   public void onItemChildClick(@Nullable BaseQuickAdapter adapter, @Nullable View view, int position) {
      if (view == null) {
         Intrinsics.throwNpe();
         throw null;
      } else {
         if (view.getId() == R.id.frame_add) {
            SchoolFormPresenter presenter = (SchoolFormPresenter)this.mPresenter;
            UniversitySearchAdapter schoolList = this.listAdapter;
            if (schoolList == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mListAdapter");
               throw null;
            }

            presenter.loadSchool(((UniversitySearchBean)schoolList.getData().get(position)).getSchoolId(), position);
         }

      }
   }

   /**
    * Routes a row tap by searchType. search_major opens major details and request_search_major
    * posts a MajorResult. search_school and request_search_school open the university page with
    * the school id, while search_line and search_enroll pass the whole school bean. Any other type
    * does nothing.
    */
   @Override
   public void onItemClick(@Nullable BaseQuickAdapter adapter, @Nullable View view, int position) {
      Intent intent;
      if ("search_major".contentEquals(this.searchType)) {
         intent = new Intent(this.getContext(), MajorDetailsActivity.class);
         MajorSearchAdapter majorList = this.majorAdapter;
         if (majorList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mMajorAdapter");
            throw null;
         }

         intent.putExtra("majorId", ((MajorDtlBean)majorList.getData().get(position)).getId());
         this.startActivity(intent);
      } else {
         String itemId;
         if ("request_search_major".contentEquals(this.searchType)) {
            // Before the chosen major id is posted over EventBus, ActivityManager is told to keep
            // IntelligentFillingActivity; postSchoolResult does the same for schools.
            ActivityManager.keepMainActivity(IntelligentFillingActivity.class);
            EventBus bus = EventBus.getDefault();
            MajorSearchAdapter majorList = this.majorAdapter;
            if (majorList == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mMajorAdapter");
               throw null;
            }

            itemId = ((MajorDtlBean)majorList.getData().get(position)).getId();
            bus.post(new MajorResult(itemId));
         } else {
            UniversitySearchAdapter schoolList;
            if ("search_school".contentEquals(this.searchType)) {
               intent = new Intent(this.activity, UniversityMainPageActivity.class);
               schoolList = this.listAdapter;
               if (schoolList == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("mListAdapter");
                  throw null;
               }

               itemId = ((UniversitySearchBean)schoolList.getData().get(position)).getSchoolId();
               intent.putExtra("schoolId", itemId);
               this.startActivity(intent);
            } else if ("search_line".contentEquals(this.searchType)) {
               intent = new Intent(this.activity, UniversityLineActivity.class);
               schoolList = this.listAdapter;
               if (schoolList == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("mListAdapter");
                  throw null;
               }

               // The school bean is cast to Parcelable and passed whole, so the line screen
               // receives the full row rather than just its id; search_enroll below does the same.
               intent.putExtra("school", (Parcelable)schoolList.getData().get(position));
               this.startActivity(intent);
            } else if ("search_enroll".contentEquals(this.searchType)) {
               intent = new Intent(this.activity, UniversityEnrollActivity.class);
               schoolList = this.listAdapter;
               if (schoolList == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("mListAdapter");
                  throw null;
               }

               intent.putExtra("school", (Parcelable)schoolList.getData().get(position));
               this.startActivity(intent);
            } else if ("request_search_school".contentEquals(this.searchType)) {
               intent = new Intent(this.activity, UniversityMainPageActivity.class);
               schoolList = this.listAdapter;
               if (schoolList == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("mListAdapter");
                  throw null;
               }

               itemId = ((UniversitySearchBean)schoolList.getData().get(position)).getSchoolId();
               intent.putExtra("schoolId", itemId);
               this.startActivity(intent);
            }
         }
      }

   }

   /**
    * Requests the page stored in page, which the result methods already advanced after the last
    * full page; page itself is not changed here.
    */
   @Override
   public void onLoadMore(@NotNull RefreshLayout refreshLayout) {
      Intrinsics.checkParameterIsNotNull(refreshLayout, "refreshLayout");
      this.params.put("page", this.page);
      if (!"search_major".contentEquals(this.searchType) && !"request_search_major".contentEquals(this.searchType)) {
         ((SchoolFormPresenter)this.mPresenter).updateForm(this.params);
      } else {
         ((SchoolFormPresenter)this.mPresenter).submitForm(this.params);
      }

   }

   /**
    * Resets to page 1 and keeps the name or majorName already in params, so a refresh repeats the
    * last search from its start.
    */
   @Override
   public void onRefresh(@NotNull RefreshLayout refreshLayout) {
      Intrinsics.checkParameterIsNotNull(refreshLayout, "refreshLayout");
      this.page = 1;
      this.params.put("page", 1);
      if (!"search_major".contentEquals(this.searchType) && !"request_search_major".contentEquals(this.searchType)) {
         ((SchoolFormPresenter)this.mPresenter).updateForm(this.params);
      } else {
         ((SchoolFormPresenter)this.mPresenter).submitForm(this.params);
      }

      // Load-more is re-enabled before the results arrive; a short first page switches it off
      // again in the result method.
      refreshLayout.setEnableLoadMore(true);
   }

   @Override
   @NotNull
   public SchoolFormPresenter initPresenter() {
      return new SchoolFormPresenter();
   }

   /**
    * Acts only for request_search_school: it keeps IntelligentFillingActivity and posts the school
    * id of the given row as a SchoolResult. Other search types ignore the call.
    */
   public final void postSchoolResult(int position) {
      if ("request_search_school".contentEquals(this.searchType)) {
         ActivityManager.keepMainActivity(IntelligentFillingActivity.class);
         EventBus bus = EventBus.getDefault();
         UniversitySearchAdapter schoolList = this.listAdapter;
         if (schoolList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mListAdapter");
            throw null;
         }

         String schoolId = ((UniversitySearchBean)schoolList.getData().get(position)).getSchoolId();
         bus.post(new SchoolResult(schoolId));
      }

   }

   /**
    * Looks views up by id and caches them, returning null while the fragment has no view. A null
    * from findViewById is stored, but since null counts as a miss, the next call searches again.
    */
   public View findView(int i) {
      if (this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      View cached = (View)this._$_findViewCache.get(i);
      View found = cached;
      if (cached == null) {
         View root = this.getView();
         if (root == null) {
            return null;
         }

         found = root.findViewById(i);
         this._$_findViewCache.put(i, found);
      }

      return found;
   }

   /**
    * The cache is cleared after the view is destroyed, so views from the old hierarchy are not
    * returned once the view is created again.
    */
   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this._$_clearFindViewByIdCache();
   }

   public void _$_clearFindViewByIdCache() {
      if (this._$_findViewCache != null) {
         this._$_findViewCache.clear();
      }

   }

   /**
    * Starts paging at page 1 with 20 rows per page, the same 20 the result methods compare
    * against, and with an empty keyword.
    */
   public SearchListFragment() {
      this.params = MapsKt.mutableMapOf(TuplesKt.to("page", 1), TuplesKt.to("pageSize", 20));
      this.keyword = "";
   }

   /**
    * Builds the fragment with searchType and key arguments. initUI needs searchType and runs an
    * initial search only when key is non-empty.
    */
   public static final class Factory {
      public Factory() {
      }

      @NotNull
      public final SearchListFragment create(@NotNull String type, @NotNull String key) {
         Intrinsics.checkParameterIsNotNull(type, "type");
         Intrinsics.checkParameterIsNotNull(key, "key");
         SearchListFragment fragment = new SearchListFragment();
         Bundle bundle = new Bundle();
         bundle.putString("searchType", type);
         bundle.putString("key", key);
         fragment.setArguments(bundle);
         return fragment;
      }

      /**
       * Used by FACTORY with a null marker; it only delegates to the no-argument constructor.
       */
      public Factory(DefaultConstructorMarker marker) {
         this();
      }
   }
}
