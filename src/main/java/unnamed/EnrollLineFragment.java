/*
 * Shows a school's enrollment lines in a list and lets the user filter them by province and
 * subject. newInstance stores the school id in the arguments. initUI reads that id, fills the
 * request params from the saved province index and the first exam subject, shows both names and
 * submits the params to the presenter. Taps on the two filter frames open a filter dialog whose
 * callback gets this fragment. Views are found through a cache that is emptied when the view is
 * destroyed.
 */
package unnamed;

import kotlin.collections.MapsKt;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quasanix.aspiration.R;
import com.quasanix.aspiration.bean.EnrollLineBean;
import com.quasanix.aspiration.bean.SubjectBean;
import com.quasanix.common.base.fragment.BaseMVPCompatFragment;
import com.quasanix.common.utils.ResUtils;
import com.quasanix.common.widget.OptionsPickerCreator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EnrollLineFragment extends BaseMVPCompatFragment<ParamsRequestPresenter> implements View.OnClickListener {
    public static final Companion Companion = new Companion();
    /**
     * Maps view id to found view for getViewById; created on first use and emptied in
     * onDestroyView.
     */
    public HashMap viewCache;
    @NotNull
    public EnrollLineAdapter enrollLineAdapter;
    /**
     * Index into the province data, used both for the provinceId param and as the preselection in
     * the province dialog.
     */
    public int provinceIndex;
    public int subjectIndex;
    public OptionsPickerCreator optionsPicker;
    @NotNull
    public MajorFilterDialogFragment filterFragment;
    @NotNull
    public Map<String, Object> params = MapsKt.mutableMapOf(TuplesKt.to("type", "MULTIPLE"));

    public static final class Companion {
        @NotNull
        public final EnrollLineFragment newInstance(@NotNull String schoolId) {
            EnrollLineFragment fragment = new EnrollLineFragment();
            Bundle bundle = new Bundle();
            bundle.putString("schoolId", schoolId);
            fragment.setArguments(bundle);
            return fragment;
        }

    }

    public final void setEnrollLines(@Nullable List<EnrollLineBean> enrollLines) {
        // Null and empty input both give the adapter a fresh empty list, so no old rows remain.
        if (enrollLines == null || enrollLines.isEmpty()) {
            EnrollLineAdapter enrollLineAdapter = this.enrollLineAdapter;
            enrollLineAdapter.setNewData(new ArrayList<>());
            return;
        }
        EnrollLineAdapter enrollLineAdapter2 = this.enrollLineAdapter;
        enrollLineAdapter2.setNewData(enrollLines);
    }

    @Override
    public int getLayoutId() {
        return com.quasanix.aspiration.R.layout.fragment_enroll_line;
    }

    @Override
    public void initUI(@Nullable View view, @Nullable Bundle bundle) {
        RecyclerView recyclerView = (RecyclerView) getViewById(com.quasanix.aspiration.R.id.recycler_enroll);
        recyclerView.setNestedScrollingEnabled(false);
        enrollLineAdapter = new EnrollLineAdapter();
        RecyclerView recyclerView2 = (RecyclerView) getViewById(com.quasanix.aspiration.R.id.recycler_enroll);
        EnrollLineAdapter adapter = this.enrollLineAdapter;

        recyclerView2.setAdapter(adapter);
        Bundle arguments = this.getArguments();
        // Without arguments or a school id, no params are submitted and no data is requested, but
        // the filter frames are still wired below.
        if (arguments != null) {
            String schoolId = arguments.getString("schoolId");
            if (schoolId != null) {
                provinceIndex = ExamDataHelper.Companion.getProvinceIndex(this.activity);
                this.params.put("schoolId", schoolId);
                // Province id and displayed name both come from the entry at provinceIndex, so the
                // label and the request stay in step.
                this.params.put("provinceId", ExamDataHelper.Companion.getProvincesBean2(this.getContext()).getData().get(provinceIndex).getId());
                this.params.put("type", ((SubjectBean) ExamDataHelper.Companion.getExamSubjects().get(0)).getType());
                TextView tvSubject = (TextView) getViewById(com.quasanix.aspiration.R.id.tv_subject);
                tvSubject.setText(((SubjectBean) ExamDataHelper.Companion.getExamSubjects().get(0)).getName());
                TextView tvProvince = (TextView) getViewById(com.quasanix.aspiration.R.id.tv_province);
                tvProvince.setText(ExamDataHelper.Companion.getProvincesBean2(this.getContext()).getData().get(provinceIndex).getName());
                ((ParamsRequestPresenter) this.mPresenter).submitParams(this.params);
            }
        }

        ((FrameLayout) getViewById(com.quasanix.aspiration.R.id.frame_distribution)).setOnClickListener(this);
        ((FrameLayout) getViewById(com.quasanix.aspiration.R.id.frame_subject)).setOnClickListener(this);
        optionsPicker = new OptionsPickerCreator(this.activity, ResUtils.getColor(com.quasanix.aspiration.R.color.color_333333), ResUtils.getColor(com.quasanix.aspiration.R.color.color_007aff), ResUtils.getColor(com.quasanix.aspiration.R.color.color_007aff), ResUtils.getColor(com.quasanix.aspiration.R.color.color_eeeeee));
    }

    @Override
    public void onClick(@NotNull View v) {
        int id = v.getId();
        if (id == R.id.frame_distribution) {
            this.showProvinceFilter();
        } else if (id == R.id.frame_subject) {
            this.showSubjectFilter();
        }

    }

    /**
     * Each call builds a new dialog with the current index, replaces filterFragment with it and
     * shows it as a child fragment; ProvinceSelectListener gets this fragment for the choice.
     */
    public final void showProvinceFilter() {
        MajorFilterDialogFragment.Companion factory = MajorFilterDialogFragment.Companion;
        String filterType = "filter_province";
        this.filterFragment = factory.newInstance(filterType, provinceIndex);
        this.filterFragment.setCallback(new ProvinceSelectListener(this));
        this.filterFragment.show(this.getChildFragmentManager(), (String) null);
    }

    /**
     * Same flow as showProvinceFilter, with the subject filter type and subjectIndex;
     * SubjectChoiceListener gets this fragment.
     */
    public final void showSubjectFilter() {
        MajorFilterDialogFragment.Companion factory = MajorFilterDialogFragment.Companion;
        String filterType = "filer_subject";
        this.filterFragment = factory.newInstance(filterType, subjectIndex);
        this.filterFragment.setCallback(new SubjectChoiceListener(this));
        this.filterFragment.show(this.getChildFragmentManager(), (String) null);
    }

    @Override
    @NotNull
    public ParamsRequestPresenter initPresenter() {
        return new ParamsRequestPresenter();
    }

    /**
     * Returns the cached view for the id, or finds it under the fragment's root and caches it;
     * returns null while the fragment has no view. An id that is not found caches null, so it is
     * searched for again on the next call.
     */
    public View getViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    @NotNull
    public final Map<String, Object> getParams() {
        return this.params;
    }

}
