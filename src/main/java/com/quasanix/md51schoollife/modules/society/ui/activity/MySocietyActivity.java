/*
 * Lists the societies the user has joined, with pull-to-refresh and a menu icon at the top right.
 * initView installs the icon, the empty-panel listener, the adapter and item click routing, then
 * calls fetchMyJoined. fetchMyJoined clears leftover status views and requests getMyOrgList with
 * type JOIN, passing the result to a MySocietyObserver. showFun builds a bubble popup with three
 * entries, each handled by a listener class given this activity. The static accessors let the
 * observer and the listener classes reach the list, the adapter, the popup, the empty hint and the
 * error view.
 */
package com.quasanix.md51schoollife.modules.society.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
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
import com.quasanix.common.utils.ResUtils;
import com.quasanix.common.widget.BubbleDialog;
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

import unnamed.MySocietyClickListener;
import unnamed.MySocietyPresenter;
import unnamed.SocietyAdapter;
import unnamed.SocietyMenuClickListener;
import unnamed.MySocietyEmptyClickListener;
import unnamed.MySocietyItemListener;
import unnamed.MySocietyObserver;
import unnamed.MySocietyCreateSocietyClickListener;
import unnamed.MySocietyMoreClickListener;

@Route(path = "/app/mySociety")
public class MySocietyActivity extends BaseMVPCompatActivity<MySocietyPresenter> implements OnRefreshListener {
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
     * The same object is passed to the adapter constructor and returned by societiesOf.
     */
    public List<MySocietyBean> societies = new ArrayList<>();
    public int page = 1;
    /**
     * Holds the popup made by the latest showFun call; it is null until showFun first runs.
     */
    public BubbleDialog popupDialog;

    /**
     * While true, fetchMyJoined returns without sending a request.
     */
    public boolean loading;

    // Accessors used by the observer and listener classes
    public static List societiesOf(MySocietyActivity activity) {
        // Returns the field itself, not a copy.
        return activity.societies;
    }

    public static SocietyAdapter adapterOf(MySocietyActivity activity) {
        return activity.adapter;
    }

    public static void showEmptyHintOf(MySocietyActivity activity) {
        activity.showEmptyHint();
    }

    public static BubbleDialog popupDialogOf(MySocietyActivity activity) {
        // Can return null if showFun has not run yet.
        return activity.popupDialog;
    }

    public static void showLoadErrorOf(MySocietyActivity activity, String message) {
        activity.showLoadErrorView(message);
    }

    public final void fetchMyJoined() {
        if (loading) return;
        // Hides the error, network and empty views so an old state does not show over the new
        // result.
        resetViews();
        // A new params map is built on every call, holding only the JOIN type.
        Map<String, Object> params = new HashMap<>();
        params.put("type", "JOIN");
        // The observer gets this activity and mRxManager and handles both the result and any
        // failure.
        NetworkManager.getRetrofit().create(ApiService.class)
                .getMyOrgList(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new MySocietyObserver(MySocietyActivity.this, mRxManager));
    }

    public final void resetViews() {
        hideLoadErrorView();
        hideNetworkErrView();
        noSocietyView.setVisibility(View.GONE);
    }


    /**
     * Shows the empty panel with the joined-societies hint; taps on it go to the
     * MySocietyEmptyClickListener set in initView.
     */
    public final void showEmptyHint() {
        noSocietyView.setVisibility(View.VISIBLE);
        mEmptyHintText.setText("你还未参加任何社团哦，快去看看吧>");
        mEmptyHintText.setTextColor(getResources().getColor(R.color.color_febd02));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The right title icon gets a SocietyMenuClickListener holding this activity.
        setRightIcon(R.drawable.icon_chat_add, new SocietyMenuClickListener(MySocietyActivity.this));

        noSocietyView.setOnClickListener(new MySocietyEmptyClickListener(this));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Passes true for the adapter's boolean flag, where the attention screen passes false; the
        // callback re-runs fetchMyJoined.
        adapter = new SocietyAdapter(MySocietyActivity.this, R.layout.item_my_society, societies, mRxManager,
                true, o -> {
            fetchMyJoined();
        });
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The lambda's adapter parameter hides the field, so the item is read through the
            // qualified field by the clicked position.
            MySocietyBean item = (MySocietyBean) MySocietyActivity.this.adapter.getData().get(position);
            // Types other than COMMON and SCHOOL are ignored; a null type would throw in the
            // string switch.
            switch (item.getType()) {
                case "COMMON":
                    // A COMMON item with a null or empty org list opens nothing.
                    if (item.getOrgList() == null || item.getOrgList().size() <= 0) {
                        return;
                    }
                    Intent intent = new Intent(activity, MySocietyListActivity.class);
                    // MySocietyListActivity reads this extra to choose its title and query.
                    intent.putExtra("type", "commonUse");
                    startActivity(intent);
                    break;
                case "SCHOOL":
                    // Opens the school's society home with its school and campus ids and the
                    // integer type 1.
                    intent = new Intent(MySocietyActivity.this, SocietyHomeNewActivity.class);
                    intent.putExtra("schoolId", item.getSchoolId());
                    intent.putExtra("campusId", item.getCampusId());
                    intent.putExtra("type", 1);
                    startActivity(intent);
                    break;
            }
        });
        // Item actions inside the adapter go to a MySocietyItemListener holding this activity.
        this.adapter.setListener(new MySocietyItemListener(MySocietyActivity.this));
        refreshLayout.setOnRefreshListener(this);
        // The list is fetched whole, so load-more stays off.
        refreshLayout.setEnableLoadMore(false);
        fetchMyJoined();
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh repeats the full fetch.
        fetchMyJoined();
    }

    @NonNull
    @Override
    public MySocietyPresenter initPresenter() {
        return new MySocietyPresenter();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_society;
    }

    @Override
    public String getTitleText() {
        return "我的团队";
    }


    /**
     * Each call inflates a fresh popup view with no parent and replaces popupDialog with a new
     * BubbleDialog anchored to v.
     */
    public void showFun(View v) {
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_my_society_layout, null);
        // Places the bubble below the clicked view, moved up by the dp4 dimension through the
        // negative Y offset.
        popupDialog = new BubbleDialog(activity)
                .addContentView(view)
                .setClickedView(v)
                .setOffsetY(-ResUtils.getDimen(R.dimen.dp4))
                .setPosition(BubbleDialog.Position.BOTTOM)
                .setShowPosition(false)
                .autoPosition(null)
                .setThroughEvent(false, true);

        // The three entries each get their own listener class holding this activity; a listener
        // can reach the dialog through popupDialogOf.
        TextView tvCreateSociety = view.findViewById(R.id.tvCreateSociety);
        tvCreateSociety.setOnClickListener(new MySocietyCreateSocietyClickListener(this));

        TextView tvMyAttention = view.findViewById(R.id.tvMyAttention);
        tvMyAttention.setOnClickListener(new MySocietyMoreClickListener(this));

        TextView tvAddSchool = view.findViewById(R.id.tvAddSchool);
        tvAddSchool.setOnClickListener(new MySocietyClickListener(this));
        // The dialog is shown only after all three entry listeners are attached.
        popupDialog.show();
    }
}
