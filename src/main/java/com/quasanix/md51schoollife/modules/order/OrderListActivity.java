/*
 * Hosts the order tabs, each an OrderListFragment filtered by a status or evaluateState argument,
 * in a ViewPager linked to a SlidingTabLayout. initData builds the fragments in the same order as
 * titles, because OrderPagerAdapter maps a position to both lists by index. The back icon finishes
 * the activity, and the search icon opens the route "/app/searchOrder". ARouter opens this screen
 * through the route "/app/orderList".
 */
package com.quasanix.md51schoollife.modules.order;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.tablayout.SlidingTabLayout;
import com.quasanix.chat.R;
import com.quasanix.common.base.activity.BaseCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Description： 订单列表管理
 * <p>
 */
@Route(path = "/app/orderList")
public class OrderListActivity extends BaseCompatActivity {
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(com.quasanix.md51schoollife.R.id.iv_search)
    public ImageView ivSearch;
    @BindView(com.quasanix.md51schoollife.R.id.slidingTablayout)
    public SlidingTabLayout slidingTablayout;
    @BindView(com.quasanix.md51schoollife.R.id.vp_order_list)
    public ViewPager vpOrderList;

    /**
     * The list is built in initData; index i must be the page titled titles[i].
     */
    public List<Fragment> fragments;
    /**
     * There are five titles, matching the five fragments. If the counts differed, getPageTitle
     * would throw ArrayIndexOutOfBoundsException or leave a page without a title.
     */
    public String[] titles = {"全部", "待付款", "待发货", "待收货", "待评价"};

    @Override
    public int getLayoutId() {
        return com.quasanix.md51schoollife.R.layout.activity_order_list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
    }

    @Override
    public void initData() {
        super.initData();
        fragments = new ArrayList<>();
        // With both filters null this is the all-orders tab; OrderListFragment's event handlers
        // recognise it by that combination.
        fragments.add(createFragment(null, null));
        fragments.add(createFragment("UNPAY", null));
        fragments.add(createFragment("UNDELIVER", null));
        fragments.add(createFragment("WAITRECEIVE", null));
        // The last tab filters by evaluateState alone, with status left null.
        fragments.add(createFragment(null, "NOTEVALUATE"));
        // With five pages, a limit of 5 keeps every page's fragment alive instead of letting the
        // adapter destroy and save them as the user switches tabs.
        vpOrderList.setOffscreenPageLimit(5);
        vpOrderList.setAdapter(new OrderPagerAdapter(getSupportFragmentManager()));
        // SlidingTabLayout reads page count and titles from the pager's adapter, so this call must
        // follow setAdapter.
        slidingTablayout.setViewPager(vpOrderList);
        vpOrderList.setCurrentItem(0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public String getTitleText() {
        return null;
    }


    @OnClick({R.id.iv_back, com.quasanix.md51schoollife.R.id.iv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case com.quasanix.md51schoollife.R.id.iv_search:
                ARouter.getInstance().build("/app/searchOrder").navigation();
                break;
        }
    }

    /**
     * Both keys are always put, even with null values, so getString in the fragment returns null
     * for an unused filter instead of relying on a missing key.
     */
    public OrderListFragment createFragment(String status, String evaluateState) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle args = new Bundle();
        args.putString("status", status);
        args.putString("evaluateState", evaluateState);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Serves pages from the prebuilt fragments list instead of creating new fragments in getItem.
     */
    class OrderPagerAdapter extends FragmentStatePagerAdapter {
        public OrderPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Position 0 to 4 maps directly to titles; a position at or beyond titles.length would
            // throw.
            return titles[position];
        }
    }
}
