/*
 * Lets the user pick a school, either from schools near the device location or from keyword search
 * results, and hands the choice back. initData reads the launch arguments. initUI wires the list,
 * search box, location header and buttons, then asks for location permission. When access is
 * allowed, locating starts through a SchoolLocationListener, whose results are shown by
 * showNearbySchools. Typed text goes to a SearchTextWatcher, and search results are shown by
 * showSearchResults. A list item tap and a header tap both post a PopupSchoolEvent and, when
 * finishOnSelect is true, return the school under "result_bean" with RESULT_OK and close the
 * activity.
 */
package com.quasanix.md51schoollife.modules;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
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

import unnamed.SearchTextWatcher;
import unnamed.SchoolLocationListener;
import unnamed.SchoolSearchPresenter;
import unnamed.LocationHelper;
import unnamed.SearchResultAdapter;

public class SchoolSearchFragment extends BaseMVPCompatFragment<SchoolSearchPresenter> {
    @BindView(com.quasanix.aspiration.R.id.total_number)
    public TextView tvTotalNumber;
    @BindView(R.id.tv_school_serial_number)
    public TextView tvSerialNumber;
    @BindView(com.quasanix.chat.R.id.iv_close)
    public ImageView ivClose;
    @BindView(com.quasanix.work.R.id.tv_title)
    public TextView tvTitle;

    public String titleText;
    @BindView(R.id.search_school_list)
    public ClearableEditText etSearch;
    @BindView(com.quasanix.md51schoollife.R.id.ll_nearby_top)
    public LinearLayout nearbyTop;
    @BindView(com.quasanix.md51schoollife.R.id.tv_location_school)
    public TextView tvLocationSchool;
    @BindView(com.quasanix.md51schoollife.R.id.tv_refresh)
    public TextView tvRefresh;
    @BindView(R.id.iv_refresh)
    public ImageView ivRefresh;
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    public SearchResultAdapter adapter;
    /**
     * Current search text. It starts empty and is passed to the adapter at construction and again
     * after every setNewData, so the rows always see the latest keyword.
     */
    public String keyword = "";
    /**
     * First school of the last nearby list, shown in the header and returned when the header is
     * tapped; it is null when no nearby school is known, and a header tap then does nothing.
     */
    public SchoolBean selectedSchool;
    /**
     * Position and count shown as "n/total"; both default to 1, and a 1/1 pair hides the counter.
     */
    public int serialNumber = 1;
    public int serialTotalNumber = 1;
    public List<SchoolBean> schoolList;
    /**
     * Read from the "isFinish" argument; when false, a selection only posts the event and the
     * screen stays open.
     */
    public boolean finishOnSelect = true;
    public boolean needResult = false;
    public String openStatus;
    public String provinceId;//省份id
    
    @Override
    public void initData() {
        super.initData();
        titleText = getArguments().getString("titleText");
        serialNumber = getArguments().getInt("serialNumber", 1);//当前是第几个
        serialTotalNumber = getArguments().getInt("serialTotalNumber", 1);//共有几个
        finishOnSelect = getArguments().getBoolean("isFinish", true);
        needResult = getArguments().getBoolean("needResult", false);
        openStatus = getArguments().getString("openStatus");
        provinceId = getArguments().getString("provinceId");
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        tvSerialNumber.setVisibility(serialTotalNumber > 0 ? View.VISIBLE : View.INVISIBLE);
        tvTotalNumber.setVisibility(serialTotalNumber > 0 ? View.VISIBLE : View.INVISIBLE);
        tvSerialNumber.setText(String.valueOf(serialNumber));
        tvTotalNumber.setText("/" + String.valueOf(serialTotalNumber));
        // A null or empty title argument falls back to the default "choose school" text.
        tvTitle.setText(StringUtils.isEmpty(titleText) ? "选择学校" : titleText);

        // This check decides the final visibility and overrides the two setVisibility calls above.
        // The counter is hidden only for 1/1; for example, 2/3 shows "2" and "/3".
        if (serialNumber == 1 && serialTotalNumber == 1) {
            tvSerialNumber.setVisibility(View.INVISIBLE);
            tvTotalNumber.setVisibility(View.INVISIBLE);
        } else {
            tvSerialNumber.setVisibility(View.VISIBLE);
            tvTotalNumber.setVisibility(View.VISIBLE);
        }

        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new SearchResultAdapter(com.quasanix.md51schoollife.R.layout.item_school, keyword);
        // The bean is read from the adapter's current data by position, so the tap returns
        // whichever list is on screen, nearby or search.
        adapter.setOnItemClickListener((adapter, view1, position) -> {
            SchoolBean schoolBean = (SchoolBean) adapter.getData().get(position);
            // The event is posted before the activity finishes, so subscribers receive it even
            // when the screen closes right after.
            EventBus.getDefault().post(new PopupSchoolEvent(schoolBean, finishOnSelect));
            if (finishOnSelect) {
                Intent intent = new Intent();
                intent.putExtra("result_bean", schoolBean);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        });
        mRecyclerView.setAdapter(adapter);

        etSearch.addTextChangedListener(new SearchTextWatcher(this));

        // The header returns selectedSchool by the same route as an item tap: event first, then
        // the result intent when finishOnSelect is set.
        tvLocationSchool.setOnClickListener(v -> {
            if (selectedSchool != null) {
                EventBus.getDefault().post(new PopupSchoolEvent(selectedSchool, finishOnSelect));
                if (finishOnSelect) {
                    Intent intent = new Intent();
                    intent.putExtra("result_bean", selectedSchool);
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                }
            }
        });
        // Refresh spins the icon and re-runs the permission request, which starts a new locating
        // run when access is allowed.
        tvRefresh.setOnClickListener(v -> {
            // 刷新动画
            startRefreshAnimation();
            // 重新请求定位权限
            requestLocationPermission();
        });
        ivClose.setOnClickListener(v -> {
            getActivity().finish();
        });

        // 动态权限请求位置
        requestLocationPermission();
    }

    @Override
    public void showNoContentView(String content) {
        // noContentView is filled by the base class during super, so the feedback view is looked
        // up only after that call. The toast appears 500 ms after a tap.
        super.showNoContentView(content);
        TextView tvFeedBack = noContentView.findViewById(R.id.tv_feedback);
        tvFeedBack.setOnClickListener(v -> tvFeedBack.postDelayed(() -> ToastUtils.showToast("反馈成功，我们将尽快核实"), 500));
    }

    /**
     * 请求位置权限
     */
    public final void requestLocationPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // With several permissions, RxPermissions emits one Boolean that is true only if every
        // requested permission was granted.
        rxPermissions.request(getRequiredPermissions())
                .subscribe(this::handleLocationPermission);
    }

    public String[] locationPermissions = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };
    public String[] backgroundLocationPermissions = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
    };

    public final String[] getRequiredPermissions() {
        // On Android 10 (API 29), background location is a separate permission that may be
        // requested together with coarse and fine. From Android 11 it cannot be requested
        // together with them, so only coarse and fine are requested there.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            //Android 10
            return backgroundLocationPermissions;
        } else {
            //Android 10以下及Android 11及以上
            return locationPermissions;
        }
    }

    /**
     * Locating still goes ahead when the combined result is false but coarse location was granted.
     * For example, fine denied and coarse granted gives false, yet the check passes. When both are
     * denied, the listener's failure path runs directly without locating. A null result counts as
     * not granted.
     */
    public final void handleLocationPermission(Boolean granted) {
        // Approximate location alone (coarse, fine refused) is enough to find the city's schools.
        if (!Boolean.TRUE.equals(granted) && ContextCompat.checkSelfPermission(activity,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            new SchoolLocationListener(this).onLocationFailed();
            return;
        }
        // A new helper and listener are made on every call, so each refresh tap starts a separate
        // locating run.
        LocationHelper locationHelper = new LocationHelper(activity);
        // 开始定位
        locationHelper.startLocating(new SchoolLocationListener(this));
    }

    public final void startRefreshAnimation() {
        // Both pivots at 0.5 relative to self make the icon turn about its own centre.
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        LinearInterpolator lin = new LinearInterpolator();
        rotate.setInterpolator(lin);
        rotate.setDuration(500);//设置动画持续时间
        // Repeat count 3 means four runs of 500 ms: four full turns over 2000 ms. Because
        // fillAfter is false, the icon then returns to its starting angle.
        rotate.setRepeatCount(3);
        rotate.setFillAfter(false);//不停留在最后
        ivRefresh.startAnimation(rotate);
    }

    public void showNearbySchools(List<SchoolBean> schools) {
        // The list is stored as given, even when it is null or empty, so schoolList always
        // reflects the last location result.
        schoolList = schools;
        if (schools == null || schools.isEmpty()) {
            // When no school is nearby, the header is cleared of its selection, the list is
            // emptied and hidden, and no "no content" view is shown.
            selectedSchool = null;
            adapter.setNewData(null);
            tvLocationSchool.setText("附近暂无学校");
            mRecyclerView.setVisibility(View.GONE);
            hideNoContentView();
            return;
        }
        // The adapter gets a copy, so later changes to the caller's list do not alter the rows on
        // screen.
        List<SchoolBean> nearbySchools = new ArrayList<>(schools);
        hideNoContentView();
        // 更新定位顶部信息
        selectedSchool = nearbySchools.get(0);
        // Header label: schoolName "A" with name "B" gives "A（B）"; an empty name shows "A" alone.
        if (StringUtils.isEmpty(selectedSchool.getName()))
            tvLocationSchool.setText(selectedSchool.getSchoolName());
        else
            tvLocationSchool.setText(selectedSchool.getSchoolName() + "（"+selectedSchool.getName()+"）");
        adapter.setNewData(nearbySchools);
        adapter.setKeyword(keyword);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    public void showSearchResults(List<SchoolBean> searchResults) {
        // searchResults must not be null. An empty list hides the list and shows the no-content
        // view, with its feedback link, under the "no school found?" prompt.
        if (!searchResults.isEmpty()) {
            hideNoContentView();
            adapter.setNewData(searchResults);
            adapter.setKeyword(keyword);
            mRecyclerView.setVisibility(View.VISIBLE);
        } else {
            mRecyclerView.setVisibility(View.GONE);
            showNoContentView("没有找到学校？");
        }

    }


    @Override
    public int getLayoutId() {
        return com.quasanix.md51schoollife.R.layout.fragment_school_search;
    }

    @NonNull
    @Override
    public SchoolSearchPresenter initPresenter() {
        return new SchoolSearchPresenter();
    }

    /**
     * Static accessors take the fragment as an explicit argument and read or write its fields
     * directly.
     */
    public static String getKeyword(SchoolSearchFragment $this) {
        return $this.keyword;
    }

    public static void setKeyword(SchoolSearchFragment $this, String keyword) {
        $this.keyword = keyword;
    }

    public static List<SchoolBean> getSchoolList(SchoolSearchFragment $this) {
        return $this.schoolList;
    }
}
