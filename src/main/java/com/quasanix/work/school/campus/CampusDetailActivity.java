/*
 * Shows one campus of a school. The campus id, school id and team-charger flag come from the
 * launching Intent, the presenter loads the campus detail, and showCampusDetail fills in the
 * title, the remaining-member text, the logo and the member list. Campus-change and leader-choice
 * events on the EventBus trigger the same reload, so the screen refreshes after edits made
 * elsewhere. Team chargers also get a more icon that opens a bubble popup with two items. The
 * static accessors let listener classes read this activity's state.
 */
package com.quasanix.work.school.campus;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.quasanix.common.base.activity.BaseMVPCompatActivity;
import com.quasanix.common.bean.ChooseLeaderUserBean;
import com.quasanix.common.event.ModifyCampusEvent;
import com.quasanix.common.utils.DisplayUtils;
import com.quasanix.common.utils.ScreenUtils;
import com.quasanix.common.widget.BubbleDialog;
import com.quasanix.common.widget.BubbleLayout;
import com.quasanix.work.R;
import com.quasanix.work.bean.CampusDetailBean;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.CampusMemberItemClickListener;
import unnamed.CampusJumpClickListener;
import unnamed.CampusPopupItemClickListener;
import unnamed.CampusPopupItem2ClickListener;
import unnamed.CampusMoreClickListener;
import unnamed.CampusDetailPresenter;
import unnamed.CampusMemberAdapter;

/**
 * 校区详情
 */
@Route(path = "/work/campusDetail")
public final class CampusDetailActivity extends BaseMVPCompatActivity<CampusDetailPresenter> {

    public CampusMemberAdapter adapter;
    public String campusId;
    public String schoolId;
    public TextView titleView;
    public BubbleDialog popup;
    /**
     * Read from the "asTeamCharger" extra with a default of false, so a launch without that extra
     * never shows the more icon.
     */
    public boolean asTeamCharger;
    public CampusDetailBean campusDetail;
    /**
     * Maps layout ids to views already found; findCachedView creates it on first use.
     */
    public HashMap viewCache;

    /**
     * Both handlers ignore the event's contents and reload using the stored campusId.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void modifyCampusEvent(@NotNull ModifyCampusEvent event) {
        mPresenter.loadCampusDetail(campusId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void chooseLeaderUserEvent(@NotNull ChooseLeaderUserBean event) {
        mPresenter.loadCampusDetail(campusId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_campus_detail;
    }

    @Override
    public void initData() {
        super.initData();
        campusId = getIntent().getStringExtra("campus_id");
        schoolId = getIntent().getStringExtra("school_id");
        asTeamCharger = getIntent().getBooleanExtra("asTeamCharger", false);
        // The isRegistered guard stops a repeated initData call from registering this subscriber
        // twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        titleView = (TextView) findViewById(R.id.text_title);
        adapter = new CampusMemberAdapter();
        adapter.setOnItemClickListener(new CampusMemberItemClickListener(this));
        ((RecyclerView) findCachedView(R.id.recyclerView)).setLayoutManager(new LinearLayoutManager(activity));
        ((RecyclerView) findCachedView(R.id.recyclerView)).setAdapter(adapter);

        // The first load uses the campusId read in initData. If the "campus_id" extra was absent,
        // null is passed to the presenter as is.
        mPresenter.loadCampusDetail(campusId);

        ((TextView) findCachedView(R.id.tvJump)).setOnClickListener(new CampusJumpClickListener(this));
    }

    /**
     * A static entry point for listener classes; it only forwards the clicked view to showPopup.
     */
    public static final void onPopupTriggered(CampusDetailActivity activity, View view) {
        activity.showPopup(view);
    }

    @NotNull
    @Override
    public CampusDetailPresenter initPresenter() {
        return new CampusDetailPresenter();
    }

    public final void showCampusDetail(@NotNull CampusDetailBean bean) {
        ((TextView) findCachedView(R.id.tvJump)).setVisibility(View.VISIBLE);
        // The bean is kept so other classes can read it later through getCampusDetail.
        campusDetail = bean;
        titleView.setText(bean.getName());
        ((TextView) findCachedView(R.id.tvRemaining)).setText("本校区还可添加" + bean.getMemberNum() + "名成员");
        // The logo is center-cropped first and then rounded with 5dp corners converted to pixels.
        // Because of that order, the corners are applied to the cropped image.
        Glide.with(activity)
                .load(bean.getLogo())
                .apply(new RequestOptions()
                        .transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dp2px(activity, 5.0F))))
                .into((ImageView) findCachedView(R.id.ivCampus));
        // A null or empty member list leaves the adapter's current rows in place rather than
        // clearing them.
        if (!(bean.getCampusMemberVOList() == null || bean.getCampusMemberVOList().isEmpty())) {
            adapter.setNewData(bean.getCampusMemberVOList());
        }
        // This runs on every reload, so each reload sets the same more icon and a new listener
        // again.
        if (asTeamCharger) {
            setRightIcon(R.drawable.work_ic_more, new CampusMoreClickListener(this));
        }
    }

    /**
     * Builds a new dialog on each call. popup always holds the latest one, so getPopup can hand it
     * to the item listeners.
     */
    public final void showPopup(View view) {
        BubbleLayout bubbleLayout = new BubbleLayout(activity);
        // Sets the bubble shape: a #333333 fill, a pointer 10dp long and 14dp wide, and a 3dp
        // corner radius, all converted to pixels.
        bubbleLayout.setBubbleColor(Color.parseColor("#333333"));
        bubbleLayout.setLookLength(DisplayUtils.dp2px(activity, 10.0F));
        bubbleLayout.setLookWidth(DisplayUtils.dp2px(activity, 14.0F));
        bubbleLayout.setBubbleRadius(DisplayUtils.dp2px(activity, 3.0F));
        View contentView = LayoutInflater.from(activity).inflate(R.layout.popup_campus_layout, null);
        popup = new BubbleDialog(activity).addContentView(contentView)
                .setClickedView(view)
                .setOffsetY(-8)
                .setTransParentBackground().setPosition(BubbleDialog.Position.BOTTOM)
                .setBubbleLayout(bubbleLayout)
                .autoPosition(null)
                .setThroughEvent(false, true);
        TextView item = (TextView) contentView.findViewById(R.id.item);
        TextView item2 = (TextView) contentView.findViewById(R.id.item2);
        item.setOnClickListener(new CampusPopupItemClickListener(this));
        item2.setOnClickListener(new CampusPopupItem2ClickListener(this));
        if (popup != null) {
            popup.show();
        }
    }

    /**
     * Each id is looked up with findViewById once and then reused. A missing view is stored as
     * null, but since get then returns null, the lookup simply runs again on the next call.
     */
    public View findCachedView(int resId) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(resId);
        if (view == null) {
            view = findViewById(resId);
            viewCache.put(resId, view);
        }
        return view;
    }

    /**
     * These static accessors give listener classes read access to the activity's fields.
     */
    static final public CampusMemberAdapter getAdapter(CampusDetailActivity arg) {
        return arg.adapter;
    }

    static final public String getCampusId(CampusDetailActivity arg) {
        return arg.campusId;
    }

    static final public String getSchoolId(CampusDetailActivity arg) {
        return arg.schoolId;
    }

    static final public BubbleDialog getPopup(CampusDetailActivity arg) {
        return arg.popup;
    }

    static final public CampusDetailBean getCampusDetail(CampusDetailActivity arg) {
        return arg.campusDetail;
    }

    @NotNull
    @Override
    public String getTitleText() {
        return "";
    }
}
