/*
 * Lets the user choose a school for shopping from a searchable list. initData registers on the
 * default EventBus, creates the schools list and an adapter over it, and attaches
 * ChooseSchoolItemClickListener and SchoolSearchWatcher, both built with this activity. Those
 * helpers reach the list, the adapter and mRxManager through the static accessors. Any
 * RefreshGoodsEvent on the bus closes the screen, and the "set mine" button opens MyInfoActivity
 * to fill in the user's school.
 */
package com.quasanix.md51schoollife.modules.schoolshopping.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quasanix.common.base.activity.BaseCompatActivity;
import com.quasanix.common.bean.SchoolBean;
import com.quasanix.common.event.RefreshGoodsEvent;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.widget.ClearableEditText;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.modules.myinfo.MyInfoActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.ChooseSchoolItemClickListener;
import unnamed.SchoolSearchWatcher;
import unnamed.SchoolListAdapter;

public class ChooseShoppingSchoolActivity extends BaseCompatActivity {
    @BindView(R.id.rv_choose_school)
    public RecyclerView rvChooseSchool;
    @BindView(R.id.et_search)
    public ClearableEditText etSearch;
    public SchoolListAdapter schoolAdapter;
    /**
     * Shared with the adapter, which is built on this same instance in initData.
     */
    public List<SchoolBean> schools;

    // Accessors used by the listeners outside this package
    public static List getSchools(ChooseShoppingSchoolActivity activity) {
        return activity.schools;
    }

    public static SchoolListAdapter getSchoolAdapter(ChooseShoppingSchoolActivity activity) {
        return activity.schoolAdapter;
    }

    public static RxManager getRxManager(ChooseShoppingSchoolActivity activity) {
        return activity.mRxManager;
    }

    /**
     * Left empty; all setup happens in initData.
     */
    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public void initData() {
        super.initData();
        // EventBus rejects a second registration of the same subscriber, so the check keeps a
        // repeated initData from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Created before the adapter so that both refer to one list.
        schools = new ArrayList<>();
        // Opens the keyboard on the search box so the user can type at once.
        showSoftKeyboard(etSearch);
        schoolAdapter = new SchoolListAdapter(R.layout.recycler_item_choose_school, schools);
        schoolAdapter.setOnItemClickListener(new ChooseSchoolItemClickListener(this));
        rvChooseSchool.setLayoutManager(new LinearLayoutManager(this));
        rvChooseSchool.setAdapter(schoolAdapter);

        etSearch.addTextChangedListener(new SchoolSearchWatcher(this));
    }

    @OnClick({R.id.tv_set_mine, com.quasanix.chat.R.id.iv_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_set_mine) {
            // The fillSetSchool extra is set to true for MyInfoActivity.
            startActivity(new Intent(activity, MyInfoActivity.class).putExtra("fillSetSchool", true));

        } else if (view.getId() == com.quasanix.chat.R.id.iv_back) {
            finish();
        }

    }

    /**
     * Subscribed on the default bus; any RefreshGoodsEvent finishes this screen, whatever its
     * content.
     */
    @Subscribe
    public void closeChoose(RefreshGoodsEvent refreshGoodsEvent) {
        finish();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_shopping_school;
    }

    @Override
    public String getTitleText() {
        return null;
    }
}
