/*
 * Shows the societies the user follows as a pull-to-refresh list. initView wires the list, item
 * click routing and the refresh control, then calls fetchMyAttentions. fetchMyAttentions clears
 * the status views and requests getMyOrgList with type ATTENTION, passing the response to a
 * MyAttentionObserver built with this activity. The static accessors give that observer and the
 * listener classes the list, the adapter, the empty hint and the error view. Tapping an item opens
 * either the common-use list or a school's society home, depending on the item's type.
 */
package com.quasanix.md51schoollife.modules.society.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quasanix.common.base.activity.BaseMVPCompatActivity;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.MySocietyBean;
import com.quasanix.md51schoollife.http.ApiService;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.MyAttentionPresenter;
import unnamed.SocietyHomeJumpListener;
import unnamed.MyAttentionItemClickListener;
import unnamed.SocietyAdapter;
import unnamed.MyAttentionObserver;

@Route(path = "/app/MyAttentionActivity")
public class MyAttentionActivity extends BaseMVPCompatActivity<MyAttentionPresenter> implements OnRefreshListener {

    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.noSocietyView)
    public RelativeLayout noSocietyView;
    @BindView(R.id.tv_empty_hint_text)
    public TextView mEmptyHintText;
    public SocietyAdapter adapter;
    /**
     * The same list object is passed to the SocietyAdapter constructor in initView and returned by
     * societiesOf.
     */
    public List<MySocietyBean> societies = new ArrayList<>();
    /**
     * While true, fetchMyAttentions returns at once, so pull-to-refresh and the adapter callback
     * send no request.
     */
    public boolean loading;
    /**
     * Kept for the activity's whole life; each fetch overwrites its type key with ATTENTION rather
     * than building a new map.
     */
    public Map<String, Object> params = new HashMap<>();

    // Accessors used by the observer and listener classes
    public static List societiesOf(MyAttentionActivity activity) {
        // Returns the field itself, not a copy, so changes made through it affect the list the
        // adapter was built with.
        return activity.societies;
    }

    public static SocietyAdapter adapterOf(MyAttentionActivity activity) {
        return activity.adapter;
    }

    public static void showEmptyHintOf(MyAttentionActivity activity) {
        activity.showEmptyHint();
    }

    public static void showLoadErrorOf(MyAttentionActivity activity, String message) {
        activity.showLoadErrorView(message);
    }

    /**
     * 获取【我的关注】
     */
    public final void fetchMyAttentions() {
        if (loading) return;
        // Hides the error, network and empty views before the request, so a previous failure or
        // empty state does not stay on screen over fresh data.
        resetViews();
        params.put("type","ATTENTION");
        // Creates the ApiService from the shared Retrofit instance, applies RxHelper's schedulers,
        // and subscribes a MyAttentionObserver holding this activity and mRxManager; that observer
        // decides what success and failure do.
        NetworkManager.getRetrofit().create(ApiService.class)
                .getMyOrgList(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new MyAttentionObserver(MyAttentionActivity.this, mRxManager));

    }

    public final void resetViews() {
        hideLoadErrorView();
        hideNetworkErrView();
        noSocietyView.setVisibility(View.GONE);
    }


    /**
     * Shows the empty panel with a hint and an accent colour; taps on the panel go to the
     * SocietyHomeJumpListener set in initView.
     */
    public final void showEmptyHint() {
        noSocietyView.setVisibility(View.VISIBLE);
        mEmptyHintText.setText("你还未关注任何社团哦，快去看看吧>");
        mEmptyHintText.setTextColor(getResources().getColor(R.color.color_febd02));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        noSocietyView.setOnClickListener(new SocietyHomeJumpListener(MyAttentionActivity.this));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter gets the societies list, mRxManager, false for its boolean flag, and a
        // callback that re-runs fetchMyAttentions.
        adapter = new SocietyAdapter(MyAttentionActivity.this, R.layout.item_my_society, societies, mRxManager,
                false, o -> {
            fetchMyAttentions();
        });
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The lambda's own adapter parameter hides the field, so the item is read through the
            // qualified field's data at the clicked position.
            MySocietyBean item = (MySocietyBean) MyAttentionActivity.this.adapter.getData().get(position);
            // Types other than COMMON and SCHOOL do nothing; a null type would throw, because a
            // string switch calls hashCode on it.
            switch (item.getType()) {
                case "COMMON":
                    // A COMMON item whose org list is null or empty opens nothing.
                    if (item.getOrgList() == null || item.getOrgList().size() <= 0) {
                        return;
                    }
                    Intent intent = new Intent(activity, MySocietyListActivity.class);
                    // MySocietyListActivity picks its title and its query from this type string.
                    intent.putExtra("type", "commonUse");
                    startActivity(intent);
                    break;
                case "SCHOOL":
                    // Sends the item's school and campus ids, with the integer type 1.
                    intent = new Intent(MyAttentionActivity.this, SocietyHomeNewActivity.class);
                    intent.putExtra("schoolId", item.getSchoolId());
                    intent.putExtra("campusId", item.getCampusId());
                    intent.putExtra("type", 1);
                    startActivity(intent);
                    break;
            }
        });
        this.adapter.setListener(new MyAttentionItemClickListener(MyAttentionActivity.this));
        refreshLayout.setOnRefreshListener(this);
        // Only pull-to-refresh is on; the whole list comes back in one request, with no paging.
        refreshLayout.setEnableLoadMore(false);
        fetchMyAttentions();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A pull runs the same full fetch as the first load.
        fetchMyAttentions();
    }

    @NonNull
    @Override
    public MyAttentionPresenter initPresenter() {
        return new MyAttentionPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_attention;
    }

    @Override
    public String getTitleText() {
        return "我的关注";
    }

}
