/*
 * Searches one school's societies as the user types and shows the results in a three-column grid.
 * Every text change stores the keyword. A non-empty keyword hides the empty-state view, passes the
 * keyword to the society item binder and asks the presenter to search; an empty one clears the
 * list. showResults fills a MultiTypeAdapter that renders SearchSocTypeInfoBean items with
 * CategoryBinder and OrgDeatilInfoBean items with SocietyItemBinder. The screen is reached by the
 * route /app/societySearch with a schoolId extra.
 */
package com.quasanix.md51schoollife.modules.society.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.drakeet.multitype.MultiTypeAdapter;
import com.quasanix.common.base.activity.BaseMVPCompatActivity;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.SearchSocInfoBean;
import com.quasanix.md51schoollife.bean.SearchSocTypeInfoBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.CategoryBinder;
import unnamed.SocietyItemBinder;
import unnamed.SocietySearchPresenter;
import unnamed.SocietySpanSizeLookup;

@Route(path = "/app/societySearch")
public class SocietySearchActivity extends BaseMVPCompatActivity<SocietySearchPresenter> implements TextWatcher {

    /**
     * Copy of the last results shown; cleared for an empty keyword or an empty response and
     * refilled by showResults.
     */
    public List<Object> results = new ArrayList<>();
    public MultiTypeAdapter adapter;
    public String schoolId;//学校id
    public String keyword;//搜索关键字
    /**
     * Held so each keystroke can pass the new keyword to it through setKeyword.
     */
    public SocietyItemBinder orgInfoBinder;

    @BindView(com.lzy.imagepicker.R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.edSearch)
    public EditText edSearch;
    @BindView(com.quasanix.work.R.id.tvCancel)
    public TextView tvCancel;
    @BindView(R.id.ivClear)
    public ImageView ivClear;
    @BindView(R.id.noContentView)
    public ViewStub noContentView;
    @BindView(R.id.flLayout)
    public FrameLayout flLayout;

    @NonNull
    @Override
    public SocietySearchPresenter initPresenter() {
        return new SocietySearchPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_society_search_layout;
    }

    @Override
    public String getTitleText() {
        return "";
    }

    @Override
    public void initData() {
        super.initData();
        schoolId = getIntent().getStringExtra("schoolId");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        //打开软键盘
        edSearch.setFocusable(true);
        edSearch.setFocusableInTouchMode(true);
        edSearch.requestFocus();
        // Keeps the soft keyboard open so typing can start at once.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        //设置网格布局
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3);
        // SocietySpanSizeLookup receives this activity and decides how many of the three columns
        // each item spans.
        gridLayoutManager.setSpanSizeLookup(new SocietySpanSizeLookup(this));
        recyclerView.setLayoutManager(gridLayoutManager);
        //设置adapter
        adapter = new MultiTypeAdapter();
        adapter.register(SearchSocTypeInfoBean.class, new CategoryBinder());
        // keyword is still null here, because only onTextChanged sets it and the text listener is
        // added last; setKeyword replaces it on the first keystroke.
        orgInfoBinder = new SocietyItemBinder(keyword);
        adapter.register(SearchSocInfoBean.OrgDeatilInfoBean.class, orgInfoBinder);
        recyclerView.setAdapter(adapter);
        // Registered after the adapter and binder exist, since onTextChanged uses both.
        edSearch.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        keyword = s.toString();
        // Each non-empty change starts a new search, so typing "abc" sends three requests, for
        // "a", "ab" and "abc".
        if (!TextUtils.isEmpty(keyword)) {
            hideNoContentView();
            orgInfoBinder.setKeyword(keyword);
            //进行网络搜索
            mPresenter.searchSocieties(schoolId, keyword);
        } else {
            // An emptied field clears the grid at once without a request; the clear button lands
            // here by setting "".
            hideNoContentView();
            results.clear();
            adapter.setItems(results);
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void afterTextChanged(Editable s) {

    }


    /**
     * 隐藏
     */
    public final void hideAllStatusViews() {
        hideLoadErrorView();
        hideNetworkErrView();
        hideNoContentView();
    }


    public void showResults(List<Object> datas) {
        // A response that arrives after the field was emptied is dropped, so late results cannot
        // refill a cleared list.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        // With no matches the grid is emptied and the empty-state message is shown.
        if (datas.isEmpty()) {
            results.clear();
            adapter.setItems(results);
            adapter.notifyDataSetChanged();
            //提示暂无数据
            showNoContentView("空空的哦~");
        } else {
            hideAllStatusViews();
            results.clear();
            results.addAll(datas);
            adapter.setItems(datas);
            adapter.notifyDataSetChanged();
        }

    }

    @OnClick({com.quasanix.work.R.id.tvCancel, R.id.ivClear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.quasanix.work.R.id.tvCancel:
                //隐藏搜索界面
                finish();
                break;
            case R.id.ivClear:
                // Setting empty text fires onTextChanged, which clears the results.
                edSearch.setText("");
                break;
        }
    }
}
