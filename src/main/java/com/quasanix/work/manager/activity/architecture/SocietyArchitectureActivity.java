/*
 * Shows an organization's department list and opens the add, delete and detail screens from it.
 * initData registers this activity on the default EventBus, reads orgId from the launching Intent,
 * and asks the server whether the current user holds the Add_Department resource in that
 * organization. onResume reloads the department list for the same orgId. Both requests go through
 * RxHelper.applySchedulers and hand their results to observer objects built with this activity and
 * mRxManager. The static getAdapter and showMenu give outside code access to the adapter and the
 * popup menu, and an ExitSocietySuccessEvent closes the screen.
 */
package com.quasanix.work.manager.activity.architecture;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.common.base.activity.BaseCompatActivity;
import com.quasanix.common.event.ExitSocietySuccessEvent;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.http.UserManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.common.utils.DisplayUtils;
import com.quasanix.common.widget.BubbleDialog;
import com.quasanix.common.widget.BubbleLayout;
import com.quasanix.work.R;
import com.quasanix.work.R2;
import com.quasanix.work.api.WorkService;
import com.quasanix.work.bean.ArchitectureBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.SocietyArchitectureAdapter;
import unnamed.SocietyArchitectureObserver;
import unnamed.SocietyArchitectureObserver2;

@Route(path = "/work/societyArchitecture")
public class SocietyArchitectureActivity extends BaseCompatActivity {

    @BindView(R2.id.rv)
    public RecyclerView recyclerView;
    public SocietyArchitectureAdapter adapter;
    /**
     * Read from the Intent's orgId extra in initData and reused unchanged for the permission
     * check, the list query and the add and delete routes.
     */
    public String orgId;
    /**
     * Replaced on every showPopupMenu call; the item click handlers dismiss whichever dialog this
     * field holds when they are tapped.
     */
    public BubbleDialog bubbleDialog;

    // Bubble popup below the clicked view with "add" and "delete" entries
    public final void showPopupMenu(View clickedView) {
        // Dark bubble with an arrow 10dp long and 14dp wide and 3dp corners, each converted
        // through DisplayUtils.dp2px so the shape keeps its size across screen densities.
        BubbleLayout bubbleLayout = new BubbleLayout(activity);
        bubbleLayout.setBubbleColor(Color.parseColor("#333333"));
        bubbleLayout.setLookLength(DisplayUtils.dp2px(activity, 10.0F));
        bubbleLayout.setLookWidth(DisplayUtils.dp2px(activity, 14.0F));
        bubbleLayout.setBubbleRadius(DisplayUtils.dp2px(activity, 3.0F));
        // Inflated with no parent because the BubbleDialog becomes its container through
        // addContentView.
        View contentView = LayoutInflater.from(activity).inflate(R.layout.popup_architecture_layout, null);

        // Anchored to the clicked view with BOTTOM as the requested side and a transparent
        // background.
        bubbleDialog = new BubbleDialog(activity)
                .addContentView(contentView)
                .setClickedView(clickedView)
                .setOffsetY(-8)
                .setTransParentBackground()
                .setPosition(BubbleDialog.Position.BOTTOM)
                .setBubbleLayout(bubbleLayout)
                .autoPosition(null)
                .setThroughEvent(false, true);
        TextView item = contentView.findViewById(R.id.item);
        TextView item2 = contentView.findViewById(R.id.item2);
        // The dialog is dismissed before navigating so the popup is not left open over this screen
        // when the user comes back.
        item.setOnClickListener(v -> {
            bubbleDialog.dismiss();
            ARouter.getInstance().build("/work/architectureAdd").withString("orgId", orgId).navigation();
        });
        item2.setOnClickListener(v -> {
            bubbleDialog.dismiss();
            ARouter.getInstance().build("/work/architectureDelete").withString("orgId", orgId).navigation();
        });
        bubbleDialog.show();
    }

    @Override
    public String getTitleText() {
        return "组织架构";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_society_architecture;
    }

    /**
     * Sends Add_Department, the organization id and the logged-in user's id from UserManager;
     * SocietyArchitectureObserver, built with this activity and mRxManager, receives the answer on
     * the schedulers RxHelper applies.
     */
    public final void checkAddPermission(String orgId) {
        NetworkManager.getRetrofit().create(WorkService.class)
                .checkOrgMemberResource("Add_Department", orgId, UserManager.getUserInfo().getId())
                .compose(RxHelper.applySchedulers())
                .subscribe(new SocietyArchitectureObserver(this, mRxManager));
    }

    /**
     * Runs when any code posts ExitSocietySuccessEvent on the default EventBus, which reaches this
     * instance only after initData has registered it.
     */
    @Subscribe
    public void exitSocietySuccess(ExitSocietySuccessEvent event) {
        finish();
    }

    @Override
    public void initData() {
        super.initData();
        // The check keeps a repeated initData from registering twice, which EventBus rejects with
        // an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Intent intent = getIntent();
        orgId = intent.getStringExtra("orgId");
        checkAddPermission(orgId);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        adapter = new SocietyArchitectureAdapter(R.layout.item_society_architecture);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        // The detail route takes the tapped row's own orgId and departmentId, not the activity's
        // orgId field.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            ArchitectureBean item = (ArchitectureBean) adapter.getData().get(position);
            ARouter.getInstance().build("/work/architectureDetail")
                    .withString("orgId", item.getOrgId())
                    .withString("departmentId", item.getDepartmentId()).navigation();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume means the rows reflect changes made while another screen was
        // in front.
        loadArchitectureList(orgId);
    }

    /**
     * Requests the department list for orgId2; SocietyArchitectureObserver2, given this activity
     * and mRxManager, receives the result.
     */
    public void loadArchitectureList(String orgId2) {
        NetworkManager.getRetrofit()
                .create(WorkService.class)
                .getArchitecturerList(orgId2)
                .compose(RxHelper.applySchedulers())
                .subscribe(new SocietyArchitectureObserver2(this, mRxManager));
    }

    public static SocietyArchitectureAdapter getAdapter(SocietyArchitectureActivity activity) {
        return activity.adapter;
    }

    public static void showMenu(SocietyArchitectureActivity activity, View view) {
        activity.showPopupMenu(view);
    }
}
