/*
 * Screen where the user picks a province and an exam year, with gotoMainPage replacing it by the
 * main page. Clicks on the province, year and submit views go to listener objects built with this
 * activity. The chosen region and year type are held in two fields, and the submit view is enabled
 * only once both are set. Province data arrives through setData, which either warns on an empty
 * list or opens the picker, while the year list is built from the current calendar year. Both
 * pickers use the OptionsPickerCreator made in initView, so neither may open before initView runs.
 */
package com.quasanix.aspiration.modules.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quasanix.aspiration.R;
import com.quasanix.common.base.activity.BaseMVPCompatActivity;
import com.quasanix.common.bean.RegionBean;
import com.quasanix.common.bean.TypeBean;
import com.quasanix.common.utils.ResUtils;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.common.widget.OptionsPickerCreator;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ProvinceClickListener;
import unnamed.RegionPresenter;
import unnamed.AddExaminationYearClickListener;
import unnamed.AddExaminationClickListener4;
import unnamed.RegionSelectListener;
import unnamed.ExamYearSelectListener;

@Route(path = "/aspiration/addExamination")
public final class AddExaminationActivity extends BaseMVPCompatActivity<RegionPresenter> {

    /**
     * Created in initView with four resource colors, and both picker methods dereference it.
     */
    public OptionsPickerCreator pickerCreator;

    /**
     * Null until a province is picked; together with selectedType it decides whether submit is
     * enabled.
     */
    public RegionBean  selectedRegion;
    public TypeBean selectedType;

    // Accessors used by the click and picker listeners
    public static final void refreshSubmitEnabled(AddExaminationActivity activity) {
        activity.updateSubmitEnabled();
    }

    /**
     * Expose the inherited activity and mPresenter members, which the listener classes would
     * otherwise have no way to read.
     */
    public static final Activity getActivityOf(AddExaminationActivity activity) {
        return activity.activity;
    }

    public static final RegionPresenter getPresenterOf(AddExaminationActivity activity) {
        return activity.mPresenter;
    }

    public static final RegionBean getSelectedRegion(AddExaminationActivity activity) {
        return activity.selectedRegion;
    }

    public static final TypeBean getSelectedType(AddExaminationActivity activity) {
        return activity.selectedType;
    }

    public static final void showYearPicker(AddExaminationActivity activity) {
        activity.showYearPicker();
    }

    /**
     * These setters only assign the field; the submit view changes state only when
     * refreshSubmitEnabled runs.
     */
    public static final void setSelectedRegion(AddExaminationActivity activity, RegionBean region) {
        activity.selectedRegion = region;
    }

    public static final void access$setSelectedType$p(AddExaminationActivity activity, TypeBean type) {
        activity.selectedType = type;
    }

    public final void showProvincePicker(List<? extends RegionBean> list) {
        // The picker attaches to the root FrameLayout, and the select listener receives the same
        // list that the picker displays.
        FrameLayout rootView = (FrameLayout) this.findViewCached(R.id.rootView);
        pickerCreator.createPicker(rootView, list, "", new RegionSelectListener(this, list)).show();
    }

    public final void setData(@NotNull List<? extends RegionBean> list) {
        // An empty list shows a toast saying no province information is available, and no picker
        // opens.
        if (list.isEmpty()) {
            ToastUtils.showToast("暂无省份信息");
        } else {
            this.showProvincePicker(list);
        }

    }

    public final void showYearPicker() {
        // Field 1 is Calendar.YEAR, so this is the current year in the device's default time zone.
        int year = Calendar.getInstance().get(1);
        // Entrance exam year for the current senior and junior grades
        List<TypeBean> list = new ArrayList<>();
        // Each entry keeps the bare year as its value and a label naming the grade that sits the
        // exam that year. With current year N the values are N, N+1, N+2 and N+3, running from the
        // senior third year down to the junior third year.
        list.add(new TypeBean(String.valueOf(year), year + "（目前高三）"));
        list.add(new TypeBean(String.valueOf(year + 1), year + 1 + "（目前高二）"));
        list.add(new TypeBean(String.valueOf(year + 2), year + 2 + "（目前高一）"));
        list.add(new TypeBean(String.valueOf(year + 3), year + 3 + "（目前初三）"));
        FrameLayout rootView = (FrameLayout) this.findViewCached(R.id.rootView);
        pickerCreator.createPicker(rootView, list, "", new ExamYearSelectListener(this, list)).show();
    }

    public final void updateSubmitEnabled() {
        TextView tvSubmit = (TextView) this.findViewCached(R.id.tv_submit);
        // If either the region or the year is still null, submit stays disabled.
        tvSubmit.setEnabled(selectedRegion != null && selectedType != null);
    }

    public final void gotoMainPage() {
        // Finishing right after the start takes this screen off the back stack, so Back from the
        // main page does not return here.
        this.startActivity(new Intent(this, AspirationMainPageActivity.class));
        this.finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_examination;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // This must run before any picker opens. Each of the three views below gets a listener
        // that holds this activity.
        pickerCreator = new OptionsPickerCreator(this, ResUtils.getColor(R.color.color_333333), ResUtils.getColor(R.color.color_007aff),
                ResUtils.getColor(R.color.color_007aff), ResUtils.getColor(R.color.color_eeeeee));
        TextView tvProvince = (TextView) this.findViewCached(R.id.tv_province);
        tvProvince.setOnClickListener(new ProvinceClickListener(this));
        TextView tvYear = (TextView) this.findViewCached(R.id.tv_year);
        tvYear.setOnClickListener(new AddExaminationYearClickListener(this));
        TextView tvSubmit = (TextView) this.findViewCached(R.id.tv_submit);
        tvSubmit.setOnClickListener(new AddExaminationClickListener4(this));
    }

    @Override
    @NotNull
    public String getTitleText() {
        return "";
    }

    @Override
    @NotNull
    public RegionPresenter initPresenter() {
        return new RegionPresenter();
    }

    public HashMap _$_findViewCache;

    /**
     * Creates the cache on first use, then either returns the stored view or looks it up and
     * stores it. A lookup that returns null is stored as null, so it is repeated on every later
     * call.
     */
    public View findViewCached(int viewID) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(viewID);
        if (view == null) {
            view = this.findViewById(viewID);
            this._$_findViewCache.put(viewID, view);
        }
        return view;
    }
}
