/*
 * Shows a topic screen made of a looping banner, a search entry, a two-tab pager of topic
 * fragments and a topic list that does not scroll. initView builds the tabs first, then the list
 * adapter and the banner and search listeners. The banner loops only between onStart and onStop.
 * Views are fetched through findCachedView, which remembers each one by id. Static getters let
 * outside code reach the host activity, the banner list and the adapter, and the static launcher
 * opens the screen from any Context.
 */
package com.quasanix.md51schoollife.modules.topic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.quasanix.common.base.activity.BaseMVPCompatActivity;
import com.quasanix.common.widget.CustomSlidingTabLayout;
import com.quasanix.common.widget.ScrollDisabledRecyclerView;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.ConfigureBannerBean;
import com.quasanix.md51schoollife.modules.home.ui.activity.HomePageTopicTabFragment;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.IndicatorPageListener;
import unnamed.PresenterView;
import unnamed.SimplePresenter;
import unnamed.TabPagerAdapter2;
import unnamed.TopicAdapter;
import unnamed.TopicBannerListener;
import unnamed.TopicItemClickListener;
import unnamed.TopicListClickListener;

public final class TopicListActivity extends BaseMVPCompatActivity<SimplePresenter> implements PresenterView {
    public int pageIndex = 1;
    public TopicAdapter adapter;
    /**
     * Shared entry point: callers open this screen with launcher.launch(context).
     */
    public static final TopicListActivity.TopicListLauncher launcher = new TopicListActivity.TopicListLauncher((DefaultConstructorMarker)null);
    /**
     * Filled lazily by findCachedView and maps view ids to views.
     */
    public HashMap viewCache;
    /**
     * Read through getBanners and may be null.
     */
    public List<? extends ConfigureBannerBean> banners;
    public final ArrayList<Fragment> fragmentList = new ArrayList();
    /**
     * Titles and keys are paired by index: 最新 with NEW, 最热 with HOT.
     */
    public final String[] tabTitles;
    public final String[] tabKeys;
    public final ArrayList<Fragment> tabFragments;

    public final void initTabs() {
        // Creates one HomePageTopicTabFragment per title, keyed by the matching tabKeys entry, and
        // appends it to tabFragments. The list is never cleared, so a second call would add a
        // second set.
        int i = 0;

        for(int length = tabTitles.length; i < length; ++i) {
            ArrayList fragments = tabFragments;
            HomePageTopicTabFragment fragment = HomePageTopicTabFragment.newInstance(tabKeys[i]);
            fragments.add(fragment);
        }

        ViewPager pager = (ViewPager)this.findCachedView(R.id.vpMine);
        Intrinsics.checkExpressionValueIsNotNull(pager, "vpMine");
        // Titles and fragments are passed as parallel lists, so index i in each describes the same
        // tab.
        TabPagerAdapter2 pagerAdapter = new TabPagerAdapter2(ArraysKt.toList(tabTitles), tabFragments, this.getSupportFragmentManager());
        pager.setAdapter(pagerAdapter);
        ViewPager limitPager = (ViewPager)this.findCachedView(R.id.vpMine);
        Intrinsics.checkExpressionValueIsNotNull(limitPager, "vpMine");
        // The offscreen limit equals the tab count (2), so both tab fragments stay alive while the
        // user switches tabs.
        limitPager.setOffscreenPageLimit(tabTitles.length);
        ViewPager currentPager = (ViewPager)this.findCachedView(R.id.vpMine);
        Intrinsics.checkExpressionValueIsNotNull(currentPager, "vpMine");
        // Selects the first tab both in the pager and, without animation, in the tab strip.
        currentPager.setCurrentItem(0);
        ((CustomSlidingTabLayout)this.findCachedView(R.id.tb_mine)).setViewPager((ViewPager)this.findCachedView(R.id.vpMine));
        ((CustomSlidingTabLayout)this.findCachedView(R.id.tb_mine)).setCurrentTab(0, false);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        this.initTabs();
        this.adapter = new TopicAdapter(new TopicItemClickListener(this));
        ScrollDisabledRecyclerView topicList = (ScrollDisabledRecyclerView)this.findCachedView(R.id.rv_topic);
        Intrinsics.checkExpressionValueIsNotNull(topicList, "rv_topic");
        RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager)(new LinearLayoutManager((Context)this.activity));
        topicList.setLayoutManager(layoutManager);
        topicList = (ScrollDisabledRecyclerView)this.findCachedView(R.id.rv_topic);
        Intrinsics.checkExpressionValueIsNotNull(topicList, "rv_topic");
        TopicAdapter topicAdapter = this.adapter;
        // adapter was assigned just above, so this branch only enforces the non-null contract.
        if(topicAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        } else {
            topicList.setAdapter(topicAdapter);
            ((Banner)this.findCachedView(R.id.banner)).setLoopTime(2000L);
            ((Banner)this.findCachedView(R.id.banner)).addOnPageChangeListener(new IndicatorPageListener(this));
            ((Banner)this.findCachedView(R.id.banner)).setOnBannerListener(new TopicBannerListener<>(this));
            ((TextView)this.findCachedView(R.id.et_search)).setOnClickListener(new TopicListClickListener(this));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        ((Banner)this.findCachedView(R.id.banner)).start();
    }

    @Override
    public void onStop() {
        super.onStop();
        ((Banner)this.findCachedView(R.id.banner)).stop();
    }

    @Override
    @NotNull
    public SimplePresenter initPresenter() {
        return new SimplePresenter();
    }

    /**
     * Creates the cache on first use. Example: the first call for rv_topic runs findViewById and
     * stores the result, and later calls return the stored view. A null result is stored too, but
     * get also yields null for it, so the lookup runs again next time.
     */
    public View findCachedView(int id) {
        if(viewCache == null) {
            viewCache = new HashMap();
        }

        View view = (View)viewCache.get(id);
        if(view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public int getLayoutId() {
        return com.quasanix.md51schoollife.R.layout.activity_topic_list;
    }

    @Override
    @NotNull
    public String getTitleText() {
        return "话题";
    }

    /**
     * Titles and keys must stay the same length, because initTabs loops over tabTitles and indexes
     * tabKeys with the same counter.
     */
    public TopicListActivity() {
        String[] titles = new String[]{"最新", "最热"};
        tabTitles = titles;
        String[] keys = new String[]{"NEW", "HOT"};
        tabKeys = keys;
        tabFragments = new ArrayList();
    }

    public static final Activity getHostActivity(TopicListActivity instance) {
        return instance.activity;
    }

    public static final List getBanners(TopicListActivity instance) {
        return instance.banners;
    }

    /**
     * Throws an uninitialized-property error if called before initView has created the adapter.
     */
    public static final TopicAdapter getTopicAdapter(TopicListActivity instance) {
        TopicAdapter topicAdapter = instance.adapter;
        if(topicAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }

        return topicAdapter;
    }

    public static final class TopicListLauncher {
        public final void launch(@NotNull Context context) {
            // A null context throws before any Intent is built.
            Intrinsics.checkParameterIsNotNull(context, "context");
            context.startActivity(new Intent(context, TopicListActivity.class));
        }

        public TopicListLauncher() {
        }

        /**
         * Only delegates to the no-argument constructor; the marker is ignored.
         */
        public TopicListLauncher(DefaultConstructorMarker marker) {
            this();
        }
    }
}
