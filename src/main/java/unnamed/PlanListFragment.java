/*
 * Shows a paged list of enrollment plans for one school, filtered by province, subject and year.
 * initUI fills the filter labels with defaults, puts schoolId, years, provinceId and type into the
 * shared params map and sends the first request. Each filter frame opens a
 * MajorFilterDialogFragment with its own callback. Refresh and load more resend the same map with
 * an updated page, and showPlans takes each response, replaces or appends rows, and either
 * advances page or turns load more off. Views are found through findCachedView, whose cache is
 * cleared when the view is destroyed.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quasanix.aspiration.R;
import com.quasanix.aspiration.bean.EnrollPlanBean;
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

public final class PlanListFragment extends BaseMVPCompatFragment<ParamRequestPresenter>
        implements OnRefreshLoadMoreListener, View.OnClickListener {
    /**
     * Holds the newInstance factory.
     */
    public static final Companion Companion = new Companion(null);
    @NotNull
    public EnrollPlanAdapter planAdapter;
    @NotNull
    public MajorFilterDialogFragment filterFragment;
    /**
     * Position of the current choice in each filter's list. subjectIndex and yearIndex start at 0,
     * matching the first subject and year that initUI shows.
     */
    public int provinceIndex;
    public int subjectIndex;
    public int yearIndex;
    /**
     * Maps view ids to views found under the root view; filled lazily by findCachedView.
     */
    public HashMap viewCache;
    /**
     * Next page to request. It starts at 1, is advanced by showPlans and is reset by onRefresh.
     */
    public int page = 1;
    /**
     * Request parameters shared by every presenter call, starting with page 1 and pageSize 20.
     * getParams returns this same map, so changes made through it carry into later requests.
     */
    @NotNull
    public Map<String, Object> params =
            MapsKt.mutableMapOf(TuplesKt.to("page", page), TuplesKt.to("pageSize", 20));

    /**
     * Static setters that write the index field of the given fragment; they update neither the
     * labels nor params.
     */
    public static final void setProvinceIndex(
            PlanListFragment fragment, int index) {
        fragment.provinceIndex = index;
    }

    public static final void setSubjectIndex(PlanListFragment fragment, int index) {
        fragment.subjectIndex = index;
    }

    public static final void setYearIndex(PlanListFragment fragment, int index) {
        fragment.yearIndex = index;
    }

    /**
     * Builds a fresh year picker seeded with yearIndex, attaches a ThemeYearSelector bound to this
     * fragment, and shows it in the child fragment manager with no tag.
     */
    public final void showYearFilter() {
        this.filterFragment =
                MajorFilterDialogFragment.Companion.newInstance("filer_year", this.yearIndex);
        MajorFilterDialogFragment dialog = this.filterFragment;
        // The field was just assigned, so this branch runs only if newInstance returned null.
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("filterFragment");
            throw null;
        } else {
            dialog.setCallback(new ThemeYearSelector(this));
            DialogFragment dialogFragment = this.filterFragment;
            if (dialogFragment == null) {
                Intrinsics.throwUninitializedPropertyAccessException("filterFragment");
                throw null;
            } else {
                dialogFragment.show(this.getChildFragmentManager(), (String) null);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_enrollment_plan;
    }

    @Override
    public void initUI(@Nullable View view, @Nullable Bundle savedInstanceState) {
        this.planAdapter = new EnrollPlanAdapter();
        RecyclerView recyclerPlan = (RecyclerView) this.findCachedView(R.id.recycler_plan);
        Intrinsics.checkExpressionValueIsNotNull((Object) recyclerPlan, "recycler_plan");
        EnrollPlanAdapter adapter = this.planAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("planAdapter");
            throw null;
        } else {
            recyclerPlan.setAdapter(adapter);
            ((SmartRefreshLayout) this.findCachedView(R.id.refreshLayout))
                    .setOnRefreshLoadMoreListener(this);
            ExamDataHelper.Companion helper = ExamDataHelper.Companion;
            Activity activity = this.activity;
            Intrinsics.checkExpressionValueIsNotNull((Object) activity, "activity");
            // The province index sets both the label shown and the provinceId sent, so it is read
            // first.
            this.provinceIndex = helper.getProvinceIndex(activity);
            TextView tvProvince = (TextView) this.findCachedView(R.id.tv_province);
            Intrinsics.checkExpressionValueIsNotNull((Object) tvProvince, "tv_province");
            ExamDataHelper.Companion provinceHelper = ExamDataHelper.Companion;
            Context context = this.getContext();
            if (context == null) {
                Intrinsics.throwNpe();
                throw null;
            } else {
                Intrinsics.checkExpressionValueIsNotNull((Object) context, "context!!");
                // Both this label and the provinceId below index the same province list with
                // provinceIndex, so an index past the end of the list throws here.
                Object province = provinceHelper.getProvincesBean2(context).getData().get(this.provinceIndex);
                Intrinsics.checkExpressionValueIsNotNull(province, "FilterUtils.getProvinces…xt!!).data[provinceIndex]");
                tvProvince.setText(((VillageProvinceBean.ItemModel) province).getName());
                TextView tvSubject = (TextView) this.findCachedView(R.id.tv_subject);
                Intrinsics.checkExpressionValueIsNotNull((Object) tvSubject, "tv_subject");
                // Subject and year labels default to the first entries, matching subjectIndex and
                // yearIndex of 0.
                tvSubject.setText(((SubjectBean) ExamDataHelper.Companion.getExamSubjects().get(0)).getName());
                TextView tvYear = (TextView) this.findCachedView(R.id.tv_year);
                Intrinsics.checkExpressionValueIsNotNull((Object) tvYear, "tv_year");
                tvYear.setText((CharSequence) ExamDataHelper.Companion.getRecentYears().get(0));
                Map<String, Object> schoolParams = this.params;
                Bundle arguments = this.getArguments();
                if (arguments == null) {
                    Intrinsics.throwNpe();
                    throw null;
                } else {
                    // A missing schoolId falls back to an empty string rather than null; a missing
                    // arguments bundle throws just above.
                    String schoolId = arguments.getString("schoolId", "");
                    Intrinsics.checkExpressionValueIsNotNull((Object) schoolId, "arguments!!.getString(\"schoolId\",\"\")");
                    schoolParams.put("schoolId", schoolId);
                    // years, provinceId and type repeat the choices shown in the labels, so the
                    // first list matches the filters on screen.
                    this.params.put("years", ExamDataHelper.Companion.getRecentYears().get(0));
                    Map<String, Object> provinceParams = this.params;
                    ExamDataHelper.Companion idHelper = ExamDataHelper.Companion;
                    Context idContext = this.getContext();
                    if (idContext == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    } else {
                        Intrinsics.checkExpressionValueIsNotNull((Object) idContext, "context!!");
                        Object selectedProvince = idHelper.getProvincesBean2(idContext)
                                        .getData()
                                        .get(this.provinceIndex);
                        Intrinsics.checkExpressionValueIsNotNull(selectedProvince, "FilterUtils.getProvinces…xt!!).data[provinceIndex]");
                        String provinceId = ((VillageProvinceBean.ItemModel) selectedProvince).getId();
                        Intrinsics.checkExpressionValueIsNotNull((Object) provinceId, "FilterUtils.getProvinces…!!).data[provinceIndex].id");
                        provinceParams.put("provinceId", provinceId);
                        // type comes from the first subject, the same one labelled above. Once
                        // params is complete the first page is requested, and only then are the
                        // three filter frames made clickable.
                        this.params.put("type",
                                ((SubjectBean) ExamDataHelper.Companion.getExamSubjects().get(0)).getType());
                        ((ParamRequestPresenter) this.mPresenter)
                                .requestWithParams(this.params);
                        ((FrameLayout) this.findCachedView(R.id.frame_distribution))
                                .setOnClickListener(this);
                        ((FrameLayout) this.findCachedView(R.id.frame_subject))
                                .setOnClickListener(this);
                        ((FrameLayout) this.findCachedView(R.id.frame_year))
                                .setOnClickListener(this);
                    }
                }
            }
        }
    }

    @Override
    public void onClick(@NotNull View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        // Only the three filter frames register this listener; any other id is ignored.
        int id = v.getId();
        if (id == R.id.frame_distribution) {
            this.showProvinceFilter();
        } else if (id == R.id.frame_subject) {
            this.showSubjectFilter();
        } else if (id == R.id.frame_year) {
            this.showYearFilter();
        }
    }

    @Override
    public void onLoadMore(@NotNull RefreshLayout refreshLayout) {
        Intrinsics.checkParameterIsNotNull(refreshLayout, "refreshLayout");
        // Sends the page that showPlans advanced after the previous response; for example, after
        // page 1 arrives reporting 3 pages, this requests page 2.
        this.params.put("page", this.page);
        ((ParamRequestPresenter) this.mPresenter).requestWithParams(this.params);
    }

    @Override
    public void onRefresh(@NotNull RefreshLayout refreshLayout) {
        Intrinsics.checkParameterIsNotNull(refreshLayout, "refreshLayout");
        // Goes back to the first page and turns load more back on, since showPlans turns it off at
        // the last page; a response reporting current 1 then replaces the rows.
        this.page = 1;
        this.params.put("page", this.page);
        ((ParamRequestPresenter) this.mPresenter).requestWithParams(this.params);
        refreshLayout.setEnableLoadMore(true);
    }

    public final int getPage() {
        return this.page;
    }

    @NotNull
    public final Map<String, Object> getParams() {
        return this.params;
    }

    /**
     * Unlike the subject and year pickers, this one re-reads provinceIndex from ExamDataHelper
     * before opening, which overwrites any value set through setProvinceIndex.
     */
    public final void showProvinceFilter() {
        ExamDataHelper.Companion helper = ExamDataHelper.Companion;
        Activity activity = this.activity;
        Intrinsics.checkExpressionValueIsNotNull((Object) activity, "activity");
        this.provinceIndex = helper.getProvinceIndex(activity);
        this.filterFragment =
                MajorFilterDialogFragment.Companion.newInstance(
                        "filter_province", this.provinceIndex);
        MajorFilterDialogFragment dialog = this.filterFragment;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("filterFragment");
            throw null;
        } else {
            dialog.setCallback(new ProvinceSelectListener2(this));
            DialogFragment dialogFragment = this.filterFragment;
            if (dialogFragment == null) {
                Intrinsics.throwUninitializedPropertyAccessException("filterFragment");
                throw null;
            } else {
                dialogFragment.show(this.getChildFragmentManager(), (String) null);
            }
        }
    }

    /**
     * Same flow as the year picker, seeded with subjectIndex and given a FilterSubjectListener.
     */
    public final void showSubjectFilter() {
        this.filterFragment =
                MajorFilterDialogFragment.Companion.newInstance(
                        "filer_subject", this.subjectIndex);
        MajorFilterDialogFragment dialog = this.filterFragment;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("filterFragment");
            throw null;
        } else {
            dialog.setCallback(new FilterSubjectListener(this));
            DialogFragment dialogFragment = this.filterFragment;
            if (dialogFragment == null) {
                Intrinsics.throwUninitializedPropertyAccessException("filterFragment");
                throw null;
            } else {
                dialogFragment.show(this.getChildFragmentManager(), (String) null);
            }
        }
    }

    public final void setPage(int page) {
        this.page = page;
    }

    @Override
    @NotNull
    public ParamRequestPresenter initPresenter() {
        return new ParamRequestPresenter();
    }

    /**
     * Stops both the refresh and load-more spinners first, so whichever one started the request
     * ends even when the response is empty.
     */
    public final void showPlans(@Nullable CommonDataListBean<EnrollPlanBean> bean) {
        ((SmartRefreshLayout) this.findCachedView(R.id.refreshLayout)).finishRefresh();
        ((SmartRefreshLayout) this.findCachedView(R.id.refreshLayout)).finishLoadMore();
        Collection items;
        if (bean != null) {
            items = bean.getItems();
        } else {
            items = null;
        }

        // A null bean, null items or an empty list all clear the rows, leaving page and load more
        // as they were.
        boolean empty = items == null || items.isEmpty();

        if (empty) {
            EnrollPlanAdapter adapter = this.planAdapter;
            if (adapter != null) {
                adapter.setNewData(new ArrayList<>());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("planAdapter");
                throw null;
            }
        } else if (bean == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            EnrollPlanAdapter adapter;
            // Page 1 replaces the rows; any other page appends to them.
            if (bean.getCurrent() == 1) {
                adapter = this.planAdapter;
                if (adapter != null) {
                    adapter.setNewData(bean.getItems());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("planAdapter");
                    throw null;
                }
            } else {
                adapter = this.planAdapter;
                if (adapter != null) {
                    adapter.addData(bean.getItems());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("planAdapter");
                    throw null;
                }
            }

            // With 3 pages: current 1 sets page to 2 and current 2 sets it to 3. Current 3 is not
            // below 3, so load more is disabled and page stays 3 until onRefresh.
            if (bean.getCurrent() < bean.getPages()) {
                ++this.page;
            } else {
                ((SmartRefreshLayout) this.findCachedView(R.id.refreshLayout))
                        .setEnableLoadMore(false);
            }
        }
    }

    /**
     * Looks up the id in viewCache, creating the map on first use. On a miss it searches the root
     * view and stores the result. With no root view it returns null without caching, so a later
     * call made after the view exists still finds the view.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view;
        if ((view = (View) this.viewCache.get(id)) == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached views belong to the destroyed hierarchy; without clearing them, a recreated
        // view would be served the old instances.
        this.clearViewCache();
    }

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    public static final class Companion {
        @NotNull
        public final PlanListFragment newInstance(@NotNull String schoolId) {
            Intrinsics.checkParameterIsNotNull(schoolId, "schoolId");
            PlanListFragment fragment = new PlanListFragment();
            Bundle arguments = new Bundle();
            arguments.putString("schoolId", schoolId);
            fragment.setArguments(arguments);
            return fragment;
        }

        public Companion() {
        }

        /**
         * Delegating constructor; its marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
