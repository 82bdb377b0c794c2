/*
 * Shows a paged list of MajorLineBean rows for one school, filtered by province, subject and year.
 * initUI reads the schoolId argument and fills requestParams with page 1, the most recent year,
 * the stored province and the first subject, then submits the map through ParamsPresenter.
 * showMajorLines takes each result page and fills MajorLineAdapter. Refresh and load-more resend
 * the same map and differ only in the page value. The three filter dialogs get listener objects
 * that hold this fragment.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quasanix.aspiration.R;
import com.quasanix.aspiration.bean.MajorLineBean;
import com.quasanix.aspiration.bean.SubjectBean;
import com.quasanix.common.base.fragment.BaseMVPCompatFragment;
import com.quasanix.common.bean.CommonDataListBean;
import com.quasanix.common.bean.VillageProvinceBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MajorLineFragment extends BaseMVPCompatFragment<ParamsPresenter> implements View.OnClickListener, OnRefreshLoadMoreListener {
    /**
     * Holds newInstance, which creates this fragment with its schoolId argument.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Assigned in initUI. Every use null-checks it and throws the uninitialized-property
     * exception, so any call that comes before initUI fails at once.
     */
    @NotNull
    public MajorLineAdapter lineAdapter;
    /**
     * Maps view ids to views found by findViewCached. It is created lazily and emptied in
     * onDestroyView.
     */
    public HashMap viewCache;
    /**
     * Next page to request on load-more. It starts at 1, onRefresh resets it to 1, and
     * showMajorLines raises it while more pages remain.
     */
    public int page = 1;
    /**
     * Index into ExamDataHelper's province list, first taken from getProvinceIndex in initUI. It
     * is also the entry the province dialog opens on.
     */
    public int provinceIndex;
    /**
     * Replaced by a new dialog on each filter click; only the most recent dialog is kept.
     */
    @NotNull
    public MajorFilterDialogFragment filterFragment;
    /**
     * Starts at 0, matching element 0 of getExamSubjects used in initUI. yearIndex likewise starts
     * at 0, matching element 0 of getRecentYears.
     */
    public int subjectIndex;
    public int yearIndex;
    /**
     * Taken from the schoolId argument in initUI, with a default used when the key is absent.
     */
    @NotNull
    public String schoolId;
    /**
     * The one query map sent with every submit. Filters and page are written into it in place, so
     * later requests keep earlier choices. It starts with page 1 and pageSize 20.
     */
    @NotNull
    public Map<String, Object> requestParams = MapsKt.mutableMapOf(TuplesKt.to("page", 1), TuplesKt.to("pageSize", 20));

    /**
     * These static setters let the filter listeners store the chosen index; they send no request
     * themselves.
     */
    public static final void setProvinceIndex(MajorLineFragment fragment, int provinceIndex) {
        fragment.provinceIndex = provinceIndex;
    }

    public static final void setSubjectIndex(MajorLineFragment fragment, int subjectIndex) {
        fragment.subjectIndex = subjectIndex;
    }

    public static final void setYearIndex(MajorLineFragment fragment, int yearIndex) {
        fragment.yearIndex = yearIndex;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_major_line;
    }

    /**
     * The order here matters: the adapter is attached before the first submit, and schoolId,
     * years, provinceId and type are put into requestParams before it is sent. A null arguments
     * Bundle or a null context ends in a thrown exception instead of a request.
     */
    @Override
    public void initUI(@Nullable View view, @Nullable Bundle bundle) {
        ((SmartRefreshLayout) findViewCached(R.id.refreshLayout)).setOnRefreshLoadMoreListener((OnRefreshLoadMoreListener) this);
        this.lineAdapter = new MajorLineAdapter();
        RecyclerView recyclerView = (RecyclerView) findViewCached(R.id.recycler_major_line);
        Intrinsics.checkExpressionValueIsNotNull((Object) recyclerView, "recycler_major_line");
        recyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
        RecyclerView recyclerView2 = (RecyclerView) findViewCached(R.id.recycler_major_line);
        Intrinsics.checkExpressionValueIsNotNull((Object) recyclerView2, "recycler_major_line");
        MajorLineAdapter majorLineAdapter = this.lineAdapter;
        if (majorLineAdapter != null) {
            recyclerView2.setAdapter(majorLineAdapter);
            Bundle arguments = getArguments();
            if (arguments != null) {
                String string = arguments.getString("schoolId", "");
                Intrinsics.checkExpressionValueIsNotNull((Object) string, "arguments!!.getString(\"schoolId\",\"\")");
                this.schoolId = string;
                this.provinceIndex = ExamDataHelper.Companion.getProvinceIndex(((BaseMVPCompatFragment) this).activity);
                Map<String, Object> map = this.requestParams;
                String str = this.schoolId;
                if (str != null) {
                    map.put("schoolId", str);
                    // Element 0 of getRecentYears is both sent and shown in tv_year, so the label
                    // matches the query.
                    this.requestParams.put("years", ExamDataHelper.Companion.getRecentYears().get(0));
                    Map<String, Object> map2 = this.requestParams;
                    ExamDataHelper.Companion companion = ExamDataHelper.Companion;
                    Context context = getContext();
                    if (context != null) {
                        // provinceIndex picks both the provinceId sent here and the name shown in
                        // tv_province. An index past the end of the province list throws
                        // IndexOutOfBoundsException from get.
                        String id = ((VillageProvinceBean.ItemModel) companion.getProvincesBean2(context).getData().get(this.provinceIndex)).getId();
                        Intrinsics.checkExpressionValueIsNotNull((Object) id, "FilterUtils.getProvinces\u2026!).data[provinceIndex].id");
                        map2.put("provinceId", id);
                        // The subject defaults to element 0 of getExamSubjects. Its type is sent
                        // and its name is shown in tv_subject.
                        this.requestParams.put("type", ((SubjectBean) ExamDataHelper.Companion.getExamSubjects().get(0)).getType());
                        TextView textView = (TextView) findViewCached(R.id.tv_province);
                        Intrinsics.checkExpressionValueIsNotNull((Object) textView, "tv_province");
                        ExamDataHelper.Companion companion2 = ExamDataHelper.Companion;
                        Context context2 = getContext();
                        if (context2 != null) {
                            textView.setText(((VillageProvinceBean.ItemModel) companion2.getProvincesBean2(context2).getData().get(this.provinceIndex)).getName());
                            TextView textView2 = (TextView) findViewCached(R.id.tv_subject);
                            Intrinsics.checkExpressionValueIsNotNull((Object) textView2, "tv_subject");
                            textView2.setText(((SubjectBean) ExamDataHelper.Companion.getExamSubjects().get(0)).getName());
                            TextView textView3 = (TextView) findViewCached(R.id.tv_year);
                            Intrinsics.checkExpressionValueIsNotNull((Object) textView3, "tv_year");
                            textView3.setText((CharSequence) ExamDataHelper.Companion.getRecentYears().get(0));
                            ((ParamsPresenter) this.mPresenter).submit(this.requestParams);
                            ((FrameLayout) findViewCached(R.id.frame_distribution)).setOnClickListener(this);
                            ((FrameLayout) findViewCached(R.id.frame_subject)).setOnClickListener(this);
                            ((FrameLayout) findViewCached(R.id.frame_year)).setOnClickListener(this);
                            return;
                        }
                        // Reached only when the second getContext call returned null.
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // Reached only when the first getContext call returned null, before provinceId
                    // is set.
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("schoolId");
                throw null;
            }
            // Reached when getArguments returned null. Companion.newInstance is what supplies the
            // arguments.
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("lineAdapter");
        throw null;
    }

    @Override
    public void onClick(@NotNull View view) {
        Intrinsics.checkParameterIsNotNull(view, "v");
        // Ids other than the three filter frames are ignored.
        int id = view.getId();
        if (id == R.id.frame_distribution) {
            showProvinceFilter();
        } else if (id == R.id.frame_subject) {
            showSubjectFilter();
        } else if (id == R.id.frame_year) {
            showYearFilter();
        }
    }

    @Override
    public void onLoadMore(@NotNull RefreshLayout refreshLayout) {
        Intrinsics.checkParameterIsNotNull(refreshLayout, "refreshLayout");
        // Sends the page value that showMajorLines advanced after the previous result, without
        // changing page here. Two load-more calls before a result arrives would therefore both ask
        // for the same page.
        this.requestParams.put("page", Integer.valueOf(this.page));
        ((ParamsPresenter) this.mPresenter).submit(this.requestParams);
    }

    @Override
    public void onRefresh(@NotNull RefreshLayout refreshLayout) {
        Intrinsics.checkParameterIsNotNull(refreshLayout, "refreshLayout");
        // Resetting to 1 restarts paging but keeps the current filters in requestParams. Load-more
        // is re-enabled because showMajorLines turns it off on the last page.
        this.page = 1;
        this.requestParams.put("page", Integer.valueOf(this.page));
        ((ParamsPresenter) this.mPresenter).submit(this.requestParams);
        refreshLayout.setEnableLoadMore(true);
    }

    public final void showProvinceFilter() {
        // Each dialog is built with a mode key and the current index, so it opens on the present
        // choice. The listener gets this fragment so it can write back the new index.
        this.filterFragment = MajorFilterDialogFragment.Companion.newInstance("filter_province", this.provinceIndex);
        this.filterFragment.setCallback(new ProvinceSelectedListener(this));
        this.filterFragment.show(getChildFragmentManager(), (String) null);
    }

    public final void showSubjectFilter() {
        this.filterFragment = MajorFilterDialogFragment.Companion.newInstance("filer_subject", this.subjectIndex);
        this.filterFragment.setCallback(new SubjectSelectListener(this));
        this.filterFragment.show(getChildFragmentManager(), (String) null);
    }

    public final void showYearFilter() {
        this.filterFragment = MajorFilterDialogFragment.Companion.newInstance("filer_year", this.yearIndex);
        this.filterFragment.setCallback(new YearSelectListener(this));
        this.filterFragment.show(getChildFragmentManager(), (String) null);
    }

    @Override
    @NotNull
    public ParamsPresenter initPresenter() {
        return new ParamsPresenter();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final MajorLineFragment newInstance(@NotNull String schoolId) {
            Intrinsics.checkParameterIsNotNull(schoolId, "schoolId");
            MajorLineFragment fragment = new MajorLineFragment();
            Bundle bundle = new Bundle();
            bundle.putString("schoolId", schoolId);
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    public final int getPage() {
        return this.page;
    }

    public final void setPage(int i) {
        this.page = i;
    }

    @NotNull
    public final Map<String, Object> getRequestParams() {
        return this.requestParams;
    }

    /**
     * Worked example with pages 3. The initial submit sends page 1; result current 1 replaces the
     * list and raises page to 2. Load-more sends 2; current 2 appends and raises page to 3.
     * Load-more sends 3; current 3 appends and disables load-more. The refresh and load-more
     * indicators are stopped whatever the result.
     */
    public final void showMajorLines(@NotNull CommonDataListBean<MajorLineBean> commonDataListBean) {
        Intrinsics.checkParameterIsNotNull(commonDataListBean, "t");
        ((SmartRefreshLayout) findViewCached(R.id.refreshLayout)).finishRefresh();
        ((SmartRefreshLayout) findViewCached(R.id.refreshLayout)).finishLoadMore();
        Log.v("refresh", "===>" + commonDataListBean.getCurrent());
        Collection<MajorLineBean> items = commonDataListBean.getItems();
        // Any null or empty page, first or later, replaces the adapter data with an empty list and
        // leaves page and load-more unchanged.
        if (items == null || items.isEmpty()) {
            MajorLineAdapter majorLineAdapter = this.lineAdapter;
            if (majorLineAdapter != null) {
                majorLineAdapter.setNewData(new ArrayList());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("lineAdapter");
                throw null;
            }
        } else {
            // Page 1 replaces the data so a refresh drops old rows; any later page is appended.
            if (commonDataListBean.getCurrent() == 1) {
                MajorLineAdapter majorLineAdapter2 = this.lineAdapter;
                if (majorLineAdapter2 != null) {
                    majorLineAdapter2.setNewData(commonDataListBean.getItems());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("lineAdapter");
                    throw null;
                }
            } else {
                MajorLineAdapter majorLineAdapter3 = this.lineAdapter;
                if (majorLineAdapter3 != null) {
                    majorLineAdapter3.addData(commonDataListBean.getItems());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("lineAdapter");
                    throw null;
                }
            }
            if (commonDataListBean.getCurrent() < commonDataListBean.getPages()) {
                this.page++;
            } else {
                ((SmartRefreshLayout) findViewCached(R.id.refreshLayout)).setEnableLoadMore(false);
            }
        }
        // Everything from here on only logs the adapter size and the RecyclerView height.
        StringBuilder sb = new StringBuilder();
        sb.append("====>size:");
        MajorLineAdapter majorLineAdapter4 = this.lineAdapter;
        if (majorLineAdapter4 != null) {
            sb.append(majorLineAdapter4.getData().size());
            Log.v("RecyclerView", sb.toString());
            RecyclerView recyclerView = (RecyclerView) findViewCached(R.id.recycler_major_line);
            Intrinsics.checkExpressionValueIsNotNull((Object) recyclerView, "recycler_major_line");
            StringBuilder sb2 = new StringBuilder();
            sb2.append("====>height:");
            sb2.append(recyclerView.getHeight());
            Log.v("RecyclerView", sb2.toString());
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("lineAdapter");
        throw null;
    }

    // Looks views up by id once and keeps them until the view is destroyed.
    public View findViewCached(int i) {
        // The cache map is created on the first lookup.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        // Without a root view, as before onCreateView or after the view is destroyed, nothing is
        // cached and null is returned.
        View view2 = getView();
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(i);
        // A null result is stored too, but get then returns null, which counts as a miss, so that
        // id is searched again on the next call.
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after super.onDestroyView keeps views from the old hierarchy from being handed
        // out once a new view is created.
        clearViewCache();
    }

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
