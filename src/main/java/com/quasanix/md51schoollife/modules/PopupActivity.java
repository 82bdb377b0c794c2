/*
 * Hosts one of several popup fragments in a single activity, chosen by the integer "type" extra of
 * the launching intent. initView and onNewIntent both call showFragment. showFragment builds the
 * fragment for that type and passes on all intent extras as its arguments. It adds the fragment to
 * the back stack, sliding the first page up from the bottom and later pages in from the side. Back
 * steps through the stack, posting PopupBackEvent each time, and finishes the activity when only
 * one page is left. When the isTouchOutsideFinish extra is true, a touch outside the content frame
 * closes the activity.
 */
package com.quasanix.md51schoollife.modules;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.quasanix.common.base.activity.BaseCompatActivity;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.event.PopupBackEvent;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.CampusChooseFragment;
import unnamed.CampusListFragment;
import unnamed.CityPickerFragment;
import unnamed.ContentEditFragment;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.MajorSearchFragment;
import unnamed.OrgSearchFragment;
import unnamed.PhotoChooseFragment;
import unnamed.SingleChooseFragment;
import unnamed.SocietyLevelFragment;
import unnamed.SocietyTypeFragment;
import unnamed.TimeChooseFragment;

public final class PopupActivity extends BaseCompatActivity {
    public HashMap _$_findViewCache;
    /**
     * Read once in initData from the starting intent; an intent delivered later through
     * onNewIntent does not change it.
     */
    public boolean finishOnTouchOutside;
    public static final PopupActivity.Companion Companion = new PopupActivity.Companion(null);

    @Override
    public void initData() {
        super.initData();
        Intent intent = this.getIntent();
        // Defaults to false when the intent or the extra is absent.
        this.finishOnTouchOutside = intent != null ? intent.getBooleanExtra("isTouchOutsideFinish", false) : false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_popup;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        this.showFragment(this.getIntent());
    }

    @Override
    @NotNull
    public String getTitleText() {
        return "";
    }

    @Override
    public void onBackPressed() {
        FragmentManager supportFragmentManager = this.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        // With two or more pages, back pops one page and announces it on the EventBus. With a
        // single page, popping would empty the container, so the activity finishes instead.
        if (supportFragmentManager.getBackStackEntryCount() > 1) {
            EventBus.getDefault().post(new PopupBackEvent());
            super.onBackPressed();
        } else {
            this.finish();
        }

    }

    @Override
    public void onNewIntent(@Nullable Intent intent) {
        super.onNewIntent(intent);
        this.showFragment(intent);
    }

    @Override
    public boolean onTouchEvent(@Nullable MotionEvent event) {
        // Touches inside the content frame get default handling. A null event skips the hit test
        // and falls through to the outside rule.
        if (event != null) {
            FrameLayout content = (FrameLayout) this._$_findCachedViewById(R.id.content);
            Intrinsics.checkNotNullExpressionValue(content, "content");
            if (this.isTouchInside(content, event)) {
                return super.onTouchEvent(event);
            }
        }

        // Reached only for touches outside the frame or with no event; returning true consumes the
        // event as the activity closes.
        if (this.finishOnTouchOutside) {
            this.finish();
            return true;
        } else {
            return super.onTouchEvent(event);
        }
    }

    public final void showFragment(Intent intent) {
        // A missing intent yields null and a missing extra yields -1; both end in the
        // IllegalArgumentException below.
        Integer type = intent != null ? intent.getIntExtra("type", -1) : null;
        Fragment fragment;
        // Each listed code maps to one fragment, e.g. 506 opens MajorSearchFragment and 504 opens
        // SchoolCampusSearchFragment; any other value, such as -1, throws.
        if (type != null && type == 500) {
            fragment = new ContentEditFragment();
        } else if (type != null && type == 521) {
            fragment = new SocietyTypeFragment();
        } else if (type != null && type == 522) {
            fragment = new SocietyLevelFragment();
        } else if (type != null && type == 502) {
            fragment = new OrgSearchFragment();
        } else if (type != null && type == 504) {
            fragment = new SchoolCampusSearchFragment();
        } else if (type != null && type == 506) {
            fragment = new MajorSearchFragment();
        } else if (type != null && type == 510) {
            fragment = new TimeChooseFragment();
        } else if (type != null && type == 512) {
            fragment = new CityPickerFragment();
        } else if (type != null && type == 514) {
            fragment = new PhotoChooseFragment();
        } else if (type != null && type == 516) {
            fragment = new SingleChooseFragment();
        } else if (type != null && type == 530) {
            fragment = new SchoolSearchFragment();
        } else if (type != null && type == 532) {
            fragment = new CampusListFragment();
        } else {
            if (type == null || type != 534) {
                throw new IllegalArgumentException("un support this type " + type);
            }

            fragment = new CampusChooseFragment();
        }

        // All extras, type included, become the fragment's arguments, so each fragment reads its
        // own settings from the same intent.
        fragment.setArguments(intent != null ? intent.getExtras() : null);
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "supportFragmentManager.beginTransaction()");
        FragmentManager supportFragmentManager = this.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        // The first page slides in from the bottom. Later pages enter from the right while the
        // previous one leaves to the left. The last two resources in each pair of calls are used
        // when the stack pops.
        if (supportFragmentManager.getBackStackEntryCount() == 0) {
            transaction.setCustomAnimations(R.anim.slide_in_from_bottom, R.anim.slide_out_to_bottom, R.anim.slide_in_from_left, R.anim.slide_out_to_left);
        } else {
            transaction.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_to_right);
        }

        // replace swaps out whatever the container holds, and addToBackStack records the change so
        // back restores the previous page; onBackPressed counts these entries.
        transaction.replace(org.litepal.R.id.content, fragment);
        transaction.addToBackStack("");
        transaction.commit();
    }

    /**
     * Compares the event's x and y with the view's on-screen position and size, edges included.
     * Example: a view at (0, 200) that is 900 px tall accepts y from 200 to 1100, so y = 150
     * counts as outside.
     */
    public final boolean isTouchInside(View view, MotionEvent event) {
        int[] containerInScreenXY = new int[2];
        view.getLocationOnScreen(containerInScreenXY);
        int containerX = containerInScreenXY[0];
        int containerY = containerInScreenXY[1];
        if (event.getX() < containerX) {
            return false;
        } else if (event.getX() > containerX + view.getWidth()) {
            return false;
        } else if (event.getY() < containerY) {
            return false;
        } else {
            return !(event.getY() > containerY + view.getHeight());
        }
    }

    /**
     * Same lookup cache as in other screens: the first call per id runs findViewById and stores
     * the result; a stored null is looked up again.
     */
    public View _$_findCachedViewById(int viewId) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View) this._$_findViewCache.get(viewId);
        if (view == null) {
            view = this.findViewById(viewId);
            this._$_findViewCache.put(viewId, view);
        }

        return view;
    }


    /**
     * Holds no members beyond its two constructors; the marker constructor only delegates to the
     * no-argument one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
