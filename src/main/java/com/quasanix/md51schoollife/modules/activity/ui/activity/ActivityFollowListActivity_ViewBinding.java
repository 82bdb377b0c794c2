/*
 * Binds the follow-list screen's back row, tab layout and view pager into the activity and gives
 * the back row a click listener; unbind nulls the fields and removes the listener.
 */
package com.quasanix.md51schoollife.modules.activity.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.quasanix.md51schoollife.R;

import unnamed.ActivityBackClickListener;

public class ActivityFollowListActivity_ViewBinding implements Unbinder {
    public ActivityFollowListActivity target;
    public View backView;

    @UiThread
    public ActivityFollowListActivity_ViewBinding(final ActivityFollowListActivity target, View source) {
        this.target = target;

        // The back row is looked up once and then used both as the llBack field and as the click
        // target kept in backView.
        View backView = Utils.findRequiredView(source, R.id.llBack, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(backView, R.id.llBack, "field 'llBack'", LinearLayout.class);
        this.backView = backView;
        backView.setOnClickListener(new ActivityBackClickListener(this, target));
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, com.lzy.imagepicker.R.id.viewpager, "field 'viewpager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivityFollowListActivity target = this.target;
        if (target == null) {
            // Nulling target on the first call makes any second unbind throw here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.llBack = null;
        target.tabLayout = null;
        target.viewpager = null;

        // Detached through backView, because target.llBack was nulled just above.
        backView.setOnClickListener(null);
        backView = null;
    }
}
