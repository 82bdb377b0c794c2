/*
 * Screen at /work/deleteMembers that lists a department's members as tickable rows and sends the
 * ids of the ticked ones to the presenter for removal. initData injects orgId and departmentId
 * from the Intent, and each onResume empties the selection and asks the presenter to load the
 * department; updateMembers replaces the rows. Tapping a row flips that member's checked flag,
 * keeps selectedMembers in step and redraws the row. The title-bar confirm button builds a
 * parameter map from the selection, and onDeleteSuccess closes the screen.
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
import com.quasanix.work.bean.SocietyMember;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.DeleteMembersPresenter;

/**
 * Description：删除成员界面
 */
@Route(path = "/work/deleteMembers")
public class DeleteMembersActivity extends BaseMVPCompatActivity<DeleteMembersPresenter>{

    /**
     * Set by the generated Autowired injector from the Intent extra of the same name, or null when
     * there are no extras.
     */
    @Autowired(name = "orgId")
    public String orgId;
    @Autowired(name = "departmentId")
    public String departmentId;

    @BindView(R.id.rv)
    public RecyclerView recyclerView;
    public MemberAdapter memberAdapter;
    /**
     * Holds the same SocietyMember instances as the adapter rows whose checked flag is set. Their
     * order is tap order, which decides the order of ids sent on confirm.
     */
    public List<SocietyMember> selectedMembers = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_architecture_delete;
    }

    @Override
    public void initData() {
        super.initData();
        // Runs the generated injector, which copies the orgId and departmentId extras into the
        // fields.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        setRightTitle("确定", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stops with a prompt instead of sending a request with an empty members array.
                if (selectedMembers.isEmpty()) {
                    ToastUtils.showToast("请选择需要删除的对象");
                    return;
                }
                Map<String, Object> params = new HashMap<>();
                params.put("orgId", orgId);
                params.put("departmentId", departmentId);
                // Ids are copied in selection order. For example, ticking B and then A produces
                // the array [B's id, A's id].
                String[] members = new String[selectedMembers.size()];
                for (int i =0 ; i< selectedMembers.size(); i++) {
                    members[i] = selectedMembers.get(i).getMemberId();
                }
                params.put("members", members);
                // orgId goes to the presenter twice: once as its own argument and once inside
                // params.
                mPresenter.deleteMembers2(orgId, params);
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        memberAdapter = new MemberAdapter(R.layout.item_society_member3);
        memberAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                  // getData returns the adapter's own item objects, so the flag flipped here is
                  // the one convert reads when the row is rebound.
                  SocietyMember member = (SocietyMember) adapter.getData().get(position);
                  member.setChecked(!member.isChecked());
                if (member.isChecked()) {
                    selectedMembers.add(member);
                } else {
                    // List.remove(Object) matches by equals. The object removed is the same
                    // instance that an earlier tap added.
                    selectedMembers.remove(member);
                }
                // Rebinds only this row, so its hook view reflects the new flag.
                adapter.notifyItemChanged(position);
            }
        });
        recyclerView.setAdapter(memberAdapter);
    }

    /**
     * Replaces every row. selectedMembers is not touched here; onResume is what resets it.
     */
    public void updateMembers(List<SocietyMember> members) {
        memberAdapter.setNewData(members);
    }

    @Override
    public String getTitleText() {
        return "删除";
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared before each reload so that member references from before the reload are not
        // submitted on confirm.
        selectedMembers.clear();
        mPresenter.loadDepartmentDetail(orgId, departmentId);
    }

    @Override
    @NonNull
    public DeleteMembersPresenter initPresenter() {
        return new DeleteMembersPresenter();
    }

    public class MemberAdapter extends BaseQuickAdapter<SocietyMember, BaseViewHolder> {

        public MemberAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        public void convert(BaseViewHolder helper, SocietyMember item) {
            helper.setText(R.id.name, item.getMemberName());
            // BaseViewHolder.setGone shows the view when its second argument is true, so the hook
            // appears only on checked members.
            helper.setGone(R.id.hook, item.isChecked());
            Glide.with(mContext)
                    .load(item.getMemberLogo())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.icon_default_user)
                            .dontAnimate())
                    .into((ImageView) helper.getView(R.id.avatar));
        }
    }

    /**
     * Clears the selection, shows a success toast and finishes the activity, returning to the
     * screen that opened it.
     */
    public void onDeleteSuccess() {
        selectedMembers.clear();
        ToastUtils.showToast("删除成功");
        finish();
    }
}
