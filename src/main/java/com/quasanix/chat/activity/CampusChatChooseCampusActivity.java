/*
 * Shows the campuses passed in the serializable "campusList" extra as a divided list. Tapping an
 * entry opens CampusServiceCampusChatActivity with that entry as "campusData". initData reads the
 * list, and initView builds the RecyclerView from it.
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

import unnamed.CampusUserAdapter;

public class CampusChatChooseCampusActivity extends BaseCompatActivity {

    @BindView(R2.id.client_belong_recyclerView)
    public RecyclerView mClientBelongRecyclerView;
    /**
     * Unchecked cast of the extra; null if the intent has no "campusList" entry.
     */
    public ArrayList<CampusUserChatData> campusList;

    @Override
    public String getTitleText() {
        return "客户所属校区";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_campus_chat_choose_campus;
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        campusList = (ArrayList<CampusUserChatData>) intent.getSerializableExtra("campusList");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initRecyclerView();
    }

    public final void initRecyclerView() {
        mClientBelongRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mClientBelongRecyclerView.addItemDecoration(new DividerItemDecoration(activity));
        // The list is handed to the adapter here and again through setNewData below, once the
        // click listener is attached.
        final CampusUserAdapter campusAdapter = new CampusUserAdapter(R.layout.item_campus_chat_choose_campus, campusList);
        mClientBelongRecyclerView.setAdapter(campusAdapter);
        campusAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The entry is taken by position from the adapter's current data. A null entry is
            // skipped, and nothing opens.
            CampusUserChatData campusUserChatData = campusAdapter.getData().get(position);
            if (campusUserChatData != null) {
                Intent intent = new Intent(activity, CampusServiceCampusChatActivity.class);
                intent.putExtra("campusData", campusUserChatData);
                startActivity(intent);
            }
        });
        campusAdapter.setNewData(campusList);
    }

}
