/*
 * Screen at /work/deleteVicePresident that shows a department's members as a tickable list and
 * submits the ticked member ids for deletion through its presenter. initData injects orgId and
 * departmentId, and every onResume asks the presenter to load the department. onDetailLoaded fills
 * the list only when the department's range code is "PERSON", and clears any earlier selection
 * first. Row taps toggle a member's checked flag and keep selectedMembers in step. The title-bar
 * confirm button sends orgId, departmentId and the ids, and onDeleteSuccess toasts and closes the
 * screen.
 */
package com.quasanix.work.manager.activity.architecture;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.common.base.activity.BaseMVPCompatActivity;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.work.R;
import com.quasanix.work.bean.ArchitectureDetailBean;
import com.quasanix.work.bean.SocietyMember;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.DeleteVicePresidentPresenter;

/**
 * Description：删除副会长
 */
@Route(path = "/work/deleteVicePresident")
public class DeleteVicePresidentActivity extends BaseMVPCompatActivity<DeleteVicePresidentPresenter>{

    /**
     * Set by the generated Autowired injector from the Intent extra of the same name, or null when
     * the Intent has no extras.
     */
    @Autowired(name = "orgId")
    public String orgId;
    @Autowired(name = "departmentId")
    public String departmentId;

    @BindView(R.id.rv)
    public RecyclerView recyclerView;
    public MemberAdapter memberAdapter;
    /**
     * Holds the same SocietyMember instances as the checked adapter rows, in the order they were
     * tapped. showMembers resets it.
     */
    public List<SocietyMember> selectedMembers = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_architecture_delete;
    }

    @Override
    public void initData() {
        super.initData();
        // Runs the generated injector, which fills orgId and departmentId from the Intent extras.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        setRightTitle("确定", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows a prompt instead of sending a request with an empty members array.
                if (selectedMembers.isEmpty()) {
                    ToastUtils.showToast("请选择需要删除的对象");
                    return;
                }

                // Ids keep selection order. For example, ticking C, then A, then B sends [C, A, B]
                // by member id.
                String[] mSelectMembers = new String[selectedMembers.size()];
                for (int i=0; i<selectedMembers.size(); i ++) {
                    SocietyMember member = selectedMembers.get(i);
                    mSelectMembers[i] = member.getMemberId();
                }

                Map<String, Object> params = new HashMap<>();
                params.put("orgId", orgId);
                params.put("departmentId", departmentId);
                params.put("members", mSelectMembers);
                // orgId is passed both as a separate argument and inside params.
                mPresenter.deleteMembers(orgId, params);
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        memberAdapter = new MemberAdapter(R.layout.item_society_member3);
        memberAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                  // Works on the adapter's own item object, so the flag flipped here is the one
                  // convert reads on rebind.
                  SocietyMember member = (SocietyMember) adapter.getData().get(position);
                  member.setChecked(!member.isChecked());
                if (member.isChecked()) {
                    selectedMembers.add(member);
                } else {
                    // List.remove(Object) matches by equals. The object removed is the instance
                    // that an earlier tap added.
                    selectedMembers.remove(member);
                }
                // Rebinds just this row so its hook reflects the new flag.
                adapter.notifyItemChanged(position);
            }
        });
        recyclerView.setAdapter(memberAdapter);
    }

    @Override
    public String getTitleText() {
        return "删除";
    }

    @Override
    public void onResume() {
        super.onResume();
        // The selection is not cleared here. showMembers clears it, and only when the loaded
        // department's range code is PERSON.
        mPresenter.loadDepartmentDetail(orgId, departmentId);
    }

    @Override
    @NonNull
    public DeleteVicePresidentPresenter initPresenter() {
        return new DeleteVicePresidentPresenter();
    }

    public class MemberAdapter extends BaseQuickAdapter<SocietyMember, BaseViewHolder> {

        public MemberAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        public void convert(BaseViewHolder helper, SocietyMember item) {
            helper.setText(R.id.name, item.getMemberName());
            // Overridden by the setGone call at the end of this method, so only that later call
            // decides the hook's visibility.
            helper.setGone(R.id.hook, true);
            Glide.with(mContext)
                    .load(item.getMemberLogo())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.icon_default_user)
                            .dontAnimate())
                    .into((ImageView) helper.getView(R.id.avatar));

            // setGone shows the view when its second argument is true, so the hook appears only
            // for checked members.
            helper.setGone(R.id.hook, item.isChecked());
        }
    }

    /**
     * Toasts success and finishes the activity. selectedMembers is left as it is because the
     * screen closes.
     */
    public void onDeleteSuccess() {
        ToastUtils.showToast("删除成功");
        finish();
    }

    /**
     * For any range code other than PERSON, the adapter keeps its current rows and selectedMembers
     * keeps its entries.
     */
    public void onDetailLoaded(ArchitectureDetailBean detailBean) {
        // Must be non-null, because equals is called on it directly.
        String departmentCode = detailBean.getDepartmentRangeCode();
        detailBean.getDepartmentName();

        if (departmentCode.equals("PERSON")) {
            showMembers(detailBean);
        }
    }

    /**
     * Clears the selection before replacing the rows, so ids from the previous list are not
     * submitted on confirm.
     */
    public final void showMembers(ArchitectureDetailBean detailBean) {
        selectedMembers.clear();
        memberAdapter.setNewData(detailBean.getMembers());
    }

}
