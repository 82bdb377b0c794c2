/*
 * Shows one level of an organisation's structure, chosen by the orgId and departmentId injected
 * from the route extras. Every onResume asks the presenter for that level's detail, and bindDetail
 * renders it as a president card, a member list or a child-department list, then asks for a
 * permission check. Taps and the popup menu open other routed screens. The two chooser screens
 * return through onActivityResult, which calls the presenter to transfer the president or add
 * members, and onMemberTransferred and onMemberAdded reload the detail. bindDetail stores
 * detailBean and president, and the click handlers read them later, so those handlers depend on a
 * bind having happened.
 */
package com.quasanix.work.manager.activity.architecture;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.common.base.activity.BaseMVPCompatActivity;
import com.quasanix.common.event.ExitSocietySuccessEvent;
import com.quasanix.common.http.UserManager;
import com.quasanix.common.utils.DisplayUtils;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.common.widget.BubbleDialog;
import com.quasanix.common.widget.BubbleLayout;
import com.quasanix.work.R;
import com.quasanix.work.R2;
import com.quasanix.work.bean.ArchitectureDetailBean;
import com.quasanix.work.bean.SocietyChildDepartment;
import com.quasanix.work.bean.SocietyMember;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.ArchitecturePresenter;

/**
 * Other screens reach this one through the router path below, passing orgId and departmentId as
 * string extras.
 */
@Route(path = "/work/architectureDetail")
public class ArchitectureDetailActivity extends BaseMVPCompatActivity<ArchitecturePresenter> {
    @BindView(R2.id.text_title)
    public TextView textTitle;
    @BindView(R2.id.avatar)
    public CircleImageView avatar;
    @BindView(R2.id.name)
    public TextView name;
    @BindView(R2.id.item_president)
    public LinearLayout itemPresident;
    @BindView(R2.id.ll_president)
    public LinearLayout llPresident;
    @BindView(R2.id.rv)
    public RecyclerView recyclerView;
    @BindView(R2.id.tv_transfer)
    public TextView tvTransfer;

    /**
     * Null until ARouter.inject runs in initData. After that it is sent with every presenter call
     * and forwarded to every screen opened from here.
     */
    @Autowired(name = "orgId")
    public String orgId;
    @Autowired(name = "departmentId")
    public String departmentId;

    public MemberAdapter memberAdapter;
    public DepartmentAdapter departmentAdapter;
    /**
     * Rebuilt on every showMorePopup call and kept in a field so the two item handlers can dismiss
     * it.
     */
    public BubbleDialog popupDialog;
    /**
     * Set to the first member of a president-level detail. While it is null, taps on the president
     * card are ignored.
     */
    public SocietyMember president;
    /**
     * The most recently bound detail. The popup item handlers read its range code and department
     * id, so they rely on bindDetail having run.
     */
    public ArchitectureDetailBean detailBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_architecture_detail;
    }

    @Override
    public String getTitleText() {
        // The base title stays empty; bindDetail writes the department name into textTitle
        // instead.
        return "";
    }

    @Override
    public void initData() {
        super.initData();
        // The guard keeps this screen from registering twice, since EventBus rejects a second
        // registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // Fills orgId and departmentId from the intent extras, which every fetch and route below
        // reads.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 is the transfer chooser opened from tv_transfer. On result code 2 it carries
        // the chosen member under "member_bean", and the presidency moves from the current user to
        // that member.
        if (requestCode == 1 && resultCode == 2 && data != null) {
            SocietyMember member = data.getParcelableExtra("member_bean");
            mPresenter.transferPresident(orgId, UserManager.getUserInfo().getId(), member.getMemberId());
        } else if (requestCode == 2 && resultCode == 2 && data != null) {
            String[] members = data.getStringArrayExtra("member_list");
            Map<String, Object> map = new HashMap<>();
            map.put("orgId", orgId);
            map.put("departmentId", departmentId);
            map.put("members", members);
            mPresenter.addMembers(orgId, map);
        }
    }

    /**
     * Closes this screen whenever any ExitSocietySuccessEvent is posted while it is registered.
     */
    @Subscribe
    public void exitSocietySuccess(ExitSocietySuccessEvent event) {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetching on every resume means changes made on screens opened from here, such as added
        // or deleted departments, show up on return.
        mPresenter.getArchitectureDetail(orgId, departmentId);
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    /**
     * Puts the more icon in the title bar; a tap opens the add/delete popup anchored to that icon.
     */
    public void setupRightMenu() {
        setRightIcon(R.drawable.nav_more, v ->
                showMorePopup(v));
    }

    /**
     * The view binding's listeners route clicks on the president card and the transfer button
     * here.
     */
    @OnClick({R2.id.item_president, R2.id.tv_transfer})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.item_president && president != null) {
            ARouter.getInstance().build("/work/societyMemberData")
                    .withString("rootOrgId", orgId)
                    .withString("userId", president.getMemberId())
                    .navigation();
        } else if (id == R.id.tv_transfer) {
            // request_type 0 asks the chooser for a transfer target; its result returns as request
            // code 1.
            ARouter.getInstance().build("/work/chooseMember")
                    .withString("orgId", orgId)
                    .withInt("request_type", 0)
                    .navigation(this, 1);
        }
    }

    @NonNull
    @Override
    public ArchitecturePresenter initPresenter() {
        return new ArchitecturePresenter();
    }

    // Person levels show either the single president card or a member list; other levels list child departments.
    public void bindDetail(ArchitectureDetailBean detail) {
        // The detail is stored first so the popup handlers can read it later.
        this.detailBean = detail;
        String rangeCode = detail.getDepartmentRangeCode();
        String departmentName = detail.getDepartmentName();
        textTitle.setText(departmentName);
        // Exact, case-sensitive matches pick the view. PERSON with the fixed name below shows the
        // president card. PERSON with any other name shows members and checks Add_Member. Any
        // other range, for example DEPARTMENT, shows child departments and checks Add_Section.
        if (rangeCode.equals("PERSON")) {
            if (departmentName.equals("社长")) {
                showPresident(detail);
            } else {
                showMemberList(detail);
                mPresenter.checkPermission(orgId, "Add_Member");
            }
        } else {
            showDepartmentList(detail);
            mPresenter.checkPermission(orgId, "Add_Section");
        }
    }

    public final void showPresident(ArchitectureDetailBean detail) {
        llPresident.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        // Only a detail flagged as belonging to the current president shows the transfer button.
        tvTransfer.setVisibility(detail.isCurrentUserPresident() ? View.VISIBLE : View.GONE);
        List<SocietyMember> members = detail.getMembers();
        // With no members the card stays visible but unfilled, and president keeps its earlier
        // value.
        if (members == null || members.isEmpty()) {
            return;
        }
        // Only the first member is treated as the president; any others are ignored.
        this.president = members.get(0);

        // The placeholder shows while the image loads, and dontAnimate makes Glide skip its
        // transition.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.icon_default_user)
                .dontAnimate();
        Glide.with(activity)
                .load(president.getMemberLogo())
                .apply(requestOptions)
                .into(avatar);
        name.setText(president.getMemberName());
    }

    public final void showMemberList(ArchitectureDetailBean detail) {
        llPresident.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        // Each bind builds a new layout manager and adapter, so every resume rebuilds the list
        // from scratch.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        memberAdapter = new MemberAdapter(R.layout.item_society_member2);
        memberAdapter.setOnItemClickListener((adapter, view, position) -> {
            // position indexes the adapter's current data, which is the member list from the
            // latest bind.
            SocietyMember member = memberAdapter.getData().get(position);
            ARouter.getInstance().build("/work/societyMemberData")
                    .withString("rootOrgId", orgId)
                    .withString("userId", member.getMemberId())
                    .navigation();

        });
        recyclerView.setAdapter(memberAdapter);
        memberAdapter.setNewData(detail.getMembers());
    }

    public final void showDepartmentList(ArchitectureDetailBean detail) {
        llPresident.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Department rows reuse the member row layout.
        departmentAdapter = new DepartmentAdapter(R.layout.item_society_member2);
        departmentAdapter.setOnItemClickListener((adapter, view, position) -> {
            SocietyChildDepartment department = departmentAdapter.getData().get(position);
            // A child's section id becomes the departmentId of the next detail screen, which
            // drills one level down.
            ARouter.getInstance().build("/work/departmentDetail")
                    .withString("orgId", orgId)
                    .withString("departmentId", department.getSectionDepartmentId())
                    .navigation();

        });
        recyclerView.setAdapter(departmentAdapter);
        departmentAdapter.setNewData(detail.getDepartments());
    }

    /**
     * The popup is rebuilt on each tap. Its bubble has a 10dp pointer length, a 14dp pointer width
     * and a 3dp corner radius.
     */
    public final void showMorePopup(View view) {
        BubbleLayout bubbleLayout = new BubbleLayout(activity);
        bubbleLayout.setBubbleColor(Color.parseColor("#333333"));
        bubbleLayout.setLookLength(DisplayUtils.dp2px(activity, 10));
        bubbleLayout.setLookWidth(DisplayUtils.dp2px(activity, 14));
        bubbleLayout.setBubbleRadius(DisplayUtils.dp2px(activity, 3));

        View popupView = LayoutInflater.from(activity).inflate(R.layout.popup_architecture_layout, null);

        // The bubble is placed below the tapped view with a transparent backdrop.
        popupDialog = new BubbleDialog(activity)
                .addContentView(popupView)
                .setClickedView(view)
                .setOffsetY(-8)
                .setTransParentBackground()
                .setPosition(BubbleDialog.Position.BOTTOM)
                .setBubbleLayout(bubbleLayout)
                .autoPosition(null)
                .setThroughEvent(false,true);

        // Both items change meaning with the bound level's range code.
        TextView addItem = (TextView) popupView.findViewById(R.id.item);
        TextView deleteItem = (TextView) popupView.findViewById(R.id.item2);
        addItem.setOnClickListener(v
                -> {
            popupDialog.dismiss();
            // A DEPARTMENT level adds a child department. Any other level opens the member chooser
            // with request_type 2, whose result returns as request code 2.
            if (detailBean.getDepartmentRangeCode().equals("DEPARTMENT")) {
                ARouter.getInstance().build("/work/addDepartment")
                        .withString("orgId", orgId)
                        .withString("departmentId", detailBean.getDepartmentId())
                        .navigation();
            } else {
                ARouter.getInstance().build("/work/chooseMember")
                        .withString("orgId", orgId)
                        .withInt("request_type", 2)
                        .navigation(this, 2);
            }

        });
        deleteItem.setOnClickListener(v ->
        {
            popupDialog.dismiss();
            // A DEPARTMENT level opens the child-department delete screen, and any other level
            // opens the deleteVicePresident route. Both receive the same two ids.
            if (detailBean.getDepartmentRangeCode().equals("DEPARTMENT")) {
                ARouter.getInstance().build("/work/deleteChildDepartment")
                        .withString("orgId", orgId)
                        .withString("departmentId", detailBean.getDepartmentId())
                        .navigation();
            } else {
                ARouter.getInstance().build("/work/deleteVicePresident")
                        .withString("orgId", orgId)
                        .withString("departmentId", detailBean.getDepartmentId())
                        .navigation();
            }
        });
        popupDialog.show();
    }

    /**
     * Reloads the detail so the card and the transfer button reflect the new president.
     */
    public void onMemberTransferred() {
        ToastUtils.showToast("转让成功");
        mPresenter.getArchitectureDetail(orgId, departmentId);
    }

    /**
     * Reloads the detail so the member list includes the members just added.
     */
    public void onMemberAdded() {
        ToastUtils.showToast("添加成功");
        mPresenter.getArchitectureDetail(orgId, departmentId);
    }

    /**
     * Each row loads the member's logo into the circular avatar and shows the member's name. It
     * uses the activity's context for Glide.
     */
    class MemberAdapter extends BaseQuickAdapter<SocietyMember, BaseViewHolder> {

        public MemberAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, SocietyMember item) {
            CircleImageView view = helper.getView(R.id.avatar);
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.drawable.icon_default_user)
                    .dontAnimate();
            Glide.with(activity)
                    .load(item.getMemberLogo())
                    .apply(requestOptions)
                    .into(view);
            helper.setText(R.id.name, item.getMemberName());
        }
    }

    /**
     * Each row shows the section's name, and the avatar uses default_department as its
     * placeholder.
     */
    class DepartmentAdapter extends BaseQuickAdapter<SocietyChildDepartment, BaseViewHolder> {

        public DepartmentAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, SocietyChildDepartment item) {
            CircleImageView view = helper.getView(R.id.avatar);
            Glide.with(activity)
                    .load(item.getSectionDepartmentName())
                    .placeholder(R.drawable.default_department)
                    .dontAnimate()
                    .into(view);
            helper.setText(R.id.name, item.getSectionDepartmentName());
        }
    }
}
