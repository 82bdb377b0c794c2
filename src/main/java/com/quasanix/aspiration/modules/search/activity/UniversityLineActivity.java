/*
 * Shows two score-line tabs for the school passed in the "school" extra: an admission score-line
 * page and a major score-line page, both built from the same school id. The fragments go into a
 * ViewPager through ViewPageCommonAdapter, and a SlidingTabLayout is bound to that pager with one
 * title per page. The title shows the school name, and the question text is handled by
 * UniversityLineClickListener.
 */
package com.quasanix.aspiration.modules.search.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.quasanix.aspiration.R;
import com.quasanix.aspiration.bean.UniversitySearchBean;
import com.quasanix.common.adapter.ViewPageCommonAdapter;
import com.quasanix.common.base.activity.BaseCompatActivity;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.collections.ArraysKt;
import unnamed.EnrollLineFragment;
import unnamed.MajorLineFragment;
import unnamed.UniversityLineClickListener;

/**
 * 分数线
 */
public final class UniversityLineActivity extends BaseCompatActivity {
    /**
     * Set from the "school" extra in initView; the checks below throw if it is read before then.
     */
    @NotNull
    public UniversitySearchBean schoolBean;
    /**
     * The pages in tab order: index 0 is the admission score line and index 1 is the major score
     * line, matching the title array given to the tab layout.
     */
    @NotNull
    public List<? extends Fragment> fragmentList;

    public HashMap viewCache;

    /**
     * Static accessor that returns the given owner's activity field.
     */
    public static final Activity getHostActivity(UniversityLineActivity owner) {
        return owner.activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_university_line;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

        // Missing extra throws a NullPointerException; a Parcelable of another type fails the cast
        // on the next assignment.
        Parcelable schoolExtra = getIntent().getParcelableExtra("school");
        if (schoolExtra == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        this.schoolBean = (UniversitySearchBean) schoolExtra;
        View titleView = findViewById(R.id.text_title);
        Intrinsics.checkExpressionValueIsNotNull(titleView, "findViewById<TextView>(R.id.text_title)");
        TextView tv = (TextView) titleView;
        if (schoolBean == null) {
            Intrinsics.throwUninitializedPropertyAccessException("schoolBean");
        }
        tv.setText(schoolBean.getSchoolName());
        ((TextView) findCachedViewById(R.id.tv_question)).setOnClickListener(new UniversityLineClickListener(this));
        // The order here sets the page order, so it must stay in step with the tab titles.
        // Reordering one without the other mislabels the tabs.
        Fragment[] fs = new Fragment[]{EnrollLineFragment.Companion.newInstance(schoolBean.getSchoolId()), MajorLineFragment.Companion.newInstance(schoolBean.getSchoolId())};
        fragmentList = ArraysKt.toList(fs);
        FragmentManager fm = this.getSupportFragmentManager();
        if (fragmentList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentList");
        }
        ViewPageCommonAdapter adapter = new ViewPageCommonAdapter(fm, (List) fragmentList);
        ViewPager pager = (ViewPager) this.findCachedViewById(R.id.vp_score_line);
        Intrinsics.checkExpressionValueIsNotNull(pager, "vp_score_line");
        pager.setAdapter(adapter);
        ViewPager limitPager = (ViewPager) this.findCachedViewById(R.id.vp_score_line);
        Intrinsics.checkExpressionValueIsNotNull(limitPager, "vp_score_line");
        // With two pages the limit is 2 - 1 = 1, so the page that is not shown stays alive and is
        // not rebuilt when the user switches tabs.
        limitPager.setOffscreenPageLimit(adapter.getCount() - 1);
        ((SlidingTabLayout) this.findCachedViewById(R.id.tb_score_line)).setViewPager((ViewPager) this.findCachedViewById(R.id.vp_score_line), new String[]{"录取分数线", "专业分数线"});
    }

    @Override
    @NotNull
    public String getTitleText() {
        return "";
    }

    /**
     * Each id is looked up once and cached; a null result is stored but looked up again on the
     * next call.
     */
    public View findCachedViewById(int key) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View res = (View) this.viewCache.get(key);
        if (res == null) {
            res = this.findViewById(key);
            this.viewCache.put(key, res);
        }

        return res;
    }
}
