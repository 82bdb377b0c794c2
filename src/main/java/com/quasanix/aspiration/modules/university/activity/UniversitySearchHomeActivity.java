/*
 * Hosts the full university list together with a filter drawer. A list fragment fills frame_hot,
 * and a filter fragment fills filter_container inside a DrawerLayout that opens from the end edge.
 * The filter fragment reports its chosen parameters through applyFilter, which closes the drawer
 * and forwards the map to the list fragment. The search icon opens a separate search screen, and
 * the back key closes an open drawer before it leaves the screen. Views are looked up through
 * findView, which keeps each lookup by id for the life of the activity.
 */
package com.quasanix.aspiration.modules.university.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.quasanix.aspiration.modules.search.activity.UniversitySearchActivity;
import com.quasanix.common.base.activity.BaseCompatActivity;
import com.quasanix.common.utils.ResUtils;
import com.quasanix.common.utils.StatusBarHelper;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.FilterCallback;
import unnamed.UniversityFilterFragment;
import unnamed.UniversitySearchFragment;

public final class UniversitySearchHomeActivity extends BaseCompatActivity implements View.OnClickListener, FilterCallback {
    /**
     * Set in initView to either the list fragment that the fragment manager restored or a new one.
     * Every applyFilter call goes to this fragment.
     */
    @NotNull
    public UniversitySearchFragment allFragment;
    /**
     * Created fresh on each initView and given this activity as its confirm listener.
     */
    @NotNull
    public UniversityFilterFragment filterFragment;

    /**
     * Created lazily by findView. Maps view ids to views already found.
     */
    public HashMap _$_findViewCache;

    public UniversitySearchHomeActivity() {
    }

    @Override
    @NotNull
    public String getTitleText() {
        String title = ResUtils.getString(com.quasanix.aspiration.R.string.all_university);
        Intrinsics.checkExpressionValueIsNotNull(title, "ResUtils.getString(R.string.all_university)");
        return title;
    }

    @Override
    public int getLayoutId() {
        return com.quasanix.aspiration.R.layout.activity_university_hot_search;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // EventBus rejects a second registration of the same subscriber, so this check lets
        // initView run on an instance that is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        StatusBarHelper.translucent(this);
        StatusBarHelper.setStatusBarLightMode(this);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. The height is then replaced by the status
        // bar height, so view_top keeps the content below the translucent status bar.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
        params.height = StatusBarHelper.getStatusbarHeight(activity);
        View viewTop = this.findView(com.quasanix.aspiration.R.id.view_top);
        Intrinsics.checkExpressionValueIsNotNull(viewTop, "view_top");
        viewTop.setLayoutParams(params);
        ((ImageView)this.findView(com.quasanix.aspiration.R.id.iv_search)).setOnClickListener(this);
        ((ImageView)this.findView(com.quasanix.aspiration.R.id.iv_filter)).setOnClickListener(this);
        // After recreation the restored list in frame_hot is reused rather than a second one added.
        Fragment restored = savedInstanceState == null ? null : this.getSupportFragmentManager().findFragmentById(com.quasanix.aspiration.R.id.frame_hot);
        this.allFragment = restored != null ? (UniversitySearchFragment) restored : new UniversitySearchFragment();
        this.filterFragment = new UniversityFilterFragment();
        UniversityFilterFragment filter = this.filterFragment;
        if (filter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("filterFragment");
            throw null;
        }

        filter.setConfirmListener(this);
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        int containerId = com.quasanix.aspiration.R.id.frame_hot;
        UniversitySearchFragment all = this.allFragment;
        if (all == null) {
            Intrinsics.throwUninitializedPropertyAccessException("allFragment");
            throw null;
        }

        // A restored list is already attached to frame_hot, so adding it again would stack a
        // second list.
        if (restored == null) {
            transaction.add(containerId, all).commit();
        }
        transaction = this.getSupportFragmentManager().beginTransaction();
        containerId = com.quasanix.aspiration.R.id.filter_container;
        filter = this.filterFragment;
        if (filter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("filterFragment");
            throw null;
        }

        // Uses replace rather than add, so a filter fragment restored into filter_container is
        // swapped for the new one that has this activity as its listener.
        transaction.replace(containerId, filter).commit();
    }

    @Override
    public void onClick(@Nullable View v) {
        // A null view gives a null id, which matches neither branch, so the click is ignored.
        Integer viewId = v != null ? v.getId() : null;
        if (viewId != null && viewId.intValue() == com.quasanix.aspiration.R.id.iv_filter) {
            ((DrawerLayout)this.findView(com.quasanix.aspiration.R.id.drawerLayout)).openDrawer(GravityCompat.END);
        } else if (viewId != null && viewId.intValue() == com.quasanix.aspiration.R.id.iv_search) {
            UniversitySearchActivity.Companion.launchWithKey(this, "search_school", "");
        }

    }

    @Override
    public void applyFilter(@NotNull Map<String, ? extends Object> param) {
        Intrinsics.checkParameterIsNotNull(param, "param");
        // Closing the drawer first means confirming a filter returns the user to the list.
        if (((DrawerLayout)this.findView(com.quasanix.aspiration.R.id.drawerLayout)).isDrawerOpen(GravityCompat.END)) {
            ((DrawerLayout)this.findView(com.quasanix.aspiration.R.id.drawerLayout)).closeDrawer(GravityCompat.END);
        }

        UniversitySearchFragment all = this.allFragment;
        if (all == null) {
            Intrinsics.throwUninitializedPropertyAccessException("allFragment");
            throw null;
        }

        all.applyFilter(param);
    }

    public final void updateFilterIcon(int count) {
        ImageView filterIcon = (ImageView)this.findView(com.quasanix.aspiration.R.id.iv_filter);
        // The threshold is more than three: a count of 3 keeps icon_filter, and 4 switches to
        // icon_filter_check.
        int iconRes = count > 3 ? com.quasanix.aspiration.R.drawable.icon_filter_check : com.quasanix.aspiration.R.drawable.icon_filter;
        filterIcon.setImageResource(iconRes);
    }

    @Override
    public void onBackPressed() {
        // An open filter drawer takes the back press. Back is handled as usual only once the
        // drawer is closed.
        if (((DrawerLayout)this.findView(com.quasanix.aspiration.R.id.drawerLayout)).isDrawerOpen(GravityCompat.END)) {
            ((DrawerLayout)this.findView(com.quasanix.aspiration.R.id.drawerLayout)).closeDrawer(GravityCompat.END);
        } else {
            super.onBackPressed();
        }

    }

    /**
     * The first lookup of an id calls findViewById and stores the result, and later calls return
     * the stored view. A null result is stored too, but get then returns null, so that id is
     * looked up again next time. Entries are never removed.
     */
    public View findView(int id) {
        if(this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(Integer.valueOf(id));
        if(view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id),
                    view);
        }

        return  view;
    }
}
