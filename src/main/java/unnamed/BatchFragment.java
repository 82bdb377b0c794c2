/*
 * Shows batch score lines for one province and one year. initUI reads the saved province index and
 * puts the province id and the newest recent year into params. It writes both into the header
 * labels, asks BatchPresenter to load scores, and attaches a BatchScoreAdapter. showBatchScore
 * takes a loaded BatchBean, switches the header between a single line and a science line, and
 * refills the adapter. Tapping the province or year frame opens a MajorFilterDialogFragment whose
 * callback receives this fragment, and the static setters let such helpers change the indexes.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quasanix.aspiration.R;
import com.quasanix.aspiration.bean.BatchBean;
import com.quasanix.common.base.fragment.BaseMVPCompatFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BatchFragment extends BaseMVPCompatFragment<BatchPresenter> implements View.OnClickListener {
    /**
     * Index into the list from getProvincesBean2; initUI seeds it from ExamDataHelper, and it
     * picks both the provinceId param and the province label.
     */
    public int provinceIndex;
    /**
     * Passed to the year dialog as its preselected row; starts at 0.
     */
    public int yearIndex;
    @NotNull
    public MajorFilterDialogFragment  filterFragment;
    @NotNull
    public Map<String,Object> params= new LinkedHashMap<>();

    @NotNull
    public final Map<String, Object> getParams() {
        // Returns the live map rather than a copy, so entries changed through it go into any later
        // loadBatchScore call that is given this map.
        return this.params;
    }

    public int getLayoutId() {
        return R.layout.fragment_batch_line;
    }

    @NotNull
    public BatchPresenter initPresenter() {
        return new BatchPresenter();
    }

    public void initUI(@Nullable View view, @Nullable Bundle savedInstanceState) {
        provinceIndex = ExamDataHelper.Companion.getProvinceIndex(activity);
        Context context = getContext();
        // A missing context ends initUI here with a NullPointerException from Intrinsics.throwNpe,
        // before any param is set.
        if (context == null) {
            Intrinsics.throwNpe();
        }
        // Example: if provinceIndex is 2, the third province's id goes into params and, below, its
        // name goes into tv_province, so label and request stay in step.
        params.put("provinceId", ExamDataHelper.Companion.getProvincesBean2(context).getData().get(provinceIndex).getId());
        params.put("years", ExamDataHelper.Companion.getRecentYears().get(0));
        View found = this.findViewCached(R.id.tv_province);
        Intrinsics.checkExpressionValueIsNotNull(found, "tv_province");
        Context provinceContext = getContext();
        if (provinceContext == null) {
            Intrinsics.throwNpe();
        }
        ((TextView) found).setText(ExamDataHelper.Companion.getProvincesBean2(provinceContext).getData().get(provinceIndex).getName());
        found = this.findViewCached(R.id.tv_year);
        Intrinsics.checkExpressionValueIsNotNull(found, "tv_year");
        ((TextView) found).setText(ExamDataHelper.Companion.getRecentYears().get(0));
        ((BatchPresenter) this.mPresenter).loadBatchScore(this.params);
        this.adapter =new  BatchScoreAdapter();
        found = this.findViewCached(R.id.recycler_batch);
        Intrinsics.checkExpressionValueIsNotNull(found, "recycler_batch");
        ((RecyclerView) found).setAdapter(this.adapter);
        ((FrameLayout) this.findViewCached(R.id.frame_distribution)).setOnClickListener(this);
        ((FrameLayout) this.findViewCached(R.id.frame_year)).setOnClickListener(this);
        ((TextView) this.findViewCached(R.id.tv_question)).setOnClickListener(new QuestionClickListener(this));
        
    }

    public void onClick(@NotNull View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        int id = v.getId();
        // Any other id is ignored.
        if (id == R.id.frame_distribution) {
            this.showProvinceFilter();
        } else if (id == R.id.frame_year) {
            this.showYearFilter();
        }

    }

    public final void showProvinceFilter() {
        // The dialog opens with the current province row selected, and the choice comes back
        // through BatchProvinceSelectListener.
        this.filterFragment = MajorFilterDialogFragment.Companion.newInstance("filter_province", provinceIndex);
        MajorFilterDialogFragment  dialog = this.filterFragment;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("filterFragment");
        }

        dialog.setCallback(new BatchProvinceSelectListener(this));
        dialog = this.filterFragment;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("filterFragment");
        }

        // Shown in the child fragment manager with no tag, so the dialog is tied to this
        // fragment's lifecycle.
        dialog.show(this.getChildFragmentManager(), (String) null);
    }

    public final void showYearFilter() {
        // Same flow as showProvinceFilter, with the year key, yearIndex as the preselected row and
        // YearSelectListener2 as the callback.
        this.filterFragment = MajorFilterDialogFragment.Companion.newInstance("filer_year", this.yearIndex);
        MajorFilterDialogFragment  dialog = this.filterFragment;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("filterFragment");
        }

        dialog.setCallback(new YearSelectListener2(this));
        dialog = this.filterFragment;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("filterFragment");
        }

        dialog.show(this.getChildFragmentManager(), (String) null);
    }

    public final void showBatchScore(@Nullable BatchBean batchScore) {
        // A null result clears the rows and treats the list as single-line.
        if (batchScore == null) {
            BatchScoreAdapter scoreAdapter = this.adapter;
            if (scoreAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
            }

            scoreAdapter.setScoreData(false, new ArrayList<>());
        }

        if (batchScore != null) {
            View line;
            // Multiple results use one combined line: line2 is hidden and line1 reads "分数线" (score
            // line). Otherwise line2 is shown and line1 reads "理科分数线" (science score line).
            if (batchScore.getMultiple()) {
                line = this.findViewCached(R.id.line2);
                Intrinsics.checkExpressionValueIsNotNull(line, "line2");
                line.setVisibility(View.GONE);
                line = this.findViewCached(R.id.line1);
                Intrinsics.checkExpressionValueIsNotNull(line, "line1");
                ((TextView) line).setText("分数线");
            } else {
                line = this.findViewCached(R.id.line2);
                Intrinsics.checkExpressionValueIsNotNull(line, "line2");
                line.setVisibility(View.VISIBLE);
                line = this.findViewCached(R.id.line1);
                Intrinsics.checkExpressionValueIsNotNull(line, "line1");
                ((TextView) line).setText("理科分数线");
            }

            boolean empty = false;
            // A null list and an empty list both count as empty.
            if ((batchScore.getBatchScore() == null || batchScore.getBatchScore().isEmpty())) {
                empty = true;
            }

            // The rows are replaced by the score list, or cleared when it is null or empty.
            if (!empty) {
                BatchScoreAdapter scoreAdapter = this.adapter;
                if (scoreAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                }

                scoreAdapter.setScoreData(batchScore.getMultiple(), batchScore.getBatchScore());
            } else {
                this.adapter.setScoreData(batchScore.getMultiple(), new ArrayList<>());
            }

        }
    }

    /**
     * Static accessor for the inherited activity field, for helper classes outside this one.
     */
    public static final Activity access$getParentActivity$p(BatchFragment fragment) {
        return fragment.activity;
    }

    /**
     * These setters change only the field, not params or the labels, so the caller must update
     * those itself.
     */
    public static final void setProvinceIndex(BatchFragment fragment, int index) {
        fragment.provinceIndex = index;
    }

    public static final void setYearIndex(BatchFragment fragment, int index) {
        fragment.yearIndex = index;
    }

    @NotNull
    public BatchScoreAdapter adapter;

    /**
     * Maps a view id to the View found under getView(); the map is created on the first lookup.
     */
    public HashMap viewCache;

    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view;
        // A stored null also reads as a miss, so an id not in the layout is searched again on
        // every call.
        if ((view = (View) this.viewCache.get(id)) == null) {
            View root = this.getView();
            // Before the view exists or after it is gone, nothing is cached and null is returned.
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here stops views of the destroyed hierarchy from being returned once a new view
        // is created.
        this.clearViewCache();
    }

    public void clearViewCache() {
        // Keeps the map instance and only empties it; a call before any lookup does nothing
        // because of the null case.
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }
}
