/*
 * Runs a form for applying to join an organization, opened with an "orgId" string extra,
 * collecting name, sex, mobile, role, birth month, education history, a reason and a certificate
 * photo, plus year, department and major when userType is 1. Presenter calls fill the form and its
 * choices back in through applyOrgType, fillForm, showYearDialog, showDepartmentDialog and
 * setCertificate. A text watcher on each field and the education result feed the state that
 * isFormValid checks and setSubmitEnabled reflects. On publish, any picked images go to the
 * presenter for upload; otherwise submitApply at once packs the fields into a bean and routes to
 * the submit screen, and a JoinSocietySuccessEvent closes this screen.
 */
package com.quasanix.work.activity;

import android.app.Activity;
import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.isseiaoki.simplecropview.FreeCropImageView;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.util.GlideImageLoader;
import com.lzy.imagepicker.view.CropImageView;
import com.quasanix.common.base.activity.BaseMVPCompatActivity;
import com.quasanix.common.bean.MajorBean;
import com.quasanix.common.bean.OrgTypeBean;
import com.quasanix.common.event.ImagePickerEvent;
import com.quasanix.common.event.JoinSocietySuccessEvent;
import com.quasanix.common.global.BorderRoundTransformation;
import com.quasanix.common.http.UserManager;
import com.quasanix.common.utils.DisplayUtils;
import com.quasanix.common.utils.ResUtils;
import com.quasanix.common.utils.ScreenUtils;
import com.quasanix.common.utils.StringUtils;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.common.widget.AlertListDialog;
import com.quasanix.common.widget.OptionsPickerCreator;
import com.quasanix.common.widget.flowlayout.TagAdapter;
import com.quasanix.common.widget.flowlayout.TagFlowLayout;
import com.quasanix.work.R;
import com.quasanix.work.R2;
import com.quasanix.work.bean.ApprovedApplySocietyDetailBean;
import com.quasanix.work.bean.EducationBean;
import com.quasanix.work.bean.OrgChildBean;
import com.quasanix.work.bean.SessionBean;
import com.quasanix.work.bean.SimpleApplySocietyBean;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.ApplicationTextWatcher;
import unnamed.SelectedImageAdapter;
import unnamed.SimpleTextWatcher;
import unnamed.SocietySearchTextWatcher;
import com.lzy.imagepicker.ImagePicker;
import unnamed.GridDividerDecoration;
import unnamed.SocietyApplicationTextWatcher;
import unnamed.SocietyApplicationBirthTextWatcher;
import unnamed.SocietyApplicationReasonTextWatcher;
import unnamed.PublishButtonRunnable;
import unnamed.ClearCropDirRunnable;
import unnamed.SocietyApplicationPresenter;
import unnamed.SocietyApplicationImageDeleteClickListener;
import unnamed.EducationTagAdapter;
import unnamed.SocietyApplicationEducationTagClickListener;
import unnamed.SocietyApplicationMobileTextWatcher;
import unnamed.SocietyApplicationSexTextWatcher;
import unnamed.SocietyApplicationTextWatcher4;

/**
 * Reached through ARouter at this path; initData reads the organization id from the "orgId" string
 * extra of the launching intent.
 */
@Route(path = "/work/societyApplication")
public class SocietyApplicationActivity extends BaseMVPCompatActivity<SocietyApplicationPresenter> {


    /**
     * 教育经历集合
     */
    public List<EducationBean> educationList = new ArrayList();


    @BindView(R2.id.et_mobile)
    public EditText etMobile;


    @BindView(R2.id.et_name)
    public EditText etName;

    @BindView(R2.id.et_reason)
    public EditText etReason;

    @BindView(R2.id.iv_avatar)
    public ImageView ivAvatar;

    @BindView(R2.id.scrollView)
    public ScrollView mScrollView;

    /**
     * Handed to pickerCreator as the first argument when the birth-month picker is built.
     */
    @BindView(R2.id.rl_roort_view)
    public RelativeLayout rootView;


    @BindView(R2.id.tb_education)
    public TagFlowLayout tbEducation;


    @BindView(R2.id.toolbar_icon)
    public ImageView rightIcon;

    @BindView(R2.id.text_title)
    public TextView textTitle;

    @BindView(R2.id.id_toolbar)
    public Toolbar toolbar;

    @BindView(R2.id.toolbar_line)
    public View toolbarLine;


    @BindView(R2.id.tv_Professional)
    public TextView tvProfessional;

    @BindView(R2.id.tv_Years)
    public TextView tvYears;


    @BindView(R2.id.tv_birth)
    public TextView tvBirth;

    @BindView(R2.id.tv_department)
    public TextView tvDepartment;

    @BindView(R2.id.tv_publish)
    public TextView tvPublish;

    @BindView(R2.id.tv_role)
    public TextView tvRole;

    @BindView(R2.id.tv_sex)
    public TextView tvSex;

    @BindView(R2.id.rl_pics)
    public RecyclerView rl_pics;

    @BindView(R2.id.title_reason)
    public TextView titleReason;

    @BindView(R2.id.llSex)
    public LinearLayout llSex;

    /**
     * Wraps the fields that only userType 1 must fill; applyOrgType hides it for userType 2.
     */
    @BindView(R2.id.ll_type)
    public LinearLayout ll_typeShow;

    @BindView(R2.id.llRole)
    public LinearLayout llRole;
    /**
     * 证书路径
     */
    public String certificate;
    /**
     * Filled by onJoinReasonsLoaded and sent with the application in submitApply.
     */
    public List<String> joinReasonList = new ArrayList();
    /**
     * Local paths from the multi-image picker (request 4097), given to picsAdapter for display;
     * when non-empty, publish starts an upload instead of submitting at once.
     */
    public ArrayList<String> imagePaths = new ArrayList();
    /**
     * Kept in step with imagePaths by the 4097 result and passed back to the picker as "IMAGES",
     * so an earlier selection is offered again.
     */
    public ArrayList<ImageItem> selectedImages = new ArrayList<>();
    public SelectedImageAdapter picsAdapter;
    public TagAdapter educationAdapter;
    /**
     * True between onResume and onStop, so an ImagePickerEvent opens the picker only while this
     * screen is in the foreground.
     */
    public boolean resumed = false;
    public AlertListDialog roleDialog;
    public AlertListDialog sexDialog;


    /**
     * 组织id
     */
    public String orgId;
    /**
     * 部门id
     */
    public String departmentId;

    /**
     * 专业ID
     */
    public String majorId;


    /**
     * Built on the first showYearDialog call only; later calls show the same dialog, whose labels
     * and click handler keep the first sessionBeans list.
     */
    public AlertListDialog yearDialog;
    public OptionsPickerCreator pickerCreator;
    public AlertListDialog departmentDialog;

    public TimePickerView birthPicker;

    /**
     * 年届id
     */
    public String yearId;


    /**
     * 1 means year, department and major are required and sent; applyOrgType switches it to 2 for
     * the five listed organization types.
     */
    public int userType = 1;

    /**
     * pickerCreator must exist before showBirthPicker runs, and the presenter's OSS client is set
     * up before any upload call; orgId is read here before loadOrgType uses it. Sex and mobile are
     * prefilled from the stored user, and fillForm may overwrite them later.
     */
    @Override
    public void initData() {
        super.initData();
        pickerCreator = new OptionsPickerCreator(this);
        mPresenter.initOssClient();
        orgId = getIntent().getStringExtra("orgId");
        mPresenter.loadOrgType(orgId);

        tvSex.setText(UserManager.getUserInfo().getSex());
        etMobile.setText(UserManager.getUserInfo().getMobile());
        etName.setFocusable(true);
        etName.setFocusableInTouchMode(true);
        etName.requestFocus();

    }


    @Override
    public void initView(Bundle bundle) {

        // EventBus throws if the same subscriber is registered twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The delete listener gets this activity; the static accessors at the end of the class
        // expose imagePaths, selectedImages and picsAdapter to code outside it.
        picsAdapter = new SelectedImageAdapter(imagePaths, this, new SocietyApplicationImageDeleteClickListener(this));
        GridDividerDecoration.Builder decorationBuilder = new GridDividerDecoration.Builder(this);
        decorationBuilder.setWidthRes(R.dimen.dp10);
        decorationBuilder.setHeightRes(R.dimen.dp10);
        decorationBuilder.setColorRes(R.color.color_ffffff);
        decorationBuilder.setIncludeEdge(false);
        // 10dp white gaps between cells and none on the outer edges.
        GridDividerDecoration decoration = decorationBuilder.build();
        rl_pics.addItemDecoration(decoration);
        // Three images per row.
        rl_pics.setLayoutManager(new GridLayoutManager(this, 3));
        rl_pics.setAdapter(picsAdapter);

        educationAdapter = new EducationTagAdapter(this, educationList);
        tbEducation.setAdapter(educationAdapter);
        tbEducation.setOnTagClickListener(new SocietyApplicationEducationTagClickListener(this));

        // Each watcher gets this activity, so a change in any field can reach isFormValid and
        // setSubmitEnabled.
        etMobile.addTextChangedListener(new SocietyApplicationMobileTextWatcher(this));
        tvSex.addTextChangedListener(new SocietyApplicationSexTextWatcher(this));
        tvProfessional.addTextChangedListener(new SocietyApplicationTextWatcher4(this));
        tvDepartment.addTextChangedListener(new ApplicationTextWatcher(this));
        tvYears.addTextChangedListener(new SimpleTextWatcher(this));
        tvRole.addTextChangedListener(new SocietySearchTextWatcher(this));
        etName.addTextChangedListener(new SocietyApplicationTextWatcher(this));
        tvBirth.addTextChangedListener(new SocietyApplicationBirthTextWatcher(this));
        etReason.addTextChangedListener(new SocietyApplicationReasonTextWatcher(this));

        // Uses the orgId that initData reads from the intent; a non-null result is applied by
        // fillForm.
        mPresenter.loadSimpleApplyInfo(orgId);
    }


    /**
     * 配置头像选择器
     */
    public final void configureAvatarPicker() {
        // ImagePicker is a shared singleton that configureImagePicker also changes, so this runs
        // right before every avatar pick.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setMultiMode(false);
        imagePicker.setShowCamera(true);
        imagePicker.isVideo = false;
        imagePicker.setSaveRectangle(false);
        imagePicker.setCrop(true);
        // Focus box is three quarters of the screen width with a 300:420 aspect; on a 1080px
        // screen cropWidth is 810 and focus height 810*420/300 = 1134, in integer math.
        int windowWidth = DisplayUtils.getScreenWidth(activity);
        int cropWidth = windowWidth * 3 / 4;
        imagePicker.setFocusWidth(cropWidth);
        imagePicker.setFocusHeight(cropWidth * 420 / 300);
        // The cropped avatar is saved at 300x420 pixels.
        imagePicker.setOutputWidth(300);
        imagePicker.setOutputHeight(420);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);

    }


    /**
     * 配置图片选择器
     */
    public final void configureImagePicker() {
        // Switches the shared picker to multi-select without camera, an 800x800 focus box and
        // 256x256 output; run just before each launch from imagePicker.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setMultiMode(true);
        imagePicker.setShowCamera(false);
        imagePicker.setCropMode(false, FreeCropImageView.CropMode.FREE);
        imagePicker.setSaveRectangle(true);
        imagePicker.setCrop(true);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);
        imagePicker.setFocusWidth(800);
        imagePicker.setFocusHeight(800);
        imagePicker.setOutputWidth(256);
        imagePicker.setOutputHeight(256);
    }


    /**
     * 创建出生日期选择器
     */
    public final void showBirthPicker() {
        // 1 January 1900 is passed as the picker's calendar argument. A new picker is built on
        // every call, so it must run before birthPicker.show.
        Calendar instance = Calendar.getInstance(Locale.getDefault());
        instance.set(1900, 0, 1);
        // Writes the chosen date into the view given to show(), as year and month: 15 March 1995
        // becomes "1995.03".
        birthPicker = pickerCreator.createTimePicker(rootView, instance, (date, view) -> {
            ((TextView) view).setText(new SimpleDateFormat("yyyy.MM", Locale.getDefault()).format(date));
        });

    }

    /**
     * 显示工作类别选择器
     */
    public final void showRoleDialog() {
        // The dialog is built once; the picked label goes into tvRole, whose watcher then reacts.
        final String[] data = {"教师", "学生"};
        if (roleDialog == null) {
            roleDialog = new AlertListDialog.Builder(this)
                    .setData(data)
                    .setOnItemClickListener((view, container, position, id) -> {
                        roleDialog.dismiss();
                        tvRole.setText(data[position]);
                    })
                    .create();
            roleDialog.setCanceledOnTouchOutside(true);
        }


        roleDialog.show();
    }


    /**
     * 显示性别选择器
     */
    public final void showSexDialog() {
        // Built once like the role dialog; the picked label goes into tvSex, which isFormValid
        // checks.
        final String[] data = {"男", "女"};

        if (sexDialog == null) {
            sexDialog = new AlertListDialog.Builder(this)
                    .setData(data)
                    .setOnItemClickListener((view, container, position, id) -> {
                        sexDialog.dismiss();
                        tvSex.setText(data[position]);
                    })
                    .create();
            sexDialog.setCanceledOnTouchOutside(true);
        }


        sexDialog.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_society_application;
    }

    @Subscribe
    public void imagePicker(final ImagePickerEvent e) {
        if (resumed) {
            configureImagePicker();
            Intent intent = new Intent(this, ImageGridActivity.class);
            // Passes the earlier ImageItems so the picker starts from the current selection;
            // imagePaths and selectedImages are filled together, so either size works as the test.
            if (imagePaths.size() > 0) {
                intent.putExtra("IMAGES", selectedImages);
            }

            startActivityForResult(intent, 4097);
        }

    }


    @Subscribe
    public void joinSocietySuccess(JoinSocietySuccessEvent joinSocietySuccessEvent) {
        finish();

    }


    /**
     * 显示入学年份选择对话框
     */
    public void showYearDialog(List<SessionBean> sessionBeans) {


        // The first session gets the "(当前)" suffix: names [2023, 2022] give labels "2023(当前)" and
        // "2022"; an empty list gives an empty dialog.
        String[] data = new String[sessionBeans.size()];
        for (int i = 0; i < data.length; i++) {
            if (i == 0) {
                data[i] = sessionBeans.get(i).getYearName() + "(当前)";
            } else {
                data[i] = sessionBeans.get(i).getYearName();

            }
        }

        if (yearDialog == null) {
            yearDialog = new AlertListDialog.Builder(this)
                    .setData(data)
                    .setOnItemClickListener((view, container, position, id) -> {
                        yearDialog.dismiss();
                        // Stores the session id that tv_department needs before it loads
                        // departments, and shows name with begin and end, e.g. "2023(2023-2027)".
                        yearId = sessionBeans.get(position).getId();
                        tvYears.setText(sessionBeans.get(position).getYearName() + "(" + sessionBeans.get(position).getBeginTime() + "-" + sessionBeans.get(position).getEndTime() + ")");

                    })
                    .create();
            yearDialog.setCanceledOnTouchOutside(true);
        }

        yearDialog.show();

    }


    /**
     * 保存入团理由并提交申请
     */
    public void onJoinReasonsLoaded(final List<String> reasons) {
        // Cleared first so a repeated load replaces the reasons instead of appending them;
        // submission follows at once.
        joinReasonList.clear();
        joinReasonList.addAll(reasons);


        submitApply();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 0 is the single avatar pick; only the first returned image is shown, with centre
        // crop and a rounded border, and the list of paths is sent to the presenter for upload.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null && requestCode == 0) {
            //添加图片返回
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            if (images != null && !images.isEmpty()) {
                //获取图片
                String path = images.get(0).path;
                //加载图片
                Glide.with(activity).load(path).centerCrop().apply(new RequestOptions().transform(new CenterCrop(), new BorderRoundTransformation(activity, ScreenUtils.dp2px(activity, 2.0F), 1, ResUtils.getDimen(R.dimen.dp1), ResUtils.getColor
                        (R.color.color_ebebeb), 15))).into(ivAvatar);
                mPresenter.uploadFiles(extractPaths(images));


            }
        } else if (requestCode == 3 && resultCode == 4 && data != null) {
            // Request 3 comes from the education editor; position -1 means a new entry is
            // appended, any other value replaces the entry at that index.
            EducationBean educationBean = (EducationBean) data.getSerializableExtra("education_bean");
            int position = data.getIntExtra("position", -1);
            if (position == -1) {
                educationList.add(educationBean);
            } else {
                educationList.set(position, educationBean);
            }
            educationAdapter.notifyDataChanged();
            // Education count is part of the form rules, so the publish button state is recomputed
            // here.
            setSubmitEnabled(isFormValid());

        } else if (requestCode == 8193 && data != null) {
            // Request 8193 is the major search; it is taken with any result code as long as data
            // is present, and sets both majorId and the visible name.
            MajorBean mMajorBean = data.getParcelableExtra("result_bean");
            majorId = mMajorBean.getId();
            tvProfessional.setText(mMajorBean.getName());

        } else if (requestCode == 4097 && resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null) {
            // 添加图片
            imagePaths.clear();
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            imagePaths.addAll(extractPaths(images));
            selectedImages.clear();
            selectedImages.addAll(images);
            picsAdapter.notifyDataSetChanged();

        }

    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        resumed = false;
    }


    /**
     * Annotations use R2 ids while the comparisons below use R ids, as ButterKnife needs in a
     * library module.
     */
    @OnClick({R2.id.llSex, R2.id.llRole, R2.id.tv_birth, R2.id.iv_avatar, R2.id.flEducation, R2.id.tv_department, R2.id.tv_Years, R2.id.tv_publish, R2.id.tv_Professional})
    public void onViewClicked(View view) {

        int viewId = view.getId();


        if (viewId == R.id.llSex) {
            showSexDialog();
        } else if (viewId == R.id.llRole) {
            showRoleDialog();
        } else if (viewId == R.id.iv_avatar) {
            //使用rxperssion
            RxPermissions rxPermissions = new RxPermissions(this);
            // Storage read permission is requested first; the picker is configured only after it
            // is granted, right before launch with request code 0.
            rxPermissions
                    .request(Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        if (granted) {
                            configureAvatarPicker();
                            Intent intent = new Intent(activity, ImageGridActivity.class);
                            startActivityForResult(intent, 0);

                        } else {
                            ToastUtils.showToast("未获取内存卡权限");
                        }
                    });
        } else if (viewId == R.id.flEducation) {
            // At most 10 entries; position -1 tells the editor it is a new entry, and the result
            // comes back under request code 3.
            if (educationList.size() < 10) {
                ARouter.getInstance().build("/work/editEducation").withInt("position", -1).navigation(SocietyApplicationActivity.this, 3);
            } else {
                ToastUtils.showToast("最多添加10个");
            }
        } else if (viewId == R.id.tv_Professional) {
            ARouter.getInstance().build("/app/majorSearch").navigation(this, 8193);

        } else if (viewId == R.id.tv_department) {
            // Departments are loaded per year, so a year must be chosen before the department list
            // is requested.
            if (StringUtils.isEmpty(yearId)) {
                ToastUtils.showToast("请先选择年届");
                return;
            }

            mPresenter.loadOrgChildList(orgId, yearId);
        } else if (viewId == R.id.tv_Years) {
            mPresenter.loadSession(orgId);
        } else if (viewId == R.id.tv_publish) {
            // Validation runs again here; with images, the progress dialog is shown and the
            // presenter uploads them, and submitApply hides it.
            if (isFormValid()) {
                if (imagePaths.size() > 0) {
                    showProgressDialog("上传图片中...");
                    mPresenter.uploadNextFile(imagePaths);
                } else {
                    submitApply();
                }
            }
        } else if (viewId == R.id.tv_birth) {
            // The keyboard is hidden so it does not cover the picker, which is rebuilt and then
            // shown against tvBirth.
            hideSoftKeyboard();
            showBirthPicker();
            birthPicker.show(tvBirth);
        }
    }


    /**
     * 显示组织机构选择对话框
     */
    public void showDepartmentDialog(final List<OrgChildBean> itemDataList) {


        //手动添加待定选项
        OrgChildBean orgChildBean = new OrgChildBean();
        // A "待定" entry is inserted at index 0 of the caller's list with orgId as its id, so
        // choosing it sets departmentId to the organization id.
        orgChildBean.setOrgId(orgId);
        orgChildBean.setOrgName("待定");
        itemDataList.add(0, orgChildBean);


        // Labels line up with itemDataList index for index: [A, B] becomes ["待定", A, B], and
        // position 2 picks B.
        String[] itemData = new String[itemDataList.size()];
        itemData[0] = "待定";
        for (int i = 1; i < itemData.length; i++) {
            itemData[i] = itemDataList.get(i).getOrgName();
        }

        // Built anew for each list, so it shows the departments just loaded.
        departmentDialog = new AlertListDialog.Builder(this)
                .setData(itemData)
                .setOnItemClickListener((view, container, position, id) -> {
                    departmentDialog.dismiss();
                    departmentId = itemDataList.get(position).getOrgId();
                    tvDepartment.setText(itemDataList.get(position).getOrgName());
                }).create();
        departmentDialog.setCanceledOnTouchOutside(true);


        departmentDialog.show();
    }

    /**
     * Stores the certificate value, then posts ClearCropDirRunnable to the UI thread, so this may
     * be called from any thread.
     */
    public void setCertificate(String certificate) {
        this.certificate = certificate;
        runOnUiThread(new ClearCropDirRunnable(this));
    }

    @NonNull
    @Override
    public SocietyApplicationPresenter initPresenter() {
        return new SocietyApplicationPresenter();
    }

    /**
     * Posted to the UI thread so callers on other threads can update the publish button.
     */
    public void setSubmitEnabled(boolean enabled) {
        runOnUiThread(new PublishButtonRunnable(this, enabled));

    }

    /**
     * 判断表单是否已经填写完全
     */
    public boolean isFormValid() {

        // No certificate means the form is incomplete whatever the other fields hold.
        if (TextUtils.isEmpty(certificate)) {
            return false;
        }

        String name = etName.getText().toString().trim();

        // Sex and role are not trimmed, so only truly empty text fails.
        String sex = tvSex.getText().toString();

        String mobile = etMobile.getText().toString().trim();

        String type = tvRole.getText().toString();

        if (TextUtils.isEmpty(mobile)) {
            return false;
        }
        String reason = etReason.getText().toString().trim();

        String department = tvDepartment.getText().toString().trim();

        String Professional = tvProfessional.getText().toString().trim();

        String birth = tvBirth.getText().toString().trim();


        if (TextUtils.isEmpty(sex)) {
            return false;
        }

        if (TextUtils.isEmpty(type)) {
            return false;
        }
        if (TextUtils.isEmpty(name)) {
            return false;
        }


        if (TextUtils.isEmpty(reason)) {
            return false;
        }

        if (birth.isEmpty()) {
            return false;
        }


        if (educationList.isEmpty()) {
            return false;
        }

        // Year, department and major count only for userType 1; picked images are never required.
        if (userType == 1) {
            String years = tvYears.getText().toString().trim();
            if (department.isEmpty()) {
                return false;
            }

            if (Professional.isEmpty()) {
                return false;
            }

            if (years.isEmpty()) {
                return false;
            }
        }

        return true;
    }


    /**
     * Copies each item's path in the same order as the given list.
     */
    public List<String> extractPaths(ArrayList<ImageItem> images) {
        List<String> paths = new ArrayList();
        for (int i = 0; i < images.size(); i++) {
            paths.add(images.get(i).path);
        }
        return paths;
    }

    public void submitApply() {
        // Hides any upload progress dialog left open from publish.
        hideProgressDialog();
        String name = etName.getText().toString().trim();
        String sex = tvSex.getText().toString();
        String mobile = etMobile.getText().toString().trim();
        String type = tvRole.getText().toString();
        String reason = etReason.getText().toString().trim();
        String department = tvDepartment.getText().toString().trim();
        String Professional = tvProfessional.getText().toString().trim();
        String birth = tvBirth.getText().toString().trim();
        String years = tvYears.getText().toString().trim();

        ApprovedApplySocietyDetailBean joinSocietyBean = new ApprovedApplySocietyDetailBean();
        joinSocietyBean.setUserName(name);
        joinSocietyBean.setUserSex(sex);
        joinSocietyBean.setUserPhone(mobile);
        joinSocietyBean.setCertificate(certificate);
        joinSocietyBean.setUserType(type);
        joinSocietyBean.setJoinReason(reason);
        joinSocietyBean.setBirthday(birth);
        joinSocietyBean.setEducationList(educationList);
        joinSocietyBean.setJoinReasonList(joinReasonList);

        // For userType 2 the department, year and major fields of the bean stay unset.
        if (userType == 1) {
            joinSocietyBean.setDepartmentName(department);
            joinSocietyBean.setDepartmentId(departmentId);
            joinSocietyBean.setYearId(yearId);
            joinSocietyBean.setMajorName(Professional);
            joinSocietyBean.setMajorId(majorId);
        }


        // Passes orgId and the whole application to the submit screen; this form stays open until
        // a JoinSocietySuccessEvent arrives.
        ARouter.getInstance()
                .build("/work/societyApplicationSubmit")
                .withString("orgId", orgId)
                .withSerializable("mApplyDetail", joinSocietyBean)
                .navigation();
    }

    @Override
    public String getTitleText() {
        return "完善入团申请书";
    }

    /**
     * 机构类型
     */
    public void applyOrgType(OrgTypeBean orgTypeBean) {


        int orgType = -1;

        final String CAMPUS_SERVICE_UNION = "CAMPUS_SERVICE_UNION";

        final String CAMPUS_EXCLUSIVE_UNION = "CAMPUS_EXCLUSIVE_UNION";

        final String ORG_TYPE_UNION = "ORG_TYPE_UNION";

        final String PROVINCE_UNION = "PROVINCE_UNION";

        final String COMMEND_CENTER = "COMMEND_CENTER";


        // A null type string makes the switch below throw NullPointerException, as any switch on a
        // null String does.
        String orgTypeStr = orgTypeBean.getOrgType();

        switch (orgTypeStr) {
            case CAMPUS_SERVICE_UNION:
                orgType = 0;
                break;
            case CAMPUS_EXCLUSIVE_UNION:
                orgType = 1;
                break;
            case ORG_TYPE_UNION:
                orgType = 2;
                break;
            case PROVINCE_UNION:
                orgType = 3;
                break;
            case COMMEND_CENTER:
                orgType = 4;
                break;
        }

        // Any of the five known types (0 to 4) gives userType 2 and hides the extra fields:
        // "PROVINCE_UNION" maps to 3 and so to userType 2; an unknown string leaves -1 and
        // userType 1.
        if (orgType == 0 || orgType == 1 || orgType == 2 || orgType == 3 || orgType == 4) {
            userType = 2;
            ll_typeShow.setVisibility(View.GONE);
        } else {
            userType = 1;
            ll_typeShow.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 填充表单
     */
    public void fillForm(SimpleApplySocietyBean applyInfo) {
        // A null result leaves the form as initData filled it.
        if (applyInfo == null) {
            return;
        }

        etName.setText(applyInfo.getUserName());

        String applicantSex = applyInfo.getUserSex();

        // Only "F" in any case gives "女"; any other value, null included, gives "男".
        tvSex.setText("F".equalsIgnoreCase(applicantSex) ? "女" : "男");

        etMobile.setText(applyInfo.getUserPhone());

        etReason.setText(applyInfo.getJoinReason());

        // A saved certificate lets the form validate without a new avatar upload.
        certificate = applyInfo.getCertificate();

        Glide.with(activity).load(certificate).centerCrop().apply(new RequestOptions().transform(new CenterCrop(), new BorderRoundTransformation(activity, ScreenUtils.dp2px(activity, 2.0F), 1, ResUtils.getDimen(R.dimen.dp1), ResUtils.getColor
                (R.color.color_ebebeb), 15))).into(ivAvatar);


    }

    /**
     * Returns the live list, so changes through it reach the form and its adapter.
     */
    public static List<EducationBean> getEducationList(SocietyApplicationActivity activity) {
        return activity.educationList;
    }

    public static ArrayList<String> getImagePaths(SocietyApplicationActivity activity) {
        return activity.imagePaths;
    }

    public static ArrayList<ImageItem> getSelectedImages(SocietyApplicationActivity activity) {
        return activity.selectedImages;
    }

    public static SelectedImageAdapter getPicsAdapter(SocietyApplicationActivity activity) {
        return activity.picsAdapter;
    }

    // The crop cache the image picker writes to lives under the activity's cache dir.
    public static Activity getCropDir(SocietyApplicationActivity activity) {
        return activity.activity;
    }

    /**
     * getCropDir, getHostActivity and getBaseActivity all return the same activity field from the
     * base class.
     */
    public static Activity getHostActivity(SocietyApplicationActivity activity) {
        return activity.activity;
    }

    public static Activity getBaseActivity(SocietyApplicationActivity activity) {
        return activity.activity;
    }
}
