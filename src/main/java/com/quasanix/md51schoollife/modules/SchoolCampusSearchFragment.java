/*
 * Popup page for choosing a school or campus, either from a keyword search or from schools near
 * the device. initData reads the step numbers, title, finish behaviour and filter values from the
 * arguments. initUI sets up the step counter, result list and click handlers, then asks for
 * location permission, after which a LocationHelper runs with a CampusLocationListener.
 * updateSchools fills the list from nearby results and makes the first entry the suggested school;
 * showSchools fills it from search results. A pick from the list or from the suggested row is
 * posted as PopupSchoolEvent. When isFinish is set, the pick is also returned to the host activity
 * before it closes.
 */
package com.quasanix.md51schoollife.modules;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quasanix.chat.R;
import com.quasanix.common.base.fragment.BaseMVPCompatFragment;
import com.quasanix.common.bean.SchoolBean;
import com.quasanix.common.utils.StringUtils;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.common.widget.ClearableEditText;
import com.quasanix.md51schoollife.event.PopupSchoolEvent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import unnamed.CampusLocationListener;
import unnamed.CampusSearchTextWatcher;
import unnamed.LocationHelper;
import unnamed.SchoolCampusSearchPresenter;
import unnamed.SearchResultAdapter;

/**
 * 学校和校区搜索页面
 */
public class SchoolCampusSearchFragment extends BaseMVPCompatFragment<SchoolCampusSearchPresenter> {
    /**
     * First nearby school, offered in the location row; null until a non-empty nearby list
     * arrives, and reset to null when an empty one does.
     */
    @Nullable
    public SchoolBean currentSchool;
    @Nullable
    public SearchResultAdapter schoolAdapter;
    /**
     * Last list passed to updateSchools, stored as given and possibly null; the adapter receives a
     * copy instead.
     */
    @Nullable
    public List<SchoolBean> schoolList;
    @BindView(R.id.iv_close)
    public ImageView ivClose;
    @BindView(2131363592)
    public TextView tvSerialNumber;
    @BindView(com.quasanix.aspiration.R.id.total_number)
    public TextView tvTotalNumber;
    @BindView(com.quasanix.work.R.id.tv_title)
    public TextView tvTitle;
    @BindView(com.quasanix.md51schoollife.R.id.tv_location_school)
    public TextView tvLocationSchool;
    @BindView(com.quasanix.md51schoollife.R.id.ll_nearby_top)
    public LinearLayout nearbyTop;
    @BindView(com.quasanix.md51schoollife.R.id.tv_refresh)
    public TextView tvRefresh;
    @BindView(2131363514)
    public RecyclerView mRecyclerView;
    @BindView(2131362765)
    public ImageView ivRefresh;
    @BindView(2131362313)
    public ClearableEditText etSearch;
    public String titleText;
    public String keyword = "";
    public String openStatus;
    public String provinceId;
    /**
     * Step position shown as "n" and "/total"; 1 of 1 counts as a single-step flow and hides the
     * counter.
     */
    public int serialNumber = 1;
    public int serialTotalNumber = 1;
    /**
     * When true, a pick also sets RESULT_OK with the bean under "result_bean" and finishes the
     * host activity; when false, only the event is posted.
     */
    public boolean isFinish = true;
    public boolean needResult = false;
    public String[] locationPermissions = new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};
    /**
     * Used from API 29 on, where background location is requested as a permission of its own.
     */
    public String[] locationPermissionsQ = new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION"};

    @Override
    public int getLayoutId() {
        return com.quasanix.md51schoollife.R.layout.fragment_school_campus_search;
    }

    @Override
    @NonNull
    public SchoolCampusSearchPresenter initPresenter() {
        return new SchoolCampusSearchPresenter();
    }

    @Override
    public void initData() {
        super.initData();
        // The fragment expects arguments; PopupActivity supplies its intent extras as arguments
        // when it creates the fragment.
        this.titleText = this.getArguments().getString("titleText");
        this.serialNumber = this.getArguments().getInt("serialNumber", 1);
        this.serialTotalNumber = this.getArguments().getInt("serialTotalNumber", 1);
        this.isFinish = this.getArguments().getBoolean("isFinish", true);
        this.needResult = this.getArguments().getBoolean("needResult", false);
        this.openStatus = this.getArguments().getString("openStatus");
        this.provinceId = this.getArguments().getString("provinceId");
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        this.tvSerialNumber.setVisibility(this.serialTotalNumber > 0 ? View.VISIBLE : View.INVISIBLE);
        this.tvTotalNumber.setVisibility(this.serialTotalNumber > 0 ? View.VISIBLE : View.INVISIBLE);
        this.tvSerialNumber.setText(String.valueOf(this.serialNumber));
        this.tvTotalNumber.setText(("/" + String.valueOf(this.serialTotalNumber)));
        String title = this.titleText;
        // Falls back to a default title asking the user to choose a school when none was passed.
        if (StringUtils.isEmpty(title)) {
            title = "选择学校";
        }


        this.tvTitle.setText(title);
        boolean isSingleStep = false;
        // Example: serialNumber 2 with serialTotalNumber 3 shows "2" and "/3" and keeps both
        // visible. 1 with 1 hides both, and this choice replaces the visibility set above.
        if (this.serialNumber == 1 && this.serialTotalNumber == 1) {
            isSingleStep = true;
        }

        if (isSingleStep) {
            this.tvSerialNumber.setVisibility(View.INVISIBLE);
            this.tvTotalNumber.setVisibility(View.INVISIBLE);
        } else {
            this.tvSerialNumber.setVisibility(View.VISIBLE);
            this.tvTotalNumber.setVisibility(View.VISIBLE);
        }

        this.mRecyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
        // The adapter gets the keyword as it is at setup, empty unless it was changed earlier.
        this.schoolAdapter = new SearchResultAdapter(com.quasanix.md51schoollife.R.layout.item_school, this.keyword);
        // Every pick posts PopupSchoolEvent. With isFinish, the bean is also returned under
        // "result_bean" with RESULT_OK, and the host activity finishes.
        this.schoolAdapter.setOnItemClickListener((adapter, itemView, position) -> {
                    SchoolBean bean = (SchoolBean) adapter.getData().get(position);
                    EventBus.getDefault().post(new PopupSchoolEvent(bean, isFinish));
                    if (SchoolCampusSearchFragment.this.isFinish) {
                        Intent intent = new Intent();
                        intent.putExtra("result_bean", bean);
                        SchoolCampusSearchFragment.this.getActivity().setResult(Activity.RESULT_OK, intent);
                        SchoolCampusSearchFragment.this.getActivity().finish();
                    }
                });

        this.mRecyclerView.setAdapter(this.schoolAdapter);
        this.etSearch.addTextChangedListener(new CampusSearchTextWatcher(this));
        // Taps do nothing until a nearby school is known. Otherwise the tap follows the same path
        // as a list pick, event first and then the result when isFinish is set.
        this.tvLocationSchool.setOnClickListener((it) -> {
                    SchoolBean school = SchoolCampusSearchFragment.this.currentSchool;
                    if (school != null) {
                        EventBus.getDefault().post(new PopupSchoolEvent(school, isFinish));
                        if (isFinish) {
                            Intent intent = new Intent();
                            intent.putExtra("result_bean", school);
                            getActivity().setResult(Activity.RESULT_OK, intent);
                            getActivity().finish();
                        }
                    }
                });
        // Refresh spins the icon and runs the permission request and the location lookup again.
        this.tvRefresh.setOnClickListener((it) -> {
            SchoolCampusSearchFragment.this.startRefreshAnimation();
            SchoolCampusSearchFragment.this.requestLocationPermission();
        });
        this.ivClose.setOnClickListener((it) -> getActivity().finish());
        // Location is requested once when the view is set up; nearby results arrive later through
        // the location listener.
        this.requestLocationPermission();
    }

    @Override
    public void showNoContentView(String str) {
        super.showNoContentView(str);
        // A feedback tap only shows a confirmation toast after a 500 ms delay.
        TextView feedbackView = (TextView) this.noContentView.findViewById(R.id.tv_feedback);
        feedbackView.setOnClickListener((it) -> {
                    feedbackView.postDelayed(() -> {
                            ToastUtils.showToast("反馈成功，我们将尽快核实");
                        }, 500L);
            });
    }

    public final void requestLocationPermission() {
        // RxPermissions emits one combined result, true only when every requested permission is
        // granted, and that value is passed to locateNearbySchools.
        new RxPermissions(this).request(this.locationPermissions()).subscribe((granted) -> {
            SchoolCampusSearchFragment.this.locateNearbySchools(granted);
        });
    }

    public final String[] locationPermissions() {
        String[] permissions;
        // API 29 and above gets the list that includes background location.
        if (Build.VERSION.SDK_INT >= 29) {
            permissions = this.locationPermissionsQ;
        } else {
            permissions = this.locationPermissions;
        }

        return permissions;
    }

    public final void startRefreshAnimation() {
        // Type 1 with pivots 0.5 rotates about the view's own centre. One run plus three repeats
        // of 500 ms each gives four full turns in about 2 s.
        RotateAnimation animation = new RotateAnimation(0.0F, 360.0F, 1, 0.5F, 1, 0.5F);
        animation.setInterpolator(new LinearInterpolator());
        animation.setDuration(500L);
        animation.setRepeatCount(3);
        // The icon returns to its starting angle when the animation ends.
        animation.setFillAfter(false);
        this.ivRefresh.startAnimation(animation);
    }

    public void updateSchools(List<SchoolBean> schools) {
        this.schoolList = schools;
        if (schools != null && !schools.isEmpty()) {
            // The adapter gets its own copy, so later changes to its data do not alter schoolList.
            List<SchoolBean> schoolList = new ArrayList<>(schools);
            this.hideNoContentView();
            this.currentSchool = (SchoolBean) schoolList.get(0);
            // Shows getSchoolName followed by getName in full-width brackets, e.g. "A（B）".
            this.tvLocationSchool.setText(this.currentSchool.getSchoolName() + "（" + this.currentSchool.getName() + "）");
            this.schoolAdapter.setNewData(schoolList);
            this.schoolAdapter.setKeyword(this.keyword);
            this.mRecyclerView.setVisibility(View.VISIBLE);
        } else {
            // A null or empty nearby result clears the suggestion, empties the list and shows a
            // "no schools nearby" text. It hides the list without showing the empty view.
            this.currentSchool = null;
            this.schoolAdapter.setNewData(null);
            this.tvLocationSchool.setText("附近暂无学校");
            this.mRecyclerView.setVisibility(View.GONE);
            this.hideNoContentView();
        }

    }

    public void showSchools(List<SchoolBean> schools) {
        // schools must not be null here. An empty list hides the results and shows the empty view
        // with a prompt asking whether no school was found.
        if (!schools.isEmpty()) {
            this.hideNoContentView();
            this.schoolAdapter.setNewData(schools);
            this.schoolAdapter.setKeyword(this.keyword);
            this.mRecyclerView.setVisibility(View.VISIBLE);
        } else {
            this.mRecyclerView.setVisibility(View.GONE);
            this.showNoContentView("没有找到学校？");
        }
    }

    public final void locateNearbySchools(Boolean granted) {
        // A new helper is created on every call, including each refresh tap.
        LocationHelper locationHelper = new LocationHelper(this.activity);
        locationHelper.startLocating(new CampusLocationListener(this));
    }



    /**
     * Static accessors read and write fields for code that holds a fragment instance; setKeyword
     * returns the value it stored.
     */
    public static String getKeyword(SchoolCampusSearchFragment $this) {
        return $this.keyword;
    }

    public static String setKeyword(SchoolCampusSearchFragment $this, String keyword) {
        $this.keyword = keyword;
        return keyword;
    }

    public static void hideNoContent(SchoolCampusSearchFragment $this) {
        $this.hideNoContentView();
    }

    public static String getOpenStatus(SchoolCampusSearchFragment $this) {
        return $this.openStatus;
    }

    public static String getProvinceId(SchoolCampusSearchFragment $this) {
        return $this.provinceId;
    }

    public static List getSchoolList(SchoolCampusSearchFragment $this) {
        return $this.schoolList;
    }


}
