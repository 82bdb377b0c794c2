/*
 * Lets the user name a duty and tick permissions, then returns both to the caller as an activity
 * result. initData injects the four extras through ARouter, builds the query params and asks
 * PermissionListPresenter to load the permission list. showPermissions marks each item checked
 * from its selectedFlag and fills the adapter, whose sticky headers come from a decoration on the
 * list. The right title button runs saveDuty, which validates the name, collects the ids of
 * checked items and finishes with RESULT_OK.
 */
package com.quasanix.work.manager.activity.duty;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.common.base.activity.BaseMVPCompatActivity;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.common.widget.ScrollToTopLayoutManager;
import com.quasanix.work.R;
import com.quasanix.work.R2;
import com.quasanix.work.bean.SocietyPermissionBean;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.PermissionListPresenter;
import unnamed.SocietyPermissionAdapter;
import unnamed.StickyHeaderObserver;

@Route(path = "/work/addDuty")
public class AddDutyActivity extends BaseMVPCompatActivity<PermissionListPresenter> {

    @Autowired(name = "orgId")
    public String orgId;
    @Autowired(name = "orgYearId")
    public String orgYearId;
    @Autowired(name = "positionId")
    public String positionId;
    @Autowired(name = "positionName")
    public String positionName;
    @BindView(R2.id.rv)
    public RecyclerView recyclerView;
    @BindView(R2.id.et_duty_name)
    public EditText etDutyName;

    public SocietyPermissionAdapter permissionAdapter;
    /**
     * Query map reused across initData calls; it is cleared at the start of each call.
     */
    public Map<String, Object> params = new HashMap<>();
    /**
     * Sent as the notOrder query value; nothing in this class changes it from "0".
     */
    public String notOrder = "0";

    /**
     * Ids of the checked permissions, rebuilt by each saveDuty and returned as a String ArrayList
     * under the priorityIds extra.
     */
    public ArrayList<String> priorityIds = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_duty;
    }

    @Override
    public String getTitleText() {
        return "添加";
    }

    @Override
    public void initData() {
        super.initData();
        // Injection must come before the params are built, since it fills orgId, orgYearId and
        // positionId; without it those keys would be missing or null.
        ARouter.getInstance().inject(this);
        // Clearing first means a repeat initData sends only the keys below, with no stale values;
        // a new duty (from the duty list) has no year or position yet, and a query takes no nulls.
        params.clear();
        params.put("notOrder", notOrder);
        params.put("orgId", orgId);
        if (orgYearId != null) {
            params.put("orgYearId", orgYearId);
        }
        if (positionId != null) {
            params.put("positionId", positionId);
        }
        mPresenter.loadPermissionList(params);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setRightTitle("完成", v -> {
            saveDuty();
        });
        // A null or empty positionName leaves the name field as the layout defines it.
        if (!TextUtils.isEmpty(positionName)) {
            etDutyName.setText(positionName);
        }
        recyclerView.setLayoutManager(new ScrollToTopLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        permissionAdapter = new SocietyPermissionAdapter(R.layout.item_permission);
        recyclerView.setAdapter(permissionAdapter);
        // The decoration draws headers from permissionAdapter's data, and StickyHeaderObserver,
        // given this activity and the decoration, is told of every adapter data change.
        StickyRecyclerHeadersDecoration stickyRecyclerHeadersDecoration = new StickyRecyclerHeadersDecoration(permissionAdapter);
        recyclerView.addItemDecoration(stickyRecyclerHeadersDecoration);
        permissionAdapter.registerAdapterDataObserver(new StickyHeaderObserver(this, stickyRecyclerHeadersDecoration));
    }

    // Returns the duty name and the checked permission ids to the caller
    public final void saveDuty() {
        // The name is trimmed before the empty check, so a name made only of spaces is rejected
        // with the toast and nothing is returned.
        positionName = etDutyName.getText().toString().trim();
        if (TextUtils.isEmpty(positionName)) {
            ToastUtils.showToast("职务名称不能为空");
            return;
        }
        // Cleared so a retried save does not keep ids from an earlier attempt.
        priorityIds.clear();
        List<SocietyPermissionBean> data = permissionAdapter.getData();
        // Example: with items A (checked), B and C (checked), priorityIds becomes A's id then C's
        // id, in list order.
        if (!data.isEmpty() && data.size() != 0) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).isChecked()) {
                    String priorityId = data.get(i).getPriorityId();
                    priorityIds.add(priorityId);
                }
            }
        }
        Intent data1 = new Intent();
        // positionId goes back unchanged, and is null when the screen was opened without one.
        data1.putExtra("positionId", positionId);
        data1.putExtra("positionName", positionName);
        data1.putExtra("priorityIds", priorityIds);
        setResult(RESULT_OK, data1);
        finish();
    }

    public void showPermissions(List<SocietyPermissionBean> data) {
        for (SocietyPermissionBean permissionBean : data) {
            // Only the exact string "1" marks an item checked; any other value leaves it
            // unchecked.
            permissionBean.setChecked(permissionBean.getSelectedFlag().equals("1"));
        }
        permissionAdapter.setNewData(data);
    }

    @NonNull
    @Override
    public PermissionListPresenter initPresenter() {
        return new PermissionListPresenter();
    }

}
