/*
 * Shows the schools the user follows and lets each row be followed again or unfollowed after a
 * confirmation dialog. Each onStart fetches the list again from getSchoolOfMyAtten and hands the
 * result to an observer built with this activity. mData and schoolAdapter are public and have
 * getters, so classes outside this one can fill and redraw them. initData registers the activity
 * on the default EventBus. A RefreshSchoolListEvent then carries a row position, and that row's
 * code decides which of the two actions runs. Stopping with seeIndex 4 posts a
 * RefreshHomeRecommendEvent.
 */
package com.quasanix.md51schoollife.modules.home.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.quasanix.common.base.activity.BaseCompatActivity;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.common.request.FollowRequest;
import com.quasanix.common.widget.BottomChoiceDialog;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.CitySchoolBean;
import com.quasanix.md51schoollife.event.RefreshHomeRecommendEvent;
import com.quasanix.md51schoollife.event.RefreshSchoolListEvent;
import com.quasanix.md51schoollife.http.ApiService;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.SchoolSearchAdapter;
import unnamed.FollowSchoolRequestObserver;
import unnamed.FollowSchoolListObserver;
import unnamed.FollowSchoolCloseListener;
import unnamed.FollowSchoolSearchClickListener;
import unnamed.FollowSchoolRefreshListener;
import unnamed.FollowSchoolUnfollowCloseListener;
import unnamed.FollowSchoolRemoveListener;

public final class FollowSchoolActivity extends BaseCompatActivity {

    /**
     * Read from the "wantSeeIndex" extra and 2 when that extra is absent; only the value 4 changes
     * behaviour, in onStop.
     */
    public int seeIndex;

    /**
     * Replaced by a new dialog on each unfollow request for a row whose code is 1, and null until
     * the first such request.
     */
    @NotNull
    public Dialog followDialog;

    @Nullable
    public SchoolSearchAdapter schoolAdapter;

    @NotNull
    public ArrayList<CitySchoolBean> mData = new ArrayList();

    public HashMap _$_findViewCache;

    /**
     * Throws an uninitialized-property exception instead of returning null when no unfollow dialog
     * has been built yet.
     */
    @NotNull
    public final Dialog getFollowDialog() {
        Dialog dialog = this.followDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mFollowDialog");
        }
        return dialog;
    }

    public int getLayoutId() {
        return R.layout.activity_follow_school;
    }


    public void initView(@Nullable Bundle savedInstanceState) {
        this.seeIndex = this.getIntent().getIntExtra("wantSeeIndex", 2);
        ((ImageView)_$_findCachedViewById(R.id.iv_back)).setOnClickListener(new FollowSchoolCloseListener(this));
        ((ImageView)_$_findCachedViewById(R.id.iv_add)).setOnClickListener(new FollowSchoolSearchClickListener(this));
        ((SmartRefreshLayout)_$_findCachedViewById(R.id.smart_refresh)).setOnRefreshLoadMoreListener(new FollowSchoolRefreshListener(this));
    }

    public void initData() {
        super.initData();
        // The isRegistered guard keeps a repeated initData call from registering twice, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void onStart() {
        super.onStart();
        // Runs on every start, not only on creation, so coming back to this screen requests the
        // list again.
        this.loadSchoolOfMyAttention();
    }

    public void onStop() {
        super.onStop();
        // Only seeIndex 4 posts the home refresh; with the default 2 nothing is sent.
        if (this.seeIndex == 4) {
            EventBus.getDefault().post(new RefreshHomeRecommendEvent("attention_school"));
        }
    }

    @Subscribe
    public final void rerfreshSchoolList(@NotNull RefreshSchoolListEvent event) {
        // The position indexes mData directly, so it must be within the current list or get
        // throws.
        final int position = event.getPosition();
        int code = ((CitySchoolBean)this.mData.get(position)).getCode();
        // Code 1 marks a followed row: the user confirms first, and the positive button's listener
        // gets the position to act on. Any other code is followed at once.
        if (code == 1) {
            this.followDialog = (new BottomChoiceDialog.Builder(this.activity))
                    .setTitle(this.getString(R.string.un_follow_confirm))
                    .setNegativeButton(new FollowSchoolUnfollowCloseListener(this))
                    .setPositiveButton(this.getString(R.string.confirm), new FollowSchoolRemoveListener(this, position)).create();
            Dialog dialog = this.followDialog;
            if (dialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mFollowDialog");
            }
            dialog.show();
        } else {
            ((CitySchoolBean)this.mData.get(position)).setCode(1);
            this.followSchool(position);
            // The redraw is skipped while no adapter has been set.
            SchoolSearchAdapter adapter = this.schoolAdapter;
            if (adapter != null) {
                adapter.notifyItemChanged(position);
            }
        }
    }

    /**
     * Sends a follow request of kind "school" for the id at the given mData position, on
     * schedulers from RxHelper, and passes the reply to an observer holding this activity and its
     * mRxManager.
     */
    public final void followSchool(int positon) {
        ApiService service = (ApiService)NetworkManager.getRetrofit().create(ApiService.class);
        String schoolId = ((CitySchoolBean)this.mData.get(positon)).getId();
        Observable observable = (service.follow(new FollowRequest(schoolId, "school"))).compose(RxHelper.applySchedulers());
        observable.subscribe(new FollowSchoolRequestObserver(this, this.mRxManager));
    }

    @NotNull
    public String getTitleText() {
        return "";
    }

    public final void loadSchoolOfMyAttention() {
        Object service = NetworkManager.getRetrofit().create(ApiService.class);
        // Fails at once with a descriptive exception if Retrofit returns no service.
        Intrinsics.checkExpressionValueIsNotNull(service, "NetworkManager.getRetrof…e(ApiService::class.java)");
        Observable observable = ((ApiService)service).getSchoolOfMyAtten().compose(RxHelper.applySchedulers());
        observable.subscribe(new FollowSchoolListObserver(this, this.mRxManager));
    }

    /**
     * Exposes the base class's activity field to classes outside this one.
     */
    public static final Activity getHostActivity(FollowSchoolActivity activity) {
        return activity.activity;
    }

    @Nullable
    public final SchoolSearchAdapter getSchoolAdapter() {
        return schoolAdapter;
    }

    public final void setSchoolAdapter(@Nullable SchoolSearchAdapter schoolAdapter) {
        this.schoolAdapter = schoolAdapter;
    }

    @NotNull
    public final ArrayList<CitySchoolBean> getMData() {
        return mData;
    }

    /**
     * Looks a view up once and keeps it for later calls.
     */
    public View _$_findCachedViewById(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = (View) _$_findViewCache.get(id);
        // A null from findViewById is stored as well, so a missing id is looked up again on each
        // call instead of being served from the cache.
        if (view == null) {
            view = findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }

}
