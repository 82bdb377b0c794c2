/*
 * Shows a five-option filter screen and sends the chosen option back to the caller. initView reads
 * the starting index from the launching Intent under the WATCH_INDEX key, using 2 if the key is
 * absent, and marks that option by making one of five indicator images visible. initData attaches
 * a click listener to the back image, the five option rows and the setting label, and each
 * listener is given this activity. selectFilter redraws the same indicators, then returns the
 * index as the WATCH_INDEX extra with result code 2001 and closes the screen. Every view lookup
 * goes through findCachedView, which remembers the findViewById result for each id.
 */
package com.quasanix.md51schoollife.modules.home.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasanix.common.base.activity.BaseCompatActivity;
import com.quasanix.md51schoollife.R;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.RecommendFilterBackClickListener;
import unnamed.RecommendFilterClickListener;
import unnamed.RecommendFilterProvinceClickListener;
import unnamed.RecommendFilterCityClickListener;
import unnamed.RecommendFilterCurrentClickListener;
import unnamed.RecommendFilterCareClickListener;
import unnamed.RecommendFilterSettingClickListener;

public final class RecommendFilterActivity extends BaseCompatActivity {
    /**
     * Intent extra key used both to read the starting index and to return the chosen one. The
     * constructor sets it to WATCH_INDEX.
     */
    public final String watchIndexKey;
    /**
     * Selected option, 0 to 4 for the five indicators. It starts at 2 and initView replaces it
     * with the value from the Intent. A value outside 0 to 4 leaves every indicator hidden but is
     * still stored and returned.
     */
    public int currentIndex;
    /**
     * Lookup cache keyed by boxed layout id, created on the first findCachedView call.
     */
    public HashMap viewCache;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recommend_filter;
    }

    @NotNull
    @Override
    public String getTitleText() {
        return "";
    }

    /**
     * Applies a choice and ends the screen: it hides all five indicators, shows the one for index,
     * stores index, then hands it back. Example: index 3 shows only iv_current, and the caller
     * receives WATCH_INDEX=3 with result code 2001.
     */
    public final void selectFilter(int index) {
        ImageView iv_all = (ImageView)findCachedView(R.id.iv_all);
        // The Kotlin check throws at once, naming the view, if the layout lacks it, rather than
        // failing later inside setVisibility.
        Intrinsics.checkExpressionValueIsNotNull(iv_all, "iv_all");
        iv_all.setVisibility(View.INVISIBLE);
        ImageView iv_province = (ImageView)findCachedView(R.id.iv_province);
        Intrinsics.checkExpressionValueIsNotNull(iv_province, "iv_province");
        iv_province.setVisibility(View.INVISIBLE);
        ImageView iv_city = (ImageView)findCachedView(R.id.iv_city);
        Intrinsics.checkExpressionValueIsNotNull(iv_city, "iv_city");
        iv_city.setVisibility(View.INVISIBLE);
        ImageView iv_current = (ImageView)findCachedView(R.id.iv_current);
        Intrinsics.checkExpressionValueIsNotNull(iv_current, "iv_current");
        iv_current.setVisibility(View.INVISIBLE);
        ImageView iv_care = (ImageView)findCachedView(R.id.iv_care);
        Intrinsics.checkExpressionValueIsNotNull(iv_care, "iv_care");
        iv_care.setVisibility(View.INVISIBLE);
        // Stored before the result Intent is built, so the extra carries the new index rather than
        // the one the screen opened with.
        currentIndex = index;
        switch (index) {
            case 0:
                ImageView iv_all_ = (ImageView)findCachedView(R.id.iv_all);
                Intrinsics.checkExpressionValueIsNotNull(iv_all_, "iv_all");
                iv_all_.setVisibility(View.VISIBLE);
                break;
            case 1:
                ImageView iv_province_ = (ImageView)findCachedView(R.id.iv_province);
                Intrinsics.checkExpressionValueIsNotNull(iv_province_, "iv_province");
                iv_province_.setVisibility(View.VISIBLE);
                break;
            case 2:
                ImageView iv_city_ = (ImageView)findCachedView(R.id.iv_city);
                Intrinsics.checkExpressionValueIsNotNull(iv_city_, "iv_city");
                iv_city_.setVisibility(View.VISIBLE);
                break;
            case 3:
                ImageView iv_current_ = (ImageView)findCachedView(R.id.iv_current);
                Intrinsics.checkExpressionValueIsNotNull(iv_current_, "iv_current");
                iv_current_.setVisibility(View.VISIBLE);
                break;
            case 4:
                ImageView iv_care_ = (ImageView)findCachedView(R.id.iv_care);
                Intrinsics.checkExpressionValueIsNotNull(iv_care_, "iv_care");
                iv_care_.setVisibility(View.VISIBLE);
                break;
        }
        // The caller gets result code 2001 and the index under watchIndexKey once finish runs.
        Intent intent = new Intent();
        intent.putExtra(watchIndexKey, currentIndex);
        setResult(2001, intent);
        finish();
    }

    @Override
    public void initData() {
        super.initData();
        // Unlike initView and selectFilter, these lookups are not null-checked, so a view missing
        // from the layout throws NullPointerException at setOnClickListener.
        ImageView iv_back = (ImageView)findCachedView(R.id.iv_back);
        iv_back.setOnClickListener(new RecommendFilterBackClickListener(this));
        LinearLayout ll_look_all = (LinearLayout)findCachedView(R.id.ll_look_all);
        ll_look_all.setOnClickListener(new RecommendFilterClickListener(this));
        LinearLayout ll_look_province = (LinearLayout)findCachedView(R.id.ll_look_province);
        ll_look_province.setOnClickListener(new RecommendFilterProvinceClickListener(this));
        LinearLayout ll_look_city = (LinearLayout)findCachedView(R.id.ll_look_city);
        ll_look_city.setOnClickListener(new RecommendFilterCityClickListener(this));
        LinearLayout ll_look_current = (LinearLayout)findCachedView(R.id.ll_look_current);
        ll_look_current.setOnClickListener(new RecommendFilterCurrentClickListener(this));
        LinearLayout ll_look_care = (LinearLayout)findCachedView(R.id.ll_look_care);
        ll_look_care.setOnClickListener(new RecommendFilterCareClickListener(this));
        TextView tv_setting = (TextView)findCachedView(R.id.tv_setting);
        tv_setting.setOnClickListener(new RecommendFilterSettingClickListener(this));
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // getIntExtra returns 2 when the extra is missing, which matches the constructor default.
        // So only a null Intent reaches the throw below.
        Intent intent = getIntent();
        Integer intentIndex;
        if (intent != null) {
            int index = intent.getIntExtra(watchIndexKey, 2);
            intentIndex = index;
        } else {
            intentIndex = null;
        }
        if (intentIndex == null) {
            // A null Intent ends here with a NullPointerException. throwNpe throws, so the throw
            // null after it is never reached.
            Intrinsics.throwNpe();
            throw null;
        }

        int currentIndex2 = (intentIndex);
        this.currentIndex = currentIndex2;
        // Same hide-then-show sequence as selectFilter, but no result is set and the screen stays
        // open, so it simply shows the caller's current choice.
        ImageView iv_all = (ImageView)findCachedView(R.id.iv_all);
        Intrinsics.checkExpressionValueIsNotNull(iv_all, "iv_all");
        iv_all.setVisibility(View.INVISIBLE);
        ImageView iv_province = (ImageView)findCachedView(R.id.iv_province);
        Intrinsics.checkExpressionValueIsNotNull(iv_province, "iv_province");
        iv_province.setVisibility(View.INVISIBLE);
        ImageView iv_city = (ImageView)findCachedView(R.id.iv_city);
        Intrinsics.checkExpressionValueIsNotNull(iv_city, "iv_city");
        iv_city.setVisibility(View.INVISIBLE);
        ImageView iv_current = (ImageView)findCachedView(R.id.iv_current);
        Intrinsics.checkExpressionValueIsNotNull(iv_current, "iv_current");
        iv_current.setVisibility(View.INVISIBLE);
        ImageView iv_care = (ImageView)findCachedView(R.id.iv_care);
        Intrinsics.checkExpressionValueIsNotNull(iv_care, "iv_care");
        iv_care.setVisibility(View.INVISIBLE);
        switch (currentIndex) {
            case 0:
                ImageView iv_all_ = (ImageView)findCachedView(R.id.iv_all);
                Intrinsics.checkExpressionValueIsNotNull(iv_all_, "iv_all");
                iv_all_.setVisibility(View.VISIBLE);
                break;
            case 1:
                ImageView iv_province_ = (ImageView)findCachedView(R.id.iv_province);
                Intrinsics.checkExpressionValueIsNotNull(iv_province_, "iv_province");
                iv_province_.setVisibility(View.VISIBLE);
                break;
            case 2:
                ImageView iv_city_ = (ImageView)findCachedView(R.id.iv_city);
                Intrinsics.checkExpressionValueIsNotNull(iv_city_, "iv_city");
                iv_city_.setVisibility(View.VISIBLE);
                break;
            case 3:
                ImageView iv_current_ = (ImageView)findCachedView(R.id.iv_current);
                Intrinsics.checkExpressionValueIsNotNull(iv_current_, "iv_current");
                iv_current_.setVisibility(View.VISIBLE);
                break;
            case 4:
                ImageView iv_care_ = (ImageView)findCachedView(R.id.iv_care);
                Intrinsics.checkExpressionValueIsNotNull(iv_care_, "iv_care");
                iv_care_.setVisibility(View.VISIBLE);
                break;
        }
        this.onViewsReady();
    }

    public final void onViewsReady() {
    }

    /**
     * Sets the key to WATCH_INDEX and the index to 2, the same default that initView uses when the
     * extra is absent.
     */
    public RecommendFilterActivity() {
        super();
        watchIndexKey = "WATCH_INDEX";
        currentIndex = 2;
    }

    /**
     * Finds each view once per id. Example: the first call for R.id.iv_all runs findViewById and
     * stores the result, and later calls return the stored view. A null result is stored as well,
     * but get then returns null, so that lookup runs again on the next call.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    /**
     * Static accessor for currentIndex that takes the activity as a parameter.
     */
    public static final int getCurrentIndex(RecommendFilterActivity activity) {
        return activity.currentIndex;
    }
}
