/*
 * Displays one person's resume for an approval step, built from data loaded by the presenter.
 * initData reads approveObjId from the launching intent, and initView sets up the two lists and
 * passes that id to mPresenter.loadPreviewDetail, so initData must run first. showPreview copies a
 * loaded ApproveUserPreviewBean into the bound views and keeps it in previewBean. The click
 * handlers read previewBean, and the avatar viewer and phone dialing do nothing until showPreview
 * has run.
 */
package com.quasanix.work.approval;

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
import com.quasanix.common.widget.ScrollDisabledRecyclerView;
import com.quasanix.common.widget.ninegrid.ImageInfo;
import com.quasanix.common.widget.ninegrid.NineGridView;
import com.quasanix.work.R;
import com.quasanix.work.R2;
import com.quasanix.work.bean.ApproveUserPreviewBean;

import java.util.ArrayList;

import unnamed.ApplyResumeAdapter;
import unnamed.EducationAdapter;
import unnamed.ResumeImageLoader;
import unnamed.ResumePreviewPresenter;

/**
 * @Description: 简历
 */
@Route(path = "/work/resumePreview")
public class ResumePreviewActivity extends BaseMVPCompatActivity<ResumePreviewPresenter> {
	@BindView(R2.id.text_title)
	public TextView textTitle;
	@BindView(R2.id.right_text)
	public TextView rightText;
	@BindView(R2.id.right_icon)
	public ImageView rightIcon;
	@BindView(R2.id.toolbar)
	public Toolbar toolbar;
	@BindView(R2.id.toolbar_line)
	public View toolbarLine;
	@BindView(R2.id.tvmobile)
	public TextView tvmobile;

	@BindView(R2.id.tv_sex)
	public TextView tvSex;
	@BindView(R2.id.llSex)
	public LinearLayout llSex;
	@BindView(R2.id.tv_role)
	public TextView tvRole;
	@BindView(R2.id.llRole)
	public LinearLayout llRole;

	@BindView(R2.id.iv_avatar)
	public ImageView ivAvatar;
	@BindView(R2.id.et_name)
	public TextView etName;
	@BindView(R2.id.et_profession)
	public TextView etProfession;
	@BindView(R2.id.title_reason)
	public TextView titleReason;
	@BindView(R2.id.et_reason)
	public TextView etReason;
	@BindView(R2.id.gv_reason_image)
	public NineGridView gvReasonImage;
	@BindView(R2.id.title_resume)
	public TextView titleResume;
	@BindView(R2.id.ll_add)
	public LinearLayout llAdd;

	@BindView(R2.id.sdrv_resume)
	public ScrollDisabledRecyclerView recyclerView;

	@BindView(R2.id.ivOptional)
	public ImageView ivOptional;
	@BindView(R2.id.flOptional)
	public LinearLayout flOptional;
	@BindView(R2.id.et_special)
	public TextView etSpecial;
	@BindView(R2.id.et_idol)
	public TextView etIdol;
	@BindView(R2.id.et_goal)
	public TextView etGoal;
	@BindView(R2.id.et_motto)
	public TextView etMotto;


	@BindView(R2.id.tv_year_name)
	public TextView tvYearName;

	@BindView(R2.id.tv_society_name)
	public TextView tvSocietyName;
	@BindView(R2.id.tv_birthday)
	public TextView tvBirthday;
	@BindView(R2.id.llOptional)
	public LinearLayout llOptional;
	@BindView(R2.id.llPhone)
	public LinearLayout llPhone;
	@BindView(R2.id.llMTcLayout)
	public LinearLayout llMTcLayout;
	@BindView(R2.id.llMOxLayout)
	public LinearLayout llMOxLayout;
	@BindView(R2.id.llMZxLayout)
	public LinearLayout llMZxLayout;
	@BindView(R2.id.llMYlLayout)
	public LinearLayout llMYlLayout;

	@BindView(R2.id.recycler_education_list)
	public RecyclerView recyclerEducationList;

	/**
	 * 专业所在布局
	 */
	@BindView(R2.id.ll_major)
	public LinearLayout ll_major;
	/**
	 * 入学年份布局
	 */
	@BindView(R2.id.ll_year)
	public LinearLayout ll_year;

	@BindView(R2.id.viewDiver)
	public View viewDiver;
	@BindView(R2.id.viewdivers)
	public View viewdivers;

	/**
	 * educationAdapter fills recyclerEducationList, and resumeDetailAdapter fills the
	 * scroll-disabled recyclerView; both are created in initView and given data only in
	 * showPreview.
	 */
	public EducationAdapter educationAdapter;
	public ApplyResumeAdapter resumeDetailAdapter;
	public String approveObjId;

	/**
	 * Tracks whether the optional section llOptional is open, so that each click on flOptional
	 * does the opposite of the last one.
	 */
	public boolean optionalExpanded = false;

	/**
	 * Stays null until showPreview runs; the avatar and dial handlers check it for that reason.
	 */
	public ApproveUserPreviewBean previewBean;

	/**
	 * Built on the first showActionDialog call and reused after that, so the listener and the
	 * outside-touch setting are applied only once.
	 */
	public AlertListDialog actionDialog;


	@Override
	public int getLayoutId() {
		return R.layout.activity_resume_preview_layout;
	}

	@Override
	public void initData() {
		super.initData();
		// If the intent has no "approveObjId" extra, this is null and that null goes to the
		// presenter.
		approveObjId = getIntent().getStringExtra("approveObjId");
	}

	@Override
	public void initView(Bundle savedInstanceState) {
		educationAdapter = new EducationAdapter(this, R.layout.item_education_experience);
		recyclerEducationList.setLayoutManager(new LinearLayoutManager(activity));
		recyclerEducationList.setAdapter(educationAdapter);

		resumeDetailAdapter = new ApplyResumeAdapter(this, R.layout.item_new_resume_detail);
		// Focus and nested scrolling are turned off, so the list does not take focus or scroll by
		// itself inside the page.
		recyclerView.setFocusable(false);
		recyclerView.setNestedScrollingEnabled(false);
		recyclerView.setLayoutManager(new LinearLayoutManager(activity));
		recyclerView.setAdapter(resumeDetailAdapter);

		//接口数据加载
		mPresenter.loadPreviewDetail(approveObjId);
	}

	@OnClick({R2.id.llPhone, R2.id.flOptional, R2.id.tvmobile, R2.id.iv_avatar})
	public void onViewClicked(View view) {
		int i = view.getId();
		// The number text and the row around it open the same dial/copy dialog.
		if (i == R.id.tvmobile || i == R.id.llPhone) {
			showActionDialog();
		} else if (i == R.id.flOptional) {
			// The first click turns the arrow 90 degrees and shows llOptional; the next click
			// turns it back to 0 and hides it.
			if (!optionalExpanded) {
				optionalExpanded = true;
				ivOptional.animate().rotation(90f);
				llOptional.setVisibility(View.VISIBLE);
			} else {
				optionalExpanded = false;
				ivOptional.animate().rotation(0f);
				llOptional.setVisibility(View.GONE);
			}
		} else if (i == R.id.iv_avatar && previewBean != null) {
			new XPopup.Builder(activity)
					.asImageViewer(ivAvatar, previewBean.certificate, new ResumeImageLoader(this))
					.show();
		}
	}

	public final void showActionDialog() {
		// The labels are also the switch keys below, so changing the text here means changing the
		// case labels too.
		final String[] strings = {"拨打电话", "复制文本"};
		if (actionDialog == null) {
			// The lambda captures strings from this first call only, which works because every
			// call builds the same two labels.
			actionDialog = new AlertListDialog.Builder(this)
					.setData(strings)
					.setOnItemClickListener((parent, view, position, id) -> {
						actionDialog.dismiss();
						ToastUtils.showToast(strings[position]);
						switch (strings[position]) {
							case "拨打电话":
								// Dialing uses the bean's userPhone, but copying uses the text
								// shown in tvmobile.
								if (previewBean != null) {
									dialPhone(previewBean.userPhone);
								}
								break;

							case "复制文本":
								copyTextAction();
								break;
						}
					})
					.create();
			actionDialog.setCanceledOnTouchOutside(true);
		}
		actionDialog.show();

	}

	private void copyTextAction() {
		ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
		// Copies what tvmobile shows; before showPreview, that is whatever text the layout sets.
		clipboard.setText(tvmobile.getText().toString());
		ToastUtils.showToast("复制成功");
	}


	/**
	 * 拨打电话
	 */
	public void dialPhone(String phoneStr) {
		// ACTION_DIAL opens the dialer with the number filled in but does not place the call. A
		// null phoneStr becomes "tel:null".
		Intent intent = new Intent(Intent.ACTION_DIAL);
		Uri data = Uri.parse("tel:" + phoneStr);
		intent.setData(data);
		startActivity(intent);
	}

	/**
	 * previewBean is set first, so later clicks can see the bean. Each block below both sets the
	 * text and picks the visibility, so calling this again with a new bean refreshes the whole
	 * screen.
	 */
	public void showPreview(ApproveUserPreviewBean bean) {
		this.previewBean = bean;
		//简单介绍信息
		if (bean.simpleIntroduceList != null) {
			llAdd.setVisibility(View.VISIBLE);
			viewdivers.setVisibility(View.VISIBLE);
			resumeDetailAdapter.setNewData(bean.simpleIntroduceList);
		} else {
			llAdd.setVisibility(View.GONE);
			viewdivers.setVisibility(View.GONE);
		}
		//教育经历
		educationAdapter.setNewData(bean.educationExperienceList);
		// Shows icon_default_user until the certificate image loads, then center-crops it and
		// rounds the corners by 5 dp, converted to pixels.
		Glide.with(activity).load(bean.certificate).centerCrop().apply(
				new RequestOptions().dontAnimate()
						.placeholder(R.drawable.icon_default_user)
						.transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dp2px(activity, 5.0f)))
		).into(ivAvatar);

		tvBirthday.setText(bean.birthday);
		tvmobile.setText(bean.userPhone);
		String userSex = bean.userSex;
		// Only an exact "M" shows 男. Null, empty, lowercase "m" or any other value shows 女.
		if (!TextUtils.isEmpty(userSex) && userSex.equals("M")) {
			tvSex.setText("男");
		} else {
			tvSex.setText("女");
		}

		tvYearName.setText(bean.orgYearName);
		tvSocietyName.setText(bean.orgName);

		etName.setText(bean.userName);
		etProfession.setText(bean.majorName);
		// An empty majorName hides the year row as well as the major row and its divider, even
		// when orgYearName has a value.
		if (TextUtils.isEmpty(bean.majorName)) {
			ll_year.setVisibility(View.GONE);
			ll_major.setVisibility(View.GONE);
			viewDiver.setVisibility(View.GONE);
		} else {
			ll_year.setVisibility(View.VISIBLE);
			ll_major.setVisibility(View.VISIBLE);
			viewDiver.setVisibility(View.VISIBLE);
		}
		etReason.setText(bean.joinReason);
		// One URL serves as both thumbnail and full image. For example, two URLs give two
		// ImageInfo entries, each with the same URL in both fields.
		if (bean.joinReasonImg == null || bean.joinReasonImg.isEmpty()) {
			gvReasonImage.setVisibility(View.GONE);
		} else {
			gvReasonImage.setVisibility(View.VISIBLE);
			ArrayList<ImageInfo> imageInfo = new ArrayList<>();
			for (String url : bean.joinReasonImg) {
				ImageInfo info = new ImageInfo();
				// 缩略图
				info.setThumbnailUrl(url);
				// 原图
				info.setBigImageUrl(url);
				imageInfo.add(info);
			}
			gvReasonImage.setAdapter(new GirdShowAdapter(this, imageInfo, "", "", "", ""));
		}
		// Each of the four optional fields shows its row only when its text is non-empty. A hidden
		// row keeps its earlier text.
		if (!TextUtils.isEmpty(bean.speciality)) {
			llMTcLayout.setVisibility(View.VISIBLE);
			etSpecial.setText(bean.speciality);
		} else {
			llMTcLayout.setVisibility(View.GONE);
		}
		if (!TextUtils.isEmpty(bean.worship)) {
			llMOxLayout.setVisibility(View.VISIBLE);
			etIdol.setText(bean.worship);
		} else {
			llMOxLayout.setVisibility(View.GONE);
		}
		if (!TextUtils.isEmpty(bean.goal)) {
			llMZxLayout.setVisibility(View.VISIBLE);
			etGoal.setText(bean.goal);
		} else {
			llMZxLayout.setVisibility(View.GONE);
		}
		if (!TextUtils.isEmpty(bean.motto)) {
			llMYlLayout.setVisibility(View.VISIBLE);
			etMotto.setText(bean.motto);
		} else {
			llMYlLayout.setVisibility(View.GONE);
		}
		// The match ignores case, so "teacher" also shows 老师. A null or any other userType shows
		// 学生.
		tvRole.setText("TEACHER".equalsIgnoreCase(bean.userType) ? "老师" : "学生");
		// The header is hidden when all four optional fields are empty; optionalExpanded and
		// llOptional are not reset here.
		if (TextUtils.isEmpty(bean.speciality) && TextUtils.isEmpty(bean.worship) &&
				TextUtils.isEmpty(bean.goal) && TextUtils.isEmpty(bean.motto)) {
			flOptional.setVisibility(View.GONE);
		} else {
			flOptional.setVisibility(View.VISIBLE);
		}
	}

	@NonNull
	@Override
	public ResumePreviewPresenter initPresenter() {
		return new ResumePreviewPresenter();
	}

	@Override
	public String getTitleText() {
		return "简历";
	}

    /**
     * Gives access to the activity field inherited from the base class; activityFrom returns the
     * same value.
     */
    public static Activity activityOf(ResumePreviewActivity activity) {
        return activity.activity;
    }

    public static Activity activityFrom(ResumePreviewActivity activity) {
        return activity.activity;
    }
}
