/*
 * Search screen for shop items: a search box, a history list saved through SpUtils under
 * historyKey, and a two-tab ViewPager with a planting-grass fragment and a shopping fragment.
 * initData loads the saved history and builds the fragments from the campusId and storeId extras.
 * initView hands them to the pager and tab layout and puts the history in a list. The keyboard
 * search action runs performSearch, which trims the keyword, adds it to the front of the history
 * if it is new, and posts it as a SearchSchoolShoppingEvent on the default EventBus. onPause saves
 * at most the first 10 history entries.
 */
package com.quasanix.md51schoollife.modules.schoolshopping.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.SlidingTabLayout;
import com.quasanix.common.adapter.ViewPageCommonAdapter;
import com.quasanix.common.base.activity.BaseCompatActivity;
import com.quasanix.common.utils.SpUtils;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.event.SearchSchoolShoppingEvent;
import com.quasanix.md51schoollife.modules.schoolshopping.fragment.PlantingGrassSearchFragment;
import com.quasanix.md51schoollife.modules.schoolshopping.fragment.ShoppingSearchFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import unnamed.CommoditySearchItemClickListener;
import unnamed.TextListAdapter;

@Route(path = "/app/commoditySearch")
public class CommoditySearchActivity extends BaseCompatActivity implements TextView.OnEditorActionListener {
    @BindView(R.id.stl)
    public SlidingTabLayout tabLayout;
    @BindView(com.lzy.imagepicker.R.id.viewpager)
    public ViewPager viewPager;
    @BindView(R.id.et_search)
    public EditText etSearch;
    @BindView(R.id.rv_history)
    public RecyclerView rvHistory;
    @BindView(R.id.ll_history)
    public LinearLayout llHistory;
    @BindView(R.id.ll_pages)
    public LinearLayout llPages;
    /**
     * Static, so every instance reads and writes the same stored history.
     */
    public static String historyKey = "search_shopping_history";
    /**
     * Newest entry first, because performSearch inserts at index 0.
     */
    public List<String> historyList = new ArrayList<>();
    /**
     * Same order as tabTitles: index 0 is the planting-grass search, index 1 the shopping search.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public String[] tabTitles = new String[]{"种草", "商品"};
    public ViewPageCommonAdapter pageAdapter;
    public TextListAdapter historyAdapter;
    /**
     * Last trimmed text taken from the search box.
     */
    public String keyword;

    // Accessor used by the item click listener outside this package
    public static TextListAdapter getHistoryAdapter(CommoditySearchActivity activity) {
        return activity.historyAdapter;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The history panel shows only when there is at least one entry.
        llHistory.setVisibility(historyList.isEmpty() ? View.GONE : View.VISIBLE);
        etSearch.setOnEditorActionListener(this);
        pageAdapter = new ViewPageCommonAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pageAdapter);
        // With two fragments the limit is 1, so the page that is not showing stays alive.
        viewPager.setOffscreenPageLimit(pageAdapter.getCount() - 1);
        tabLayout.setViewPager(viewPager, tabTitles);

        rvHistory.setLayoutManager(new LinearLayoutManager(this));
        historyAdapter = new TextListAdapter(R.layout.item_search_history);
        historyAdapter.setNewData(historyList);
        rvHistory.setAdapter(historyAdapter);
        historyAdapter.setOnItemClickListener(new CommoditySearchItemClickListener(this));
    }


    @Override
    public void initData() {
        super.initData();
        showSoftKeyboard(etSearch);
        // Both extras go to ShoppingSearchFragment, and each is null when the launching intent
        // lacks it.
        String schoolId = getIntent().getStringExtra("campusId");
        String storeId = getIntent().getStringExtra("storeId");
        // Replaces the field with the list read from storage, keyed by historyKey.
        historyList = SpUtils.getDataList(historyKey, String.class);
        // Cleared first so that a repeated initData does not add a second pair of tabs.
        fragments.clear();
        fragments.add(PlantingGrassSearchFragment.newInstance());
        fragments.add(ShoppingSearchFragment.newInstance(schoolId, storeId));
    }


    @OnClick({R.id.tv_clear})
    public void onClickClear() {
        // Only the in-memory list is cleared; the next onPause stores the empty list through
        // saveHistory.
        historyList.clear();
        historyAdapter.notifyDataSetChanged();
    }

    @OnClick(com.quasanix.chat.R.id.tv_cancel)
    public void cancelClick() {
        this.finish();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the IME search action is consumed; other actions return false and keep their
        // default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            performSearch();
            return true;
        }
        return false;
    }


    public final void performSearch() {
        // Swaps the history panel for the result pages.
        llHistory.setVisibility(View.GONE);
        llPages.setVisibility(View.VISIBLE);
        keyword = etSearch.getText().toString().trim();
        // A blank or spaces-only entry such as "  " trims to "", shows a toast, and posts no
        // event.
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.showToast("搜索内容不能为空");
            return;
        }
        // A repeated keyword keeps its place: history [b, a] stays [b, a] after searching "a", and
        // searching "c" gives [c, b, a].
        if (!historyList.contains(keyword)) {
            historyList.add(0, keyword);
        }
        EventBus.getDefault().post(new SearchSchoolShoppingEvent(keyword));
        tabLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Replaces the stored history with at most its first 10 entries; with 12 entries only indices
     * 0 to 9, the newest ten, are kept.
     */
    public final void saveHistory() {
        // Guards against a null list coming back from SpUtils.getDataList.
        if (historyList == null) {
            return;
        }
        // The old stored value is removed before the new list is written.
        SpUtils.remove(this, historyKey);
        // A list of exactly 10 goes to the else branch, where subList(0, 10) is the whole list.
        if (historyList.size() < 10) {
            SpUtils.setDataList(historyKey, historyList);
        } else {
            SpUtils.setDataList(historyKey, historyList.subList(0, 10));
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Saving on pause keeps the history when the user leaves the screen.
        saveHistory();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_commodity_search;
    }

    @Override
    public String getTitleText() {
        return null;
    }


}
