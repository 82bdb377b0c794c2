/*
 * Shows one duty's name and its list of resources. initData injects orgId and positionId and asks
 * DutyDetailPresenter for the detail, which showDetail writes into the title view and the adapter.
 * Child clicks on rows go to a DutyItemChildClickListener built with this activity. The static
 * accessors let outside code set the image view and selected permission and reach the adapter and
 * presenter. toggleResource flips the selected item's haveResource flag and redraws the list.
 */
package com.quasanix.work.manager.activity.duty;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.common.base.activity.BaseMVPCompatActivity;
import com.quasanix.work.R;
import com.quasanix.work.R2;
import com.quasanix.work.bean.DutyDetailBean;
import com.quasanix.work.bean.SocietyPermissionBean;

import unnamed.DutyDetailPresenter;
import unnamed.DutyItemChildClickListener;
import unnamed.PermissionAdapter;

@Route(path = "/work/dutyDetail")
public class DutyDetailActivity extends BaseMVPCompatActivity<DutyDetailPresenter> {

    @Autowired(name = "orgId")
    public String orgId;
    @Autowired(name = "positionId")
    public String positionId;

    @BindView(R2.id.text_title)
    public TextView title;

    public PermissionAdapter resourceAdapter;

    @BindView(R2.id.rv)
    public RecyclerView recyclerView;

    public ImageView imageView;

    /**
     * Must be set through setSelectedPermission before toggleResource runs, since that method
     * reads it without a check.
     */
    public SocietyPermissionBean selectedPermission;

    /**
     * Changes the item object in place, so the adapter already holds the new flag and only needs a
     * redraw of every row.
     */
    public void toggleResource() {
        selectedPermission.setHaveResource(!selectedPermission.isHaveResource());
        resourceAdapter.notifyDataSetChanged();
    }

    @Override
    public String getTitleText() {
        // The base title stays empty; the duty name goes into the separate title view in
        // showDetail.
        return "";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_duty_detail;
    }

    @Override
    public void initData() {
        super.initData();
        ARouter.getInstance().inject(this);
        mPresenter.getDutyDetail(orgId, positionId);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        resourceAdapter = new PermissionAdapter(R.layout.item_duty_permission);
        resourceAdapter.setOnItemChildClickListener(new DutyItemChildClickListener(this));
        recyclerView.setAdapter(resourceAdapter);
    }

    /**
     * Redraws every row after code outside this method has changed items in the adapter's data.
     */
    public void refreshResources() {
        resourceAdapter.notifyDataSetChanged();
    }

    /**
     * Replaces the whole resource list with the detail's resources, so rows from an earlier load
     * do not remain.
     */
    public void showDetail(DutyDetailBean detail) {
        title.setText(detail.getPositionName());
        resourceAdapter.setNewData(detail.getResources());
    }

    @NonNull
    @Override
    public DutyDetailPresenter initPresenter() {
        return new DutyDetailPresenter();
    }

    /**
     * Static accessors that give outside code, such as the row click listener built with this
     * activity, access to fields and the presenter.
     */
    public static void setImageView(DutyDetailActivity activity, ImageView imageView) {
        activity.imageView = imageView;
    }

    public static SocietyPermissionBean getSelectedPermission(DutyDetailActivity activity) {
        return activity.selectedPermission;
    }

    public static void setSelectedPermission(DutyDetailActivity activity, SocietyPermissionBean permission) {
        activity.selectedPermission = permission;
    }

    public static PermissionAdapter getResourceAdapter(DutyDetailActivity activity) {
        return activity.resourceAdapter;
    }

    public static DutyDetailPresenter getBasePresenter(DutyDetailActivity activity) {
        return activity.mPresenter;
    }
}
