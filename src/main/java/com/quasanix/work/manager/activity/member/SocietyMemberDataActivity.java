/*
 * Shows one society member's profile and the actions the server allows on it: resume, transfer
 * presidency, quit, remove from the society and remove from a group. Each onResume asks the
 * presenter to load the member. The presenter's result comes back through bindMemberInfo, which
 * stores the record and shows or hides each control by its server flag. Button taps go to
 * presenter calls or to other routes. The success callbacks either reload the screen or post an
 * exit event and close. A chosen transfer target arrives as a SocietyTransferEvent on the default
 * EventBus.
 */
package com.quasanix.work.manager.activity.member;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quasanix.common.base.activity.BaseMVPCompatActivity;
import com.quasanix.common.event.ExitSocietySuccessEvent;
import com.quasanix.common.http.UserManager;
import com.quasanix.common.utils.TextViewLimitLengthUtils;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.work.R;
import com.quasanix.work.bean.OrgMemberInfoBean;
import com.quasanix.work.bean.SocietyMemberBean;
import com.quasanix.work.event.SocietyTransferEvent;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import top.androidman.SuperButton;

import unnamed.SocietyMemberDataClickListener;
import unnamed.SocietyMemberDataPresenter;

@Route(path = "/work/societyMemberData")
public class SocietyMemberDataActivity extends BaseMVPCompatActivity<SocietyMemberDataPresenter> {

    /**
     * Filled by ARouter injection from the route extra of the same name; rootOrgId, userId and
     * orgYearId are passed as-is to the presenter's load call.
     */
    @Autowired(name = "rootOrgId")
    public String rootOrgId;

    @Autowired(name = "userId")
    public String userId;

    @Autowired(name = "orgYearId")
    public String orgYearId;

    @Autowired(name = "isCommandCenter")
    public boolean isCommandCenter;

    @BindView(R.id.avatar)
    public CircleImageView avatar;
    @BindView(R.id.name)
    public TextView name;
    @BindView(R.id.duty)
    public SuperButton duty;
    @BindView(R.id.nickname)
    public TextView nickname;
    @BindView(R.id.joinTime)
    public TextView joinTime;
    @BindView(R.id.iv_resume)
    public ImageView ivResume;
    @BindView(R.id.ll_resume)
    public LinearLayout llResume;
    @BindView(R.id.tv_transfer_position)
    public TextView tvTransferPosition;
    @BindView(R.id.tv_quit_society)
    public TextView tvQuitSociety;
    @BindView(R.id.tv_move)
    public TextView tvMove;
    @BindView(R.id.tv_move_from_group)
    public TextView tvMoveFromGroup;
    @BindView(R.id.tv_department)
    public TextView tvDepartment;

    /**
     * Null until the first bindMemberInfo with non-null data, and replaced on every reload; click
     * handlers and getOrgMemberInfo read it.
     */
    public OrgMemberInfoBean orgMemberInfo;
    /**
     * Holds the gender label from the last bind; it is shown only when the record's sex is
     * non-empty.
     */
    public String sexText;

    @NonNull
    @Override
    public SocietyMemberDataPresenter initPresenter() {
        return new SocietyMemberDataPresenter();
    }

    @Override
    public String getTitleText() {
        return "个人资料";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_society_member_data;
    }

    @Override
    public void initData() {
        super.initData();
        // Injection runs here so that the route fields are set before onResume uses them in the
        // first load.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The guard stops a second register call on the same subscriber, which EventBus would
        // reject.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume refreshes the profile after returning from the resume or
        // transfer screens.
        mPresenter.loadMemberInfo(userId, rootOrgId, orgYearId);
    }

    @OnClick({R.id.ll_resume, R.id.tv_transfer_position, R.id.tv_quit_society, R.id.tv_move, R.id.nickname, R.id.tv_move_from_group})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_resume) {
            ARouter.getInstance().build("/work/memberResumeDetail")
                    .withString("orgUserId", orgMemberInfo.getOrgUserId())
                    .withString("orgYearId", orgYearId)
                    .navigation();
        } else if (id == R.id.tv_transfer_position) {
            // request_type 0 makes the picker single-select and load the transfer candidates; the
            // picked member comes back as a SocietyTransferEvent, not as an activity result.
            ARouter.getInstance().build("/work/SocietyTransfer")
                    .withString("orgId", rootOrgId)
                    .withInt("request_type", 0)
                    .navigation(this, 1);
        } else if (id == R.id.tv_quit_society) {
            mPresenter.quitSociety2(rootOrgId);
        } else if (id == R.id.tv_move) {
            mPresenter.removeFromCurrent2(orgMemberInfo.getOrgUserId(), orgYearId);
        } else if (id == R.id.tv_move_from_group) {
            mPresenter.removeFromGroup2(rootOrgId, orgMemberInfo.getUserId());
        } else if (id == R.id.nickname) {
            //点击昵称不做处理
        }
    }

    @Subscribe
    public void societyTransferData(SocietyTransferEvent event) {
        final SocietyMemberBean societyMemberBean = event.getData();
        if (societyMemberBean != null) {
            // Transfers from the logged-in user to the picked member; a null event payload sends
            // nothing.
            mPresenter.transferPresident2(rootOrgId, UserManager.getUserInfo().getId(), societyMemberBean.getUserId());
        }
    }

    /**
     * A null record is ignored and the screen keeps its last state. For each server flag, 1 shows
     * the control and any other value hides it.
     */
    public void bindMemberInfo(OrgMemberInfoBean data) {

        if (data == null) {
            return;
        }

        orgMemberInfo = data;

        //右上角设置按钮显示
        if (data.getSetUpBtnShowFlag() == 1) {
            //设置（0:不显示 1：显示）
            setRightTitle("设置", new SocietyMemberDataClickListener(this));
        } else {
            // An empty title with a null listener clears the settings action left over from an
            // earlier bind.
            setRightTitle("", null);
        }

        //查看简历（0：不显示 1：显示）
        if (data.getResumeBtnShowFlag() == 1) {
            llResume.setVisibility(View.VISIBLE);
        } else {
            llResume.setVisibility(View.GONE);
        }

        Glide.with(activity)
                .load(data.getShortcut())
                .apply(new RequestOptions().placeholder(R.drawable.icon_default_user).dontAnimate())
                .into(avatar);
        //有职位时显示职位名称
        if (data.getOrgPosition() != null) {
            duty.setVisibility(View.VISIBLE);
            duty.setText(data.getOrgPosition().getPositionName());
        } else {
            duty.setVisibility(View.GONE);
        }

        // Name and department are each capped at 5 characters by the helper.
        TextViewLimitLengthUtils.setLimitText(name, data.getUserName(), 5);
        TextViewLimitLengthUtils.setLimitText(tvDepartment, data.getOrgName(), 5);

        String gender = data.getSex();
        // Only "M" gives the male label; any other non-empty value, such as "F" or "m", gives the
        // female label.
        if (!TextUtils.isEmpty(gender) && "M".equals(gender)) {
            sexText = "男";
        } else {
            sexText = "女";
        }
        // Builds two lines, for example mobile "X", nickname "Tom", sex "M", speciality "Art"
        // gives "X (Tom)" and then "男", a tab, "Art"; each empty part is left out, but the tab
        // always remains.
        nickname.setText((TextUtils.isEmpty(data.getMobile()) ? "" : data.getMobile())
                + (TextUtils.isEmpty(data.getNickName()) ? "" : " (" + data.getNickName() + ")")
                + "\n"
                + (TextUtils.isEmpty(data.getSex()) ? "" : sexText) + "\t" + (TextUtils.isEmpty(data.getSpecialityName()) ? "" : data.getSpecialityName()));
        joinTime.setText(data.getJoinTime() + "\t加入社团");

        int tranferNum = data.getTransferPositionShowFlag();
        int quitNum = data.getQuitShowFlag();
        int moveNum = data.getRemoveOrgUserShowFlag();
        int moveDepartNum = data.getRemoveCampusUserShowFlag();

        tvTransferPosition.setVisibility(tranferNum == 1 ? View.VISIBLE : View.GONE);
        // The shorter label is used when the screen was opened from the command center.
        tvQuitSociety.setText(isCommandCenter == Boolean.TRUE ? "退出" : "退出社团");
        tvQuitSociety.setVisibility(quitNum == 1 ? View.VISIBLE : View.GONE);
        tvMove.setVisibility(moveNum == 1 ? View.VISIBLE : View.GONE);
        tvMoveFromGroup.setVisibility(moveDepartNum == 1 ? View.VISIBLE : View.GONE);

    }

    /**
     * The reload after success uses the logged-in user's id, not the userId the screen was opened
     * with.
     */
    public void onTransferSuccess() {
        //转让成功重新刷新当前页面
        mPresenter.loadMemberInfo(UserManager.getUserInfo().getId(), rootOrgId, orgYearId);
        ToastUtils.showToast("转让成功");
    }

    public void onMoveOutSuccess() {
        ToastUtils.showToast("移出团队成功");
        //重新加载数据
        mPresenter.loadMemberInfo(UserManager.getUserInfo().getId(), rootOrgId, orgYearId);
    }

    /**
     * Posts the exit event before finish, so other screens can react while this one closes.
     */
    public void onExitSocietySuccess() {
        ToastUtils.showToast("退出成功");
        EventBus.getDefault().post(new ExitSocietySuccessEvent());
        finish();
    }

    public void onRemoveMemberSuccess() {
        ToastUtils.showToast("移除成功");
        mPresenter.loadMemberInfo(UserManager.getUserInfo().getId(), rootOrgId, orgYearId);
    }

    /**
     * Gives classes outside the activity the last bound record; the result is null before the
     * first successful bind.
     */
    public static OrgMemberInfoBean getOrgMemberInfo(SocietyMemberDataActivity activity) {
        return activity.orgMemberInfo;
    }
}
