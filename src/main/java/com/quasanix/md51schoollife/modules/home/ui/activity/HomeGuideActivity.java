/*
 * Runs a five-step full-screen guide in which the current step, guideIndex from 0 to 4, decides
 * which of five frames is shown. It also sets the background indicator and chooses which of the
 * two buttons appears. initView makes the status bar translucent and hands the read and finish
 * buttons to listener classes built with this activity, then draws step 0. Static accessors let
 * outside classes read and change guideIndex and redraw. Back presses are ignored.
 */
package com.quasanix.md51schoollife.modules.home.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.quasanix.common.base.activity.BaseCompatActivity;
import com.quasanix.common.utils.StatusBarHelper;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.widget.HomeGuideBackgroundView;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.GuideNextClickListener;
import unnamed.HomeGuideCloseListener;

public final class HomeGuideActivity extends BaseCompatActivity {

    /**
     * Meant to stay within 0 to 4. Any other value hides every frame, hides the finish button and
     * shows the read button.
     */
    public int guideIndex;
    public HashMap _$_findViewCache;

    public int getLayoutId() {
        return R.layout.activity_home_guide;
    }


    @NotNull
    public String getTitleText() {
        return "";
    }

    /**
     * Left empty so the back key does not close the guide.
     */
    public void onBackPressed() {
    }

    public void initView(@Nullable Bundle savedInstanceState) {
        StatusBarHelper.translucent(this.activity);
        StatusBarHelper.setStatusBarLightMode(this);
        ((ImageView)this._$_findCachedViewById(R.id.tv_guide_read)).setOnClickListener(new GuideNextClickListener(this));
        ((ImageView)this._$_findCachedViewById(R.id.tv_guide_finish)).setOnClickListener(new HomeGuideCloseListener(this));
        // Set before the first draw so the guide always opens at step 0, even if the activity was
        // created before.
        this.guideIndex = 0;
        this.updateGuideViews();
    }

    /**
     * Redraws everything from guideIndex alone, so a caller changes the index first and then calls
     * this. For example, index 4 hides read, shows finish and shows only fl_guide_4, while index 1
     * shows read and only fl_guide_1.
     */
    public final void updateGuideViews() {
        HomeGuideBackgroundView background = (HomeGuideBackgroundView)this._$_findCachedViewById(R.id.home_guide_background);
        background.setIndicatorType(this.guideIndex);
        ImageView imageView = (ImageView)this._$_findCachedViewById(R.id.tv_guide_read);
        Intrinsics.checkExpressionValueIsNotNull(imageView, "tv_guide_read");
        int visibility = this.guideIndex == 4 ? View.GONE : View.VISIBLE;
        imageView.setVisibility(visibility);
        imageView = (ImageView)this._$_findCachedViewById(R.id.tv_guide_finish);
        Intrinsics.checkExpressionValueIsNotNull(imageView, "tv_guide_finish");
        visibility = this.guideIndex == 4 ? View.VISIBLE : View.GONE;
        imageView.setVisibility(visibility);
        FrameLayout frameLayout = (FrameLayout)this._$_findCachedViewById(R.id.fl_guide_0);
        Intrinsics.checkExpressionValueIsNotNull(frameLayout, "fl_guide_0");
        visibility = this.guideIndex == 0 ? View.VISIBLE : View.GONE;
        frameLayout.setVisibility(visibility);
        frameLayout = (FrameLayout)this._$_findCachedViewById(R.id.fl_guide_1);
        Intrinsics.checkExpressionValueIsNotNull(frameLayout, "fl_guide_1");
        visibility = this.guideIndex == 1 ? View.VISIBLE : View.GONE;
        frameLayout.setVisibility(visibility);
        frameLayout = (FrameLayout)this._$_findCachedViewById(R.id.fl_guide_2);
        Intrinsics.checkExpressionValueIsNotNull(frameLayout, "fl_guide_2");
        visibility = this.guideIndex == 2 ? View.VISIBLE : View.GONE;
        frameLayout.setVisibility(visibility);
        frameLayout = (FrameLayout)this._$_findCachedViewById(R.id.fl_guide_3);
        Intrinsics.checkExpressionValueIsNotNull(frameLayout, "fl_guide_3");
        visibility = this.guideIndex == 3 ? View.VISIBLE : View.GONE;
        frameLayout.setVisibility(visibility);
        frameLayout = (FrameLayout)this._$_findCachedViewById(R.id.fl_guide_4);
        Intrinsics.checkExpressionValueIsNotNull(frameLayout, "fl_guide_4");
        visibility = this.guideIndex == 4 ? View.VISIBLE : View.GONE;
        frameLayout.setVisibility(visibility);
    }

    /**
     * Static accessors for classes outside this one; after setGuideIndex, updateGuideViews must
     * run for the new step to appear.
     */
    public static final int getGuideIndex(HomeGuideActivity activity) {
        return activity.guideIndex;
    }

    public static final void setGuideIndex(HomeGuideActivity activity, int guideIndex) {
        activity.guideIndex = guideIndex;
    }

    public static final void updateGuideViews(HomeGuideActivity activity) {
        activity.updateGuideViews();
    }

    /**
     * Looks a view up once and keeps it for later calls.
     */
    public View _$_findCachedViewById(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = (View) _$_findViewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }

}
