/*
 * Lists an organisation's architecture entries, lets the user mark one, and deletes it after a
 * confirmation. initData reads orgId from the intent and requests the list, and the result goes to
 * ArchitectureListObserver with this activity. The confirm button in the title bar needs a
 * selected row, then opens a dialog whose positive button calls deleteSelected. Static accessors
 * expose the adapter and let the selection be replaced from outside the class.
 */
package com.quasanix.work.manager.activity.architecture;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quasanix.common.base.activity.BaseCompatActivity;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.common.widget.AlertChoiceDialog;
import com.quasanix.work.R;
import com.quasanix.work.R2;
import com.quasanix.work.api.WorkService;
import com.quasanix.work.bean.ArchitectureBean;

import java.util.List;

import unnamed.ArchitectureAdapter;
import unnamed.ArchitectureDeleteObserver;
import unnamed.ArchitectureListObserver;

@Route(path = "/work/architectureDelete")
public class ArchitectureDeleteActivity extends BaseCompatActivity {
    @BindView(R2.id.rv)
    public RecyclerView recyclerView;

    public String orgId;
    public ArchitectureBean selectedArchitecture;
    public ArchitectureAdapter adapter;
    public AlertChoiceDialog deleteDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_architecture_delete;
    }

    @Override
    public void initData() {
        super.initData();
        orgId = getIntent().getStringExtra("orgId");
        loadArchitectures(orgId);
    }

    //加载列表
    public void loadArchitectures(String orgId) {
        NetworkManager.getRetrofit().create(WorkService.class)
                .getArchitecturerList(orgId)
                .compose(RxHelper.applySchedulers())
                .subscribe(new ArchitectureListObserver(this, mRxManager));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setRightTitle("确定", view -> {
            // Without a tapped row no dialog opens, so a delete cannot start with nothing chosen.
            if (selectedArchitecture == null) {
                ToastUtils.showToast("请选择需要删除的对象");
                return;
            }
            // Built on the first confirm tap and then reused; the negative button only closes it.
            if (deleteDialog == null) {
                deleteDialog = new AlertChoiceDialog.Builder(activity)
                        .setTipWord("删除后，当前架构下的数据将被清空")
                        .setNegativeButton("取消", view1 -> deleteDialog.dismiss())
                        .setPositiveButton("确定", view12 -> {
                            deleteDialog.dismiss();
                            deleteSelected();
                        })
                        .create();
            }
            deleteDialog.show();

        });
        adapter = new ArchitectureAdapter(R.layout.item_architecture_delete);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // This gives a single choice: every bean is unchecked, the tapped one is checked, and
            // notifyDataSetChanged redraws all rows so the old mark clears.
            List<ArchitectureBean> datas = adapter.getData();
            selectedArchitecture = datas.get(position);
            for (ArchitectureBean bean : datas) {
                bean.setChecked(false);
            }
            selectedArchitecture.setChecked(true);
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public String getTitleText() {
        return "删除";
    }

    public void deleteSelected() {

        showProgressDialog("正在删除");
        // orgId fills both of the service's first two arguments, followed by the department id of
        // the chosen row.
        NetworkManager.getRetrofit().create(WorkService.class)
                .deleteArchitecture(orgId, orgId, selectedArchitecture.getDepartmentId())
                .compose(RxHelper.applySchedulers())
                .subscribe(new ArchitectureDeleteObserver(this, mRxManager));
    }

    /**
     * Static access to the adapter of the given activity.
     */
    public static ArchitectureAdapter getAdapter(ArchitectureDeleteActivity activity) {
        return activity.adapter;
    }

    /**
     * Replaces the selection on the given activity; setting null makes the next confirm tap show
     * the choose-first toast.
     */
    public static void setSelectedArchitecture(ArchitectureDeleteActivity activity, ArchitectureBean architecture) {
        activity.selectedArchitecture = architecture;
    }
}
