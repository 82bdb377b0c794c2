/*
 * Lists a department's child departments so that exactly one can be chosen and deleted. initData
 * injects the two ids and starts the detail fetch, and showDepartments fills the list from a
 * fetched detail. Tapping a row marks it as the only selection. The title-bar confirm button then
 * asks for confirmation in a dialog before deleteDepartment sends the delete request. Both network
 * results go to observer objects built with this activity and its mRxManager.
 */
package com.quasanix.work.manager.activity.architecture;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.common.base.activity.BaseCompatActivity;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.common.widget.AlertChoiceDialog;
import com.quasanix.work.R;
import com.quasanix.work.R2;
import com.quasanix.work.api.WorkService;
import com.quasanix.work.bean.ArchitectureDetailBean;
import com.quasanix.work.bean.SocietyChildDepartment;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import unnamed.DeleteDepartmentObserver;
import unnamed.ChildDepartmentDeleteObserver;

@Route(path = "/work/deleteChildDepartment")
public class DeleteChildDepartmentActivity extends BaseCompatActivity {
    @BindView(R2.id.rv)
    public RecyclerView recyclerView;

    /**
     * Created in initView; showDepartments writes the fetched departments into it.
     */
    public DepartmentCheckAdapter adapter;
    /**
     * Built on the first confirmation and reused after that.
     */
    public AlertChoiceDialog confirmDialog;
    @Autowired(name = "orgId")
    public String orgId;
    @Autowired(name = "departmentId")
    public String departmentId;

    /**
     * Null until a row is tapped; the confirm button refuses to go on while it is null.
     */
    public SocietyChildDepartment selectedDepartment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_architecture_delete;
    }

    @Override
    public String getTitleText() {
        return "删除子部门";
    }

    @Override
    public void initData() {
        super.initData();
        ARouter.getInstance().inject(this);
        // The fetch uses the ids that were just injected.
        loadArchitectureDetail(orgId, departmentId);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setRightTitle("确定", v -> {
            // Without a selection the button only shows a toast and stops.
            if (selectedDepartment == null) {
                ToastUtils.showToast("请选择需要删除的对象");
                return;
            }
            // The dialog is built lazily, so one instance serves every later confirmation.
            if (confirmDialog == null) {
                confirmDialog = new AlertChoiceDialog.Builder(activity)
                        .setTipWord("删除后，当前架构下的数据将被清空")
                        .setNegativeButton("取消", v1 -> confirmDialog.dismiss())
                        .setPositiveButton("确定", v12 -> {
                            confirmDialog.dismiss();
                            // The dialog is dismissed before the delete request starts.
                            deleteDepartment();
                        }).create();
            }
            confirmDialog.show();
        });
        adapter = new DepartmentCheckAdapter(R.layout.item_architecture_delete);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        // Single selection: only the tapped department stays checked
        adapter.setOnItemClickListener(((adapter, view, position) -> {
            // Every checked flag is cleared and then only the tapped row is set. For example,
            // tapping row 2 after row 0 unchecks row 0 and checks row 2. notifyDataSetChanged
            // redraws every row's hook icon.
            List<SocietyChildDepartment> data = adapter.getData();
            selectedDepartment = data.get(position);
            for (SocietyChildDepartment item : data) {
                item.setChecked(false);
            }
            selectedDepartment.setChecked(true);
            adapter.notifyDataSetChanged();
        }));
    }

    /**
     * Fetches the department's detail with the given ids and hands the response to
     * DeleteDepartmentObserver together with mRxManager.
     */
    public void loadArchitectureDetail(String orgId, String departmentId) {
        NetworkManager.getRetrofit()
                .create(WorkService.class)
                .getArchitectureDetail(orgId, departmentId)
                .compose(RxHelper.applySchedulers())
                .subscribe(new DeleteDepartmentObserver(this, mRxManager));
    }

    public final void showDepartments(ArchitectureDetailBean detail) {
        // Replaces the whole list; the hook icons follow each bean's checked flag.
        adapter.setNewData(detail.getDepartments());
    }

    public final void deleteDepartment() {
        WorkService service = NetworkManager.getRetrofit().create(WorkService.class);
        // Sends the selected child's section id and passes orgId as both of the first two
        // arguments. ChildDepartmentDeleteObserver handles the result.
        service.deleteChildDepartment(orgId, orgId, selectedDepartment.getSectionDepartmentId())
                .compose(RxHelper.applySchedulers())
                .subscribe(new ChildDepartmentDeleteObserver(this, mRxManager));

    }

    /**
     * Each row shows the section's name and a hook image that tracks its checked flag.
     */
    class DepartmentCheckAdapter extends BaseQuickAdapter<SocietyChildDepartment, BaseViewHolder> {

        public DepartmentCheckAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        public void convert(BaseViewHolder helper, SocietyChildDepartment item) {
            CircleImageView view = helper.getView(R.id.avatar);
            helper.setText(R.id.name, item.getSectionDepartmentName());
            // but_check_s marks the checked row, and every other row shows but_check_n.
            helper.setImageResource(R.id.hook, item.isChecked() ? R.drawable.but_check_s : R.drawable.but_check_n);
        }
    }
}
