/*
 * Lists an organization's duties, lets the user pick one, and deletes it after a confirmation
 * dialog. initData injects orgId and asks DeleteDutyPresenter for the list, which showDuties puts
 * into the adapter. Row taps keep a single selection in selectedDuty. The right title button
 * refuses to continue without a selection, then shows the dialog, whose confirm action sends orgId
 * and the chosen duty's id through deleteDuty2. onDeleteSuccess reloads the list and clears the
 * selection.
 */
package com.quasanix.work.manager.activity.duty;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.common.base.activity.BaseMVPCompatActivity;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.common.widget.AlertChoiceDialog;
import com.quasanix.work.R;
import com.quasanix.work.R2;
import com.quasanix.work.bean.SocietyDutyBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.DeleteDutyPresenter;
import unnamed.SocietyDutyAdapter;

@Route(path = "/work/deleteDuty")
public class DeleteDutyActivity extends BaseMVPCompatActivity<DeleteDutyPresenter> {

    @BindView(R2.id.rv)
    public RecyclerView recyclerView;

    @Autowired(name = "orgId")
    public String orgId;

    public SocietyDutyAdapter dutyAdapter;
    /**
     * Null until a row is tapped and again after a delete succeeds; the confirm button stops with
     * a toast while it is null.
     */
    public SocietyDutyBean selectedDuty;

    @Override
    public String getTitleText() {
        return "删除职务";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_delete_duty;
    }

    /**
     * Built on the first confirm tap and then reused; its positive handler reads selectedDuty when
     * pressed, so it deletes the current selection, not the one chosen when the dialog was built.
     */
    public AlertChoiceDialog confirmDialog;

    @Override
    public void initData() {
        super.initData();
        ARouter.getInstance().inject(this);
        mPresenter.loadDutyList(orgId);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setRightTitle("确定", v -> {
            if (selectedDuty == null) {
                ToastUtils.showToast("请选择需要删除的对象");
                return;
            }
            if (confirmDialog == null) {
                confirmDialog = new AlertChoiceDialog.Builder(activity)
                        .setTipWord("删除后，当前架构下的数据将被清空")
                        .setNegativeButton("取消", v1 -> {
                            confirmDialog.dismiss();
                        })
                        .setPositiveButton("确定", v1 -> {
                            confirmDialog.dismiss();
                            // The duty's id travels under the positionId key, next to the
                            // organization id.
                            Map params = new HashMap<>();
                            params.put("orgId", orgId);
                            params.put("positionId", selectedDuty.getId());
                            mPresenter.deleteDuty2(orgId, params);
                        }).create();
            }
            confirmDialog.show();
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        dutyAdapter = new SocietyDutyAdapter(R.layout.item_architecture_delete);
        recyclerView.setAdapter(dutyAdapter);
        // Single selection: only the tapped duty stays checked
        dutyAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<SocietyDutyBean> data = adapter.getData();
            SocietyDutyBean item = data.get(position);
            selectedDuty = item;
            // Example: tapping row 2 of three unchecks rows 0 to 2, checks row 2 again, and
            // redraws the whole list through notifyDataSetChanged.
            for (SocietyDutyBean bean : data) {
                bean.setChecked(false);
            }
            item.setChecked(true);
            adapter.notifyDataSetChanged();

        });
    }

    public void showDuties(List<SocietyDutyBean> duties) {
        dutyAdapter.setNewData(duties);
    }

    public void onDeleteSuccess() {
        ToastUtils.showToast("删除成功");
        // The list is fetched again from the server rather than the row being removed locally, and
        // clearing selectedDuty forces a fresh pick before the next delete.
        mPresenter.loadDutyList(orgId);
        selectedDuty = null;
    }

    @NonNull
    @Override
    public DeleteDutyPresenter initPresenter() {
        return new DeleteDutyPresenter();
    }

}
