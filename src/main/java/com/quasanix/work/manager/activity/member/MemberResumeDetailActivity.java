/*
 * Shows one member's resume. initData reads the orgUserId and orgYearId extras, and initView sets
 * up the education and introduction lists, then asks the presenter to load details when orgUserId
 * is non-empty. bindResumeDetail receives the loaded bean, stores it in resumeDetail and passes it
 * to fillResumeDetail, which fills each section and shows or hides it. The stored resumeDetail is
 * later read by the contact dialog and the avatar viewer, so both do nothing until a bean has
 * arrived. Taps on the phone row, the number, the optional-section header and the avatar all go
 * through onViewClicked.
 */
package com.quasanix.work.manager.activity.member;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.XPopup;
import com.quasanix.common.adapter.GirdShowAdapter;
import com.quasanix.common.base.activity.BaseMVPCompatActivity;
import com.quasanix.common.utils.ScreenUtils;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.common.widget.AlertListDialog;
import com.quasanix.common.widget.DividerItemDecoration;
import com.quasanix.common.widget.ScrollDisabledRecyclerView;
import com.quasanix.common.widget.ninegrid.ImageInfo;
import com.quasanix.common.widget.ninegrid.NineGridView;
import com.quasanix.work.R;
import com.quasanix.work.bean.ResumeDetailsBean;
import com.quasanix.work.bean.UserEducationBean;
import com.quasanix.work.bean.UserIntroduceBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.EducationAdapter2;
import unnamed.MemberResumePresenter;
import unnamed.ResumeImageLoader2;
import unnamed.UserIntroduceAdapter;

/**
 * Reached through this ARouter path; callers pass orgUserId and orgYearId as string extras, which
 * initData reads.
 */
@Route(path = "/work/memberResumeDetail")
public class MemberResumeDetailActivity extends BaseMVPCompatActivity<MemberResumePresenter> {

    @BindView(R.id.text_title)
    public TextView textTitle;
    @BindView(R.id.right_text)
    public TextView rightText;
    @BindView(R.id.right_icon)
    public ImageView rightIcon;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.toolbar_line)
    public View toolbarLine;
    @BindView(R.id.tvmobile)
    public TextView tvmobile;
    @BindView(R.id.tv_sex)
    public TextView tvSex;
    @BindView(R.id.llSex)
    public LinearLayout llSex;
    @BindView(R.id.tv_role)
    public TextView tvRole;
    @BindView(R.id.llRole)
    public LinearLayout llRole;
    @BindView(R.id.iv_avatar)
    public ImageView ivAvatar;
    @BindView(R.id.et_name)
    public TextView etName;
    @BindView(R.id.et_profession)
    public TextView etProfession;
    @BindView(R.id.title_reason)
    public TextView titleReason;
    @BindView(R.id.et_reason)
    public TextView etReason;
    @BindView(R.id.title_resume)
    public TextView titleResume;
    @BindView(R.id.ll_add)
    public LinearLayout llAdd;
    @BindView(R.id.sdrv_resume)
    public ScrollDisabledRecyclerView recyclerView;
    @BindView(R.id.ivOptional)
    public ImageView ivOptional;
    @BindView(R.id.flOptional)
    public LinearLayout flOptional;
    @BindView(R.id.et_special)
    public TextView etSpecial;
    @BindView(R.id.et_idol)
    public TextView etIdol;
    @BindView(R.id.et_goal)
    public TextView etGoal;
    @BindView(R.id.et_motto)
    public TextView etMotto;
    @BindView(R.id.tv_start_end_time)
    public TextView tvStartEndTime;
    @BindView(R.id.tv_society_name)
    public TextView tvSocietyName;
    @BindView(R.id.tv_birthday)
    public TextView tvBirthday;
    @BindView(R.id.llOptional)
    public LinearLayout llOptional;
    @BindView(R.id.llPhone)
    public LinearLayout llPhone;
    @BindView(R.id.llMTcLayout)
    public LinearLayout llMTcLayout;
    @BindView(R.id.llMOxLayout)
    public LinearLayout llMOxLayout;
    @BindView(R.id.llMZxLayout)
    public LinearLayout llMZxLayout;
    @BindView(R.id.llMYlLayout)
    public LinearLayout llMYlLayout;
    @BindView(R.id.llShowLayout)
    public LinearLayout llShowLayout;
    @BindView(R.id.recycler_education_list)
    public RecyclerView recyclerEducationList;
    @BindView(R.id.gv_image)
    public NineGridView imageGrid;
    /**
     * Both adapters are created in initView, and fillResumeDetail writes into them, so data can
     * only be bound after initView has run.
     */
    public EducationAdapter2 educationAdapter;
    public UserIntroduceAdapter introduceAdapter;

    /**
     * Tracks whether the optional section (speciality, idol, goal, motto) is open. Each flOptional
     * tap flips it, and the arrow rotation and llOptional visibility are set to match.
     */
    public boolean optionalExpanded = false;
    /**
     * Stays null until bindResumeDetail receives a non-null bean; the dial action and the avatar
     * viewer check it before use.
     */
    public ResumeDetailsBean resumeDetail;
    /**
     * Built on the first showContactDialog call and reused on every later call.
     */
    public AlertListDialog actionDialog;
    /**
     * Read from the intent extras; an empty orgUserId means no load is requested.
     */
    public String orgUserId, orgYearId;
    /**
     * Filled by fillResumeDetail from the first join-reason image entry, then turned into
     * ImageInfo items for the nine-grid.
     */
    public List<String> joinReasonImages = new ArrayList<>();

    /**
     * The two item labels also serve as the switch keys below, so changing a label in the array
     * means changing its case label too. A click first dismisses the dialog and toasts the chosen
     * label, then acts on it.
     */
    public final void showContactDialog() {
        String[] items = {"拨打电话", "复制文本"};
        if (actionDialog == null) {
            actionDialog = new AlertListDialog.Builder(this)
                    .setData(items)
                    .setOnItemClickListener((parent, itemView, position, id) -> {
                        actionDialog.dismiss();
                        ToastUtils.showToast(items[position]);
                        switch (items[position]) {
                            case "复制文本":
                                //加到粘贴板里面去
                                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                cmb.setText(tvmobile.getText().toString());
                                ToastUtils.showToast("复制成功");
                                break;
                            case "拨打电话":
                                // Dialing uses the number from the loaded detail; before a load,
                                // choosing this item does nothing.
                                if (resumeDetail != null) {
                                    dialPhone(resumeDetail.getMobile());
                                }
                                break;
                            default:
                                break;
                        }
                    })
                    .create();
            // Lets a tap outside the list close the dialog without picking an item.
            actionDialog.setCanceledOnTouchOutside(true);
        }
        actionDialog.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_member_resume_detail;
    }

    @Override
    public void initData() {
        super.initData();
        // Either value is null when the extra is missing; orgYearId is passed to the presenter as
        // it is.
        orgUserId = getIntent().getStringExtra("orgUserId");
        orgYearId = getIntent().getStringExtra("orgYearId");
    }

    /**
     * 函数初始化
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        // The adapters and layout managers are attached before the load request, so the
        // presenter's result has lists to fill.
        educationAdapter = new EducationAdapter2(this, R.layout.item_education_experience);
        recyclerEducationList.setLayoutManager(new LinearLayoutManager(activity));
        recyclerEducationList.setAdapter(educationAdapter);

        introduceAdapter = new UserIntroduceAdapter(this, R.layout.item_new_resume_detail);
        // The introduction list takes no focus and does not take part in nested scrolling, which
        // leaves scrolling to its container.
        recyclerView.setFocusable(false);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addItemDecoration(new DividerItemDecoration(activity));
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(introduceAdapter);

        // With no orgUserId, nothing is loaded and the page keeps its layout defaults.
        if (!TextUtils.isEmpty(orgUserId)) {
            mPresenter.loadResumeDetails(orgUserId, orgYearId);
        }
    }

    @OnClick({R.id.llPhone, R.id.flOptional, R.id.tvmobile, R.id.iv_avatar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llPhone:
                showContactDialog();
                break;
            case R.id.tvmobile:
                showContactDialog();
                break;
            // Expanding rotates the arrow to 90 degrees and shows llOptional; the next tap rotates
            // it back to 0 and hides the section.
            case R.id.flOptional:
                if (!optionalExpanded) {
                    optionalExpanded = true;
                    ivOptional.animate().rotation(90);
                    llOptional.setVisibility(View.VISIBLE);
                } else {
                    optionalExpanded = false;
                    ivOptional.animate().rotation(0);
                    llOptional.setVisibility(View.GONE);
                }
                break;
            case R.id.iv_avatar:
                // Opens a full-screen viewer of the certificate URL, anchored on ivAvatar. Before
                // the detail loads, the tap is ignored.
                if (resumeDetail != null) {
                    new XPopup.Builder(activity)
                            .asImageViewer(ivAvatar, resumeDetail.getCertificate(), new ResumeImageLoader2(this)).show();
                }
                break;
            default:
                break;
        }
    }

    @NonNull
    @Override
    public MemberResumePresenter initPresenter() {
        return new MemberResumePresenter();
    }


    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call. The
     * parameter is the number itself, prefixed with "tel:" to form the URI.
     */
    public void dialPhone(String toString) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + toString);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * A null result is ignored, so the page keeps any earlier data.
     */
    public void bindResumeDetail(ResumeDetailsBean bean) {
        if (bean != null) {
            resumeDetail = bean;
            fillResumeDetail(bean);
        }
    }

    /**
     * Needs resumeDetail to be set already, because the avatar load reads resumeDetail rather than
     * bean; bindResumeDetail sets it just before calling here.
     */
    public final void fillResumeDetail(ResumeDetailsBean bean) {
        List<UserEducationBean> educationExperienceList = bean.getEducationExperienceList();
        List<UserIntroduceBean> userIntroduceList = bean.getUserIntroduceList();
        // The introduction block (llAdd) is shown only when there is at least one entry; null or
        // empty hides it.
        if (userIntroduceList != null && userIntroduceList.size() > 0) {
            introduceAdapter.setNewData(userIntroduceList);
            introduceAdapter.notifyDataSetChanged();
            llAdd.setVisibility(View.VISIBLE);
        } else {
            llAdd.setVisibility(View.GONE);
        }

        // The education list is only replaced when the new list is non-empty, so null or empty
        // leaves the current rows.
        if (educationExperienceList != null && educationExperienceList.size() > 0) {
            educationAdapter.setNewData(educationExperienceList);
            educationAdapter.notifyDataSetChanged();
        }


        // Loads the certificate image into the avatar, centre-cropped with 5 dp rounded corners
        // and no fade-in. The default user icon shows while it loads.
        Glide.with(activity)
                .load(resumeDetail.getCertificate())
                .centerCrop()
                .apply(new RequestOptions()
                        .dontAnimate()
                        .placeholder(R.drawable.icon_default_user)
                        .transform(new CenterCrop(),
                                new RoundedCorners(ScreenUtils.dp2px(activity, 5))))
                .into(ivAvatar);

        tvBirthday.setText(bean.getBirthday());
        tvmobile.setText(bean.getMobile());
        // "STUDENT" shows 学生, and any other non-empty type shows 老师. An empty type leaves the role
        // text unchanged.
        if (!TextUtils.isEmpty(bean.getUserType())) {
            tvRole.setText("STUDENT".equals(bean.getUserType()) ? "学生" : "老师");
        }
        String userSex = bean.getSex();
        // Only "M" shows 男; null, empty or any other value shows 女.
        if (TextUtils.isEmpty(userSex) || !"M".equals(userSex)) {
            tvSex.setText("女");
        } else {
            tvSex.setText("男");
        }

        etName.setText(bean.getUserName());
        // A major name turns on llShowLayout, along with the period and organization. For example,
        // a year name A with begin B and end C reads "A(B-C)". Without a major name, the whole
        // block is hidden.
        if (!TextUtils.isEmpty(bean.getMajorName())) {
            llShowLayout.setVisibility(View.VISIBLE);
            etProfession.setText(bean.getMajorName());
            ResumeDetailsBean.OrgYearBean orgYearBean = bean.getOrgYear();
            if (orgYearBean != null) {
                tvStartEndTime.setText(orgYearBean.getYearName() + "(" + orgYearBean.getBeginTime() + "-" + orgYearBean.getEndTime() + ")");//入职(离职）时间
            }
            tvSocietyName.setText(bean.getOrgName());//入职社团
        } else {
            llShowLayout.setVisibility(View.GONE);
        }
        etReason.setText(bean.getJoinReason());

        List<String> joinReasonImg = bean.getJoinReasonImg();
        // Only the first list element is read; it may hold several URLs joined by ";". For
        // example, "a.jpg;b.jpg" adds two entries. An empty first element hides the grid.
        if (joinReasonImg == null || joinReasonImg.size() == 0) {
            imageGrid.setVisibility(View.GONE);
        } else {
            String noteImg = joinReasonImg.get(0);
            if (!TextUtils.isEmpty(noteImg)) {
                // String.split drops trailing empty pieces, so "a.jpg;" yields just one URL.
                if (noteImg.contains(";")) {
                    String[] split = noteImg.split(";");
                    for (int i = 0; i < split.length; i++) {
                        joinReasonImages.add(split[i]);
                    }
                } else {
                    joinReasonImages.add(noteImg);
                }

                imageGrid.setVisibility(View.VISIBLE);
                ArrayList<ImageInfo> imageInfo = new ArrayList<>();
                for (String url : joinReasonImages) {
                    ImageInfo info = new ImageInfo();
                    // The same URL serves as both the thumbnail and the enlarged image.
                    info.setThumbnailUrl(url);
                    info.setBigImageUrl(url);
                    imageInfo.add(info);
                }
                // The four trailing string arguments are passed empty.
                GirdShowAdapter mAdapter = new GirdShowAdapter(activity, imageInfo, "", "", "", "");
                imageGrid.setAdapter(mAdapter);
            } else {
                imageGrid.setVisibility(View.GONE);
            }
        }
        // Speciality, idol, goal and motto each show their own row only when their text is
        // non-empty.
        if (!TextUtils.isEmpty(bean.getSpeciality())) {
            llMTcLayout.setVisibility(View.VISIBLE);
            etSpecial.setText(bean.getSpeciality());
        } else {
            llMTcLayout.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(bean.getWorship())) {
            llMOxLayout.setVisibility(View.VISIBLE);
            etIdol.setText(bean.getWorship());
        } else {
            llMOxLayout.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(bean.getGoal())) {
            llMZxLayout.setVisibility(View.VISIBLE);
            etGoal.setText(bean.getGoal());
        } else {
            llMZxLayout.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(bean.getMotto())) {
            llMYlLayout.setVisibility(View.VISIBLE);
            etMotto.setText(bean.getMotto());
        } else {
            llMYlLayout.setVisibility(View.GONE);
        }
        // When all four optional fields are empty, the expand header itself is hidden, since there
        // would be nothing to open.
        if (TextUtils.isEmpty(bean.getSpeciality()) && TextUtils.isEmpty(bean.getWorship()) && TextUtils.isEmpty(bean.getGoal()) && TextUtils.isEmpty(bean.getMotto())) {
            flOptional.setVisibility(View.GONE);
        } else {
            flOptional.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public String getTitleText() {
        return "简历";
    }

    /**
     * Returns the activity field of the given instance.
     */
    public static Activity activityOf(MemberResumeDetailActivity activity) {
        return activity.activity;
    }
}
