/*
 * Lets the user choose a default campus from the list passed in the serializable "campusList"
 * extra. Each tapped row is passed to the adapter's setSelected. The adapter is built with this
 * activity, and CampusUserDoneListener handles the "完成" right title. Both can reach the adapter
 * through the static getAdapter.
 */
package com.quasanix.chat.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quasanix.chat.R;
import com.quasanix.chat.R2;
import com.quasanix.chat.bean.CampusUserChatData;
import com.quasanix.common.base.activity.BaseCompatActivity;
import com.quasanix.common.widget.DividerItemDecoration;

import java.util.ArrayList;

import unnamed.CampusAdapter;
import unnamed.CampusUserDoneListener;

public class CampusUserChooseDefaultActivity extends BaseCompatActivity {

    @BindView(R2.id.setting_default_recyclerView)
    public RecyclerView mRecyclerView;
    /**
     * Unchecked cast of the extra; null if the intent has no "campusList" entry.
     */
    public ArrayList<CampusUserChatData> campusList;
    /**
     * Created in initRecyclerView, so it is null before initView has run.
     */
    public CampusAdapter adapter;

    public static CampusAdapter getAdapter(CampusUserChooseDefaultActivity activity) {
        return activity.adapter;
    }

    @Override
    public String getTitleText() {
        return "设置默认校区";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_campus_user_choose_default;
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        campusList = (ArrayList<CampusUserChatData>) intent.getSerializableExtra("campusList");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setRightTitle("完成", new CampusUserDoneListener(this));
        initRecyclerView();
    }

    public final void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(activity));
        // The adapter receives this activity as well as the row layout and the list.
        adapter = new CampusAdapter(this, R.layout.item_campus_user_choose_default, campusList);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            // The item is read by position from the adapter, and setSelected receives it as is.
            CampusUserChatData item = adapter.getItem(position);
            adapter.setSelected(item);
        });
        adapter.setNewData(campusList);
    }

}
