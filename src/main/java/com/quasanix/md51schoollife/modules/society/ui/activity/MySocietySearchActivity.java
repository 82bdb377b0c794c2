/*
 * Searches the teams the user has joined while the query is typed. Every edit of edSearch runs
 * search with the trimmed text, which either empties the list or asks the presenter to load
 * matches. The results come back through showOrgList into the one adapter that shares the
 * societies list. The callback given to the adapter reruns the search with the box's current text,
 * so the list can reload in place. Cancel closes the screen.
 */
package com.quasanix.md51schoollife.modules.society.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quasanix.common.base.activity.BaseMVPCompatActivity;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.MySocietyBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.MySocietySearchPresenter;
import unnamed.SocietyAdapter;
import unnamed.SocietySearchItemClickListener;

/**
 * Searches the teams the user joined (org/getMyOrg with type JOIN and the keyword), grouped as on
 * MySocietyActivity.
 */
public class MySocietySearchActivity extends BaseMVPCompatActivity<MySocietySearchPresenter> implements TextWatcher {

    @BindView(R.id.edSearch)
    public EditText edSearch;
    @BindView(R.id.tvCancel)
    public TextView tvCancel;
    @BindView(R.id.rv_my_society_search)
    public RecyclerView recyclerView;

    /**
     * Created in initView, so search and showOrgList must not run before that; both use it without
     * a null check.
     */
    public SocietyAdapter adapter;
    public List<MySocietyBean> societies = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_society_search;
    }

    @Override
    public String getTitleText() {
        return "";
    }

    @NonNull
    @Override
    public MySocietySearchPresenter initPresenter() {
        return new MySocietySearchPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The last argument reruns the search with the box's text as it stands, untrimmed, unlike
        // afterTextChanged, which trims it first.
        adapter = new SocietyAdapter(activity, R.layout.item_my_society, societies, mRxManager, false,
                o -> search(edSearch.getText().toString()));
        adapter.setListener(new SocietySearchItemClickListener(this));
        recyclerView.setAdapter(adapter);
        // The watcher is attached after the adapter exists, so no text event can reach search
        // while adapter is still null.
        edSearch.addTextChangedListener(this);
    }

    public void search(String keyword) {
        // An empty keyword clears the list without a request. Because afterTextChanged trims,
        // input of only spaces ("   ") also lands here.
        if (TextUtils.isEmpty(keyword)) {
            adapter.setNewData(new ArrayList<>());
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("type", "JOIN");
        params.put("keyWord", keyword);
        // Each edit sends its own request; nothing here debounces or cancels an earlier one.
        mPresenter.loadOrgList(params);
    }

    public void showOrgList(List<MySocietyBean> list) {
        adapter.setNewData(list);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Trimmed so that " ab " searches for "ab".
        search(s.toString().trim());
    }

    @OnClick(R.id.tvCancel)
    public void onViewClicked(View view) {
        finish();
    }
}
