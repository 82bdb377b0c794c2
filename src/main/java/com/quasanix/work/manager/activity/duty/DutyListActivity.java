/*
 * Shows an organization's duties in a list and lets the user open, add or delete them. Injection
 * in initData sets orgId before the add-position permission check, and every onResume reloads the
 * list. The popup menu's add entry starts a screen for a result. onActivityResult posts the
 * returned name and permission ids, then reloads the list on success. Each network call goes
 * through RxHelper.applySchedulers and is handed to an observer together with mRxManager.
 */
package com.quasanix.work.manager.activity.duty;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quasanix.common.base.activity.BaseCompatActivity;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.http.UserManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.common.utils.DisplayUtils;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.common.widget.BubbleDialog;
import com.quasanix.common.widget.BubbleLayout;
import com.quasanix.work.R;
import com.quasanix.work.R2;
import com.quasanix.work.api.WorkService;
import com.quasanix.work.bean.SocietyDutyBean;

import java.util.HashMap;
import java.util.Map;

import unnamed.AddPositionCheckObserver;
import unnamed.DutyListObserver;
import unnamed.SocietyDutyListAdapter;

/**
 * 职务列表
 */
@Route(path = "/work/dutyList")
public class DutyListActivity extends BaseCompatActivity {

    @BindView(R2.id.rv)
    public RecyclerView recyclerView;

    /**
     * Built in initView; its click listener reads rows from the adapter's own data, so a position
     * always maps to the duty drawn at that row.
     */
    public SocietyDutyListAdapter dutyAdapter;

    /**
     * Null until ARouter.getInstance().inject(this) runs in initData; every request and navigation
     * on this screen reads it.
     */
    @Autowired(name = "orgId")
    public String orgId;

    /**
     * Replaced on each showPopupMenu call; the menu's click handlers dismiss whichever dialog this
     * field holds at the moment of the click.
     */
    public BubbleDialog popupDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_duty_list;
    }

    @Override
    public void initData() {
        super.initData();
        // Must run before checkAddPositionPermission, which sends orgId to the server; before
        // injection orgId is null.
        ARouter.getInstance().inject(this);
        checkAddPositionPermission();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        dutyAdapter = new SocietyDutyListAdapter(R.layout.item_duty);
        dutyAdapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            SocietyDutyBean dutyBean = dutyAdapter.getData().get(position);
            // Opens the detail screen for the tapped duty, keyed by orgId and that duty's id.
            ARouter.getInstance().build("/work/dutyDetail").withString("orgId", orgId).withString("positionId", dutyBean.getId()).navigation();
        });
        recyclerView.setAdapter(dutyAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume, not once, refreshes the list after returning from the detail,
        // add or delete screens; the delete route is started without a result, so this is its only
        // refresh.
        loadDutyList(orgId);
    }

    public final void checkAddPositionPermission() {
        // Asks the server whether the current user holds the "Add_Position" resource in this org;
        // the reply goes to AddPositionCheckObserver, which is given this activity.
        NetworkManager.getRetrofit().create(WorkService.class).checkOrgMemberResource("Add_Position", orgId, UserManager.getUserInfo().getId())
                .compose(RxHelper.applySchedulers())
                .subscribe(new AddPositionCheckObserver(this, mRxManager));
    }

    @Override
    public String getTitleText() {
        return "职务";
    }

    /**
     * Static entry that forwards to the instance's showPopupMenu, with the clicked view as the
     * anchor.
     */
    public static void onMoreClicked(DutyListActivity activity, View view) {
        activity.showPopupMenu(view);
    }

    // 弹出新增/删除职务菜单
    public final void showPopupMenu(View anchorView) {
        BubbleLayout bubbleLayout = new BubbleLayout(activity);
        bubbleLayout.setBubbleColor(Color.parseColor("#333333"));
        // Sizes are given in dp and converted to pixels for the device, so the bubble keeps the
        // same size across screen densities.
        bubbleLayout.setLookLength(DisplayUtils.dp2px(activity, 10));
        bubbleLayout.setLookWidth(DisplayUtils.dp2px(activity, 14));
        bubbleLayout.setBubbleRadius(DisplayUtils.dp2px(activity, 3));

        View contentView = LayoutInflater.from(activity).inflate(R.layout.popup_architecture_layout, null, false);

        // Placed below anchorView over a transparent backdrop; a fresh dialog and content view are
        // built on every call, so the field always refers to the newest menu.
        popupDialog = new BubbleDialog(activity)
                .addContentView(contentView)
                .setClickedView(anchorView)
                .setOffsetY(-8)
                .setTransParentBackground()
                .setPosition(BubbleDialog.Position.BOTTOM)
                .setBubbleLayout(bubbleLayout)
                .autoPosition(null)
                .setThroughEvent(false, true);

        // R.id.item is the add entry and R.id.item2 the delete entry. Both navigate, passing
        // orgId; the add screen's duty comes back to onActivityResult.
        TextView tvAddItem = (TextView) contentView.findViewById(R.id.item);
        TextView tvDeleteItem = (TextView) contentView.findViewById(R.id.item2);

        tvAddItem.setOnClickListener((view) -> {
            popupDialog.dismiss();
            // Request code 1 here must match the check in onActivityResult; changing one without
            // the other stops new duties from being posted.
            ARouter.getInstance().build("/work/addDuty").withString("orgId", orgId).navigation(activity, 1);
        });

        tvDeleteItem.setOnClickListener((view) -> {
            popupDialog.dismiss();
            ARouter.getInstance().build("/work/deleteDuty").withString("orgId", orgId).navigation();
        });

        popupDialog.show();
    }

    /** The duty named on the add screen (request 1) is added to the org with the permissions chosen there. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, a cancel, or a missing Intent leaves the list untouched.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            Map<String, Object> body = new HashMap<>();
            body.put("orgId", orgId);
            body.put("positionName", data.getStringExtra("positionName"));
            // The serializable extra goes into the body as it is; if the add screen sent none, the
            // key maps to null.
            body.put("priorityIds", data.getSerializableExtra("priorityIds"));
            // orgId travels both as a call argument and inside the request body built by
            // NetworkManager.toRequestBody.
            NetworkManager.getRetrofit().create(WorkService.class).addDuty(orgId, NetworkManager.toRequestBody(body))
                    .compose(RxHelper.applySchedulers())
                    .subscribe(new BaseObserver<Object>(mRxManager) {
                        @Override
                        public void onSuccess(Object o) {
                            // Reloads right away so the new duty appears without waiting for the
                            // next onResume.
                            loadDutyList(orgId);
                        }

                        @Override
                        public void onFailure(String code, String msg) {
                            // Shows the server's message; the list keeps its current rows.
                            ToastUtils.showToast(msg);
                        }
                    });
        }
    }

    public void loadDutyList(String orgId) {
        // Fetches by the passed orgId with the flag false; the results go to DutyListObserver,
        // which receives this activity.
        NetworkManager.getRetrofit().create(WorkService.class).getDutyList(orgId, false)
                .compose(RxHelper.applySchedulers())
                .subscribe(new DutyListObserver(this, mRxManager));
    }
}
