/*
 * Drives a form for creating a team, filled either through a guided chain of PopupActivity steps
 * or by tapping single rows. openPopup launches each step with its position (serialNumber of
 * serialTotal), and the popup's answer comes back as an EventBus event. That event's @Subscribe
 * handler writes the field and, while clickedPopup is false, calls openPopup for the next step.
 * Which rows are shown, which steps run and which fields are required depend on societyTypeCode,
 * and for COUNTY_UNION also on villageUnionType. On submit, validateAndFillForm fills
 * requestParams, CLASS_UNION months are order-checked, and showConfirmDialog hands the map to its
 * positive-button listener.
 */
package com.quasanix.md51schoollife.modules.society.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.isseiaoki.simplecropview.FreeCropImageView;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.util.GlideImageLoader;
import com.quasanix.common.base.activity.BaseMVPCompatActivity;
import com.quasanix.common.bean.RegionBean;
import com.quasanix.common.bean.SchoolBean;
import com.quasanix.common.bean.SocietyItemInfoBean;
import com.quasanix.common.bean.TypeBean;
import com.quasanix.common.bean.UserInfoBean;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.http.UserManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.common.utils.ResUtils;
import com.quasanix.common.utils.SdUtils;
import com.quasanix.common.utils.StringUtils;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.common.widget.flowlayout.TagAdapter;
import com.quasanix.common.widget.flowlayout.TagFlowLayout;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.VillageProvinceBean;
import com.quasanix.md51schoollife.event.CreateSocietySuccessEvent;
import com.quasanix.md51schoollife.event.PopupAddressEvent;
import com.quasanix.md51schoollife.event.PopupBackEvent;
import com.quasanix.md51schoollife.event.PopupNicknameEvent;
import com.quasanix.md51schoollife.event.PopupSchoolEvent;
import com.quasanix.md51schoollife.event.PopupSingleEvent;
import com.quasanix.md51schoollife.event.PopupSocietyLevelEvent;
import com.quasanix.md51schoollife.event.PopupSocietyTypeEvent;
import com.quasanix.md51schoollife.event.PopupTimeEvent;
import com.quasanix.md51schoollife.http.ApiService;
import com.quasanix.md51schoollife.modules.PopupActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.CreateSocietyPresenter;
import unnamed.StartTimeTextWatcher;
import com.lzy.imagepicker.ImagePicker;
import unnamed.SocietyNameWatcher;
import unnamed.CreateSocietyBirthplaceWatcher;
import unnamed.CreateSocietyTextWatcher;
import unnamed.CreateSocietyTextWatcher2;
import unnamed.CreateSocietyUserInfoObserver;
import unnamed.CreateSocietyRunnable;
import unnamed.CreateSocietyConfirmListener;
import unnamed.CreateSocietyDismissDialogListener;
import unnamed.SocietyTagAdapter;
import unnamed.CreateSocietyClickListener;
import unnamed.SocietyNameInputFilter;
import unnamed.CreateSocietyTextWatcher3;
import unnamed.CreateSocietyTextWatcher4;
import unnamed.CreateSocietyTextWatcher5;
import unnamed.SocietyNameTextWatcher;
import unnamed.CreateSocietyTextWatcher6;
import unnamed.CreateSocietyTextWatcher7;
import unnamed.CreateSocietyTextWatcher8;

/**
 * Shares its state between the guided chain, the row taps and submit through plain fields: the
 * step counters, the chosen type codes and ids, the picked regions and school, and requestParams.
 * Each handler reads what earlier handlers wrote there.
 */
@Route(path = "/app/createSociety")
public class CreateSocietyActivity extends BaseMVPCompatActivity<CreateSocietyPresenter> {
    @BindView(R.id.llrootView)
    public RelativeLayout llrootView;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.right_text)
    public TextView rightText;
    @BindView(R.id.right_icon)
    public ImageView rightIcon;
    @BindView(R.id.text_title)
    public TextView textTitle;
    @BindView(R.id.toolbar_line)
    public View toolbarLine;
    @BindView(R.id.ivLogo)
    public ImageView ivLogo;
    @BindView(R.id.tvTipsInfo)
    public TextView tvTipsInfo;
    @BindView(R.id.edSocietName)
    public EditText edSocietName;
    @BindView(R.id.tvTime)
    public TextView tvTime;
    @BindView(R.id.tvSocietyType)
    public TextView tvSocietyType;
    @BindView(R.id.edApplicantName)
    public EditText edApplicantName;
    @BindView(R.id.edPhone)
    public EditText edPhone;
    @BindView(R.id.tvLevel)
    public TextView tvLevel;
    @BindView(R.id.tvCollegeSelectKey)
    public TextView tvCollegeSelectKey;
    @BindView(R.id.tvCollegeSelect)
    public TextView tvCollegeSelect;
    @BindView(R.id.tvCreateSociety)
    public TextView tvCreateSociety;
    @BindView(R.id.llEstablished)
    public LinearLayout llEstablished;
    @BindView(R.id.llSocietyType)
    public LinearLayout llSocietyType;
    @BindView(R.id.llCollegeSelect)
    public LinearLayout llCollegeSelect;
    @BindView(R.id.llEducation)
    public LinearLayout llEducation;
    @BindView(R.id.llLevel)
    public LinearLayout llLevel;
    @BindView(R.id.llBirthplace)
    public LinearLayout llBirthplace;
    @BindView(R.id.llEndTime)
    public LinearLayout llEndTime;
    @BindView(R.id.llStartTime)
    public LinearLayout llStartTime;
    @BindView(R.id.tvStartTime)
    public TextView tvStartTime;
    @BindView(R.id.tvEndTime)
    public TextView tvEndTime;
    @BindView(R.id.tvEducation)
    public TextView tvEducation;
    @BindView(R.id.tvBirthplace)
    public TextView tvBirthplace;
    @BindView(R.id.llSuperior)
    public LinearLayout llSuperior;
    @BindView(R.id.tvVillage)
    public TextView tvVillage;
    @BindView(R.id.llVillage)
    public LinearLayout llVillage;
    @BindView(R.id.llAddOrganization)
    public LinearLayout llAddOrganization;
    @BindView(R.id.tbOrg)
    public TagFlowLayout tbOrg;


    /**
     * Picker used for the logo, configured in initView for a square crop with a camera button.
     */
    public ImagePicker imagePicker;
    /**
     * Built over selectedOrgs in initOrgTags; onActivityResult refills that list and calls
     * notifyDataChanged on this adapter.
     */
    public TagAdapter tagAdapter;

    //同乡同学会类型（HEAD、PROV等）
    public String villageUnionType = "";

    /**
     * Type code taken from the type popup or from the entry extra, and null until then.
     * isFormComplete returns false while it is empty. updateTimeEvent and updateSchoolEvent call
     * equals on it directly, so they need a type to have been set first.
     */
    public String societyTypeCode;

    //进入页面类型
    public String entryType = "";

    /**
     * Ids of selectedOrgs in the same order, rebuilt in onActivityResult and sent under the
     * supOrgList key.
     */
    public List<String> supOrgList = new ArrayList<>();
    public List<SocietyItemInfoBean> selectedOrgs = new ArrayList<>();
    /**
     * True once the user has tapped a form row. Only initView sets it back to false. After the
     * first tap, every later openPopup runs as a one-step popup and the handlers that check it
     * stop chaining to a next step.
     */
    public boolean clickedPopup = false;
    /**
     * Choice list passed as chooseList to the 区域分布 popup (code 1); the pick comes back through
     * PopupSingleEvent with code 1 and becomes villageUnionType.
     */
    public ArrayList<TypeBean> distributionList = new ArrayList<>();
    /**
     * Number of steps in the guided chain for the current type; openPopup marks the step whose
     * number equals it as the finishing one. The default of 7 holds until updateSocietyTypeEvent
     * or the 区域分布 result sets it.
     */
    public int serialTotal = 7;
    /**
     * Position of the step being opened; openPopup increments it before launching and
     * updateBackEvent decrements it.
     */
    public int serialNumber = 0;
    /**
     * Set from the 省份 pick (PopupSingleEvent with any code other than 0 or 1). provinceId is sent
     * as schoolProvinceId for PROV unions. provinceText is shown in the college row when that row
     * is relabelled 所属省份.
     */
    public String provinceId = "";
    public String provinceText;
    public String levelCode;
    public String educationCode;
    /**
     * Last school from PopupSchoolEvent. schoolId and campusId are copied from it and stay empty
     * strings until a school arrives. An empty schoolId blocks the superior-organization picker.
     */
    public SchoolBean school;
    public String schoolId = "";
    public String campusId = "";

    /**
     * Reused for every submit attempt: validateAndFillForm clears it and then fills it, and the
     * same map object is given to showConfirmDialog.
     */
    public HashMap<String, Object> requestParams = new HashMap<>();
    /**
     * Empty until onLogoSelected stores a path. isFormComplete treats empty as incomplete, while
     * validateAndFillForm sends it as image whatever it holds.
     */
    public String logoPath = "";

    /**
     * Province choices built in initData from the presenter's village-province data, one TypeBean
     * per item with its id as value and its name as text, used by the 省份 popup.
     */
    public ArrayList<TypeBean> provinceList;

    public UserInfoBean userInfo;
    /**
     * Regions from the last 生源地 pick, any of which may be null. updateSocietyTypeEvent nulls all
     * four on a type change, and validateAndFillForm needs provinceRegion to be set for
     * COUNTY_UNION.
     */
    public RegionBean provinceRegion;
    public RegionBean cityRegion;
    public RegionBean countyRegion;
    public RegionBean villageRegion;

    /**
     * Time in milliseconds of the last back press that opened the exit dialog; zero means none
     * yet.
     */
    public long lastBackTime = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_society;
    }

    @Override
    public String getTitleText() {
        return "创建团队";
    }

    @Override
    @NonNull
    public CreateSocietyPresenter initPresenter() {
        return new CreateSocietyPresenter();
    }

    /**
     * Runs the setup that does not need the views: event registration, initOss on the presenter,
     * the user-info request, the entry type from the type extra, and the province list.
     */
    @Override
    public void initData() {
        super.initData();
        // EventBus.register throws if the subscriber is already registered, so the check keeps a
        // repeated call from failing. Registration has to come before any popup opens, since every
        // step answers through an event.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        mPresenter.initOss();
        loadUserInfo();

        Intent intent = getIntent();
        entryType = intent.getStringExtra("type");

        provinceList = new ArrayList<>();
        // The returned bean and its data list are used without null checks, so loadVillageProvince
        // must return both.
        VillageProvinceBean bean = mPresenter.loadVillageProvince(this);
        List<VillageProvinceBean.ItemModel> provinces = bean.getData();
        for (int i = 0; i < provinces.size(); i++) {
            TypeBean typeBean = new TypeBean(provinces.get(i).getId(), provinces.get(i).getName());
            provinceList.add(typeBean);
        }
    }

    /**
     * Wires the toolbar back arrow, the tag list and the picker. It then either starts the guided
     * chain with the type popup or, when the caller already named a type, applies that type
     * without opening any popup.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        toolbar.setNavigationOnClickListener(new CreateSocietyClickListener(this));

        //初始化选择的兴趣组织tag
        initOrgTags();

        // Picker settings are applied here so they are in place before any logo tap opens
        // ImageGridActivity.
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);   //显示拍照按钮
        imagePicker.setCrop(true, FreeCropImageView.CropMode.SQUARE);
        imagePicker.setSaveRectangle(false);//是否按矩形区域保存

        SocietyNameInputFilter inputFilter = new SocietyNameInputFilter(this);
        // Typing directly into the applicant field is capped at 16 characters by LengthFilter,
        // alongside the name filter; the guided popup for the same field passes maxLength 10
        // instead.
        edApplicantName.setFilters(new InputFilter[]{inputFilter, new InputFilter.LengthFilter(16)});

        // Reset so the launch below runs in guided mode; openPopup reads this flag to decide
        // whether it is one step of many.
        clickedPopup = false;
        // 自动打开兴趣组织填写过程
        if (TextUtils.isEmpty(entryType) || "ALL".equals(entryType) || "MY".equals(entryType)) {
            openPopup("团队类型");
        } else {
            // No popup is opened on this path, so serialNumber stays 0 and serialTotal keeps its
            // default until the user taps a row. clickedPopup was just cleared, so the keyboard is
            // always hidden here.
            setSocietyType(entryType);

            if (!clickedPopup) {
                hideSoftKeyboard();
            }
        }

        //所有控件都不为空时，monitor开启
        edSocietName.addTextChangedListener(new CreateSocietyTextWatcher3(this));
        tvTime.addTextChangedListener(new CreateSocietyTextWatcher4(this));
        tvSocietyType.addTextChangedListener(new CreateSocietyTextWatcher5(this));
        edApplicantName.addTextChangedListener(new SocietyNameTextWatcher(this));
        edPhone.addTextChangedListener(new CreateSocietyTextWatcher6(this));
        tvCollegeSelect.addTextChangedListener(new CreateSocietyTextWatcher7(this));
        tvLevel.addTextChangedListener(new CreateSocietyTextWatcher8(this));
        tvStartTime.addTextChangedListener(new StartTimeTextWatcher(this));
        tvEndTime.addTextChangedListener(new SocietyNameWatcher(this));
        tvBirthplace.addTextChangedListener(new CreateSocietyBirthplaceWatcher(this));
        tvVillage.addTextChangedListener(new CreateSocietyTextWatcher(this));
        tvEducation.addTextChangedListener(new CreateSocietyTextWatcher2(this));

    }

    /**
     * Asks before leaving an unfinished form. The dialog is not cancelable, so only its two
     * buttons close it: cancel dismisses it, and confirm finishes the activity and dismisses it.
     */
    public final void showExitDialog() {
        // 创建退出对话框
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.Translucent_NoTitle);
        builder.setCancelable(false);
        AlertDialog alertDialog = builder.create();
        // show runs before setContentView because AlertDialog installs its own layout when it is
        // first created, which would replace a content view set earlier; the window used below is
        // available from this point.
        alertDialog.show();
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_exit_dialog, null);
        TextView message = view.findViewById(R.id.message);
        message.setText("团队还没有创建完成，是否退出?");
        view.findViewById(R.id.tv_cancle).setOnClickListener(view1 -> { //点击取消按钮取消对话框的显示
            alertDialog.dismiss();
        });
        view.findViewById(R.id.tv_sure).setOnClickListener(view12 -> {
            finish();
            alertDialog.dismiss();
        });
        alertDialog.setContentView(view);
        //清除该标志，允许对话框弹出软键盘
        Window dialogWindow = alertDialog.getWindow();
        dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    /**
     * Launches the PopupActivity step named by optionName with its position extras. The counter is
     * advanced first, so the first call after initView gets serialNumber 1. isFinish is true when
     * the counter reaches serialTotal, for example the seventh ORG_UNION step (type, founding,
     * level, name, applicant, phone, school). An unknown name still advances the counter but
     * launches nothing.
     */
    public final void openPopup(String optionName) {
        serialNumber++;
        boolean isFinish = false;
        if (serialNumber == serialTotal)
            isFinish = true;

        // A row tap turns the launch into a single finishing step: both counters are overwritten
        // with 1, so the popup is step 1 of 1 with isFinish true.
        if (clickedPopup) {
            serialNumber = 1;
            serialTotal = 1;
            isFinish = true;
        }

        switch (optionName) {
            case "创建时间":
                // Founding-month picker that defaults to the current time; its code 4 is the value
                // updateTimeEvent matches to write tvTime.
                Calendar calendar = Calendar.getInstance();
                Intent timeIntent = new Intent(activity, PopupActivity.class);
                timeIntent.putExtra("type", 510);
                timeIntent.putExtra("serialNumber", serialNumber);
                timeIntent.putExtra("timeLevel", 2);
                timeIntent.putExtra("defaultTime", calendar);
                timeIntent.putExtra("serialTotalNumber", serialTotal);
                timeIntent.putExtra("isEndNowTime", true);
                timeIntent.putExtra("titleText", "成立时间");
                timeIntent.putExtra("isFinish", isFinish);
                timeIntent.putExtra("code", 4);
                timeIntent.putExtra("isOrg", true);
                startActivity(timeIntent);
                break;
            case "团队类型":
                Intent societyTypeIntent = new Intent(activity, PopupActivity.class);
                societyTypeIntent.putExtra("type", 521);
                societyTypeIntent.putExtra("titleText", "团队类型");
                societyTypeIntent.putExtra("serialTotalNumber", serialTotal);
                societyTypeIntent.putExtra("serialNumber", serialNumber);
                societyTypeIntent.putExtra("isFinish", isFinish);
                startActivity(societyTypeIntent);
                break;
            case "团队名称":
                Intent socienameIntent = new Intent(activity, PopupActivity.class);
                socienameIntent.putExtra("type", 500);
                socienameIntent.putExtra("titleText", "团队名称");
                socienameIntent.putExtra("contentText", "");
                socienameIntent.putExtra("hintText", "请输入");
                socienameIntent.putExtra("maxLength", 15);
                socienameIntent.putExtra("code", 0);
                socienameIntent.putExtra("serialNumber", serialNumber);
                socienameIntent.putExtra("serialTotalNumber", serialTotal);
                socienameIntent.putExtra("isFinish", isFinish);
                socienameIntent.putExtra("isOrg", true);
                socienameIntent.putExtra("isFilter", true);
                startActivity(socienameIntent);
                break;
            case "申请人姓名":
                Intent nicknameIntent = new Intent(activity, PopupActivity.class);
                nicknameIntent.putExtra("type", 500);
                nicknameIntent.putExtra("titleText", "申请人姓名");
                nicknameIntent.putExtra("contentText", "");
                nicknameIntent.putExtra("hintText", "请输入");
                nicknameIntent.putExtra("maxLength", 10);
                nicknameIntent.putExtra("serialNumber", serialNumber);
                nicknameIntent.putExtra("isNameFilter", true);
                nicknameIntent.putExtra("code", 1);
                nicknameIntent.putExtra("serialTotalNumber", serialTotal);
                nicknameIntent.putExtra("isFinish", isFinish);
                nicknameIntent.putExtra("isOrg", true);
                startActivity(nicknameIntent);
                break;
            case "申请人电话":
                // Prefills the phone step with the account's mobile once userInfo has been stored;
                // before that, the step starts empty.
                String defPhone = "";
                if (userInfo != null)
                    defPhone = userInfo.getMobile();
                Intent phoneIntent = new Intent(activity, PopupActivity.class);
                phoneIntent.putExtra("type", 500);
                phoneIntent.putExtra("titleText", "联系方式");
                phoneIntent.putExtra("contentText", defPhone);
                phoneIntent.putExtra("hintText", "请输入");
                phoneIntent.putExtra("maxLength", 11);
                phoneIntent.putExtra("serialNumber", serialNumber);
                phoneIntent.putExtra("code", 2);
                phoneIntent.putExtra("serialTotalNumber", serialTotal);
                phoneIntent.putExtra("isFinish", isFinish);
                phoneIntent.putExtra("isOrg", true);
                phoneIntent.putExtra("isPhone", true);
                startActivity(phoneIntent);
                break;
            case "院校":
                Intent collegeIntent = new Intent(activity, PopupActivity.class);
                collegeIntent.putExtra("type", 504);
                collegeIntent.putExtra("titleText", "选择院校");
                collegeIntent.putExtra("serialNumber", serialNumber);
                collegeIntent.putExtra("serialTotalNumber", serialTotal);
                collegeIntent.putExtra("isFinish", isFinish);
                startActivity(collegeIntent);
                break;
            case "生源地":
                Intent birthplaceIntent = new Intent(activity, PopupActivity.class);
                birthplaceIntent.putExtra("type", 512);
                birthplaceIntent.putExtra("titleText", "生源地");
                birthplaceIntent.putExtra("pickerCount", 4);
                birthplaceIntent.putExtra("serialNumber", serialNumber);
                birthplaceIntent.putExtra("serialTotalNumber", serialTotal);
                birthplaceIntent.putExtra("isFinish", isFinish);
                birthplaceIntent.putExtra("isOrg", true);
                birthplaceIntent.putExtra("showAll", true);
                startActivity(birthplaceIntent);
                break;
            case "区域分布":
                // 区域分布, 省份 and 学历 launch the same popup type with codes 1, 2 and 0; the
                // PopupSingleEvent handler uses that code to tell which list a pick came from.
                Intent distributionIntent = new Intent(activity, PopupActivity.class);
                distributionIntent.putExtra("type", 516);
                distributionIntent.putExtra("titleText", "区域分布");
                distributionIntent.putParcelableArrayListExtra("chooseList", distributionList);
                distributionIntent.putExtra("serialTotalNumber", serialTotal);
                distributionIntent.putExtra("serialNumber", serialNumber);
                distributionIntent.putExtra("code", 1);
                distributionIntent.putExtra("isFinish", isFinish);
                startActivity(distributionIntent);
                break;
            case "省份":
                Intent universityIntent = new Intent(activity, PopupActivity.class);
                universityIntent.putExtra("type", 516);
                universityIntent.putParcelableArrayListExtra("chooseList", provinceList);
                universityIntent.putExtra("titleText", "省份");
                universityIntent.putExtra("serialNumber", serialNumber);
                universityIntent.putExtra("serialTotalNumber", serialTotal);
                universityIntent.putExtra("code", 2);
                universityIntent.putExtra("isFinish", isFinish);
                startActivity(universityIntent);
                break;
            case "级别":
                Intent levelIntent = new Intent(activity, PopupActivity.class);
                levelIntent.putExtra("type", 522);
                levelIntent.putExtra("titleText", "级别");
                levelIntent.putExtra("serialTotalNumber", serialTotal);
                levelIntent.putExtra("serialNumber", serialNumber);
                levelIntent.putExtra("isFinish", isFinish);
                levelIntent.putExtra("isOrg", true);
                startActivity(levelIntent);
                break;
            case "开班时间":
                // The class-start picker defaults to day 1 of month index 7, two years before the
                // current year. Calendar months are zero-based, so index 7 is August. Code 5
                // routes the result to tvStartTime.
                int currentYear = Calendar.getInstance().get(Calendar.YEAR);
                calendar = Calendar.getInstance();
                calendar.set(currentYear - 2, 7, 1);
                Intent classIntent = new Intent(activity, PopupActivity.class);
                classIntent.putExtra("type", 510);
                classIntent.putExtra("serialNumber", serialNumber);
                classIntent.putExtra("timeLevel", 2);
                classIntent.putExtra("defaultTime", calendar);
                classIntent.putExtra("serialTotalNumber", serialTotal);
                classIntent.putExtra("isEndNowTime", true);
                classIntent.putExtra("titleText", "开班时间");
                classIntent.putExtra("isFinish", isFinish);
                classIntent.putExtra("code", 5);
                classIntent.putExtra("isOrg", true);
                startActivity(classIntent);
                break;
            case "毕业时间":
                currentYear = Calendar.getInstance().get(Calendar.YEAR);
                calendar = Calendar.getInstance();
                // The graduation picker defaults to month index 5 (June), two years after the
                // current year, and code 6 routes the result to tvEndTime. Unlike the start
                // picker, it passes no isEndNowTime extra.
                calendar.set(currentYear + 2, 5, 1);
                Intent graTimeIntent = new Intent(activity, PopupActivity.class);
                graTimeIntent.putExtra("type", 510);
                graTimeIntent.putExtra("serialNumber", serialNumber);
                graTimeIntent.putExtra("timeLevel", 2);
                graTimeIntent.putExtra("defaultTime", calendar);
                graTimeIntent.putExtra("serialTotalNumber", serialTotal);
                graTimeIntent.putExtra("titleText", "毕业时间");
                graTimeIntent.putExtra("isFinish", isFinish);
                graTimeIntent.putExtra("code", 6);
                graTimeIntent.putExtra("isOrg", true);
                startActivity(graTimeIntent);
                break;
            case "学历":
                // education_options and education_code are read as parallel arrays: entry i of
                // codes becomes the TypeBean value and entry i of options its text, so options
                // needs at least as many entries as codes.
                String[] options = ResUtils.getStringArray(R.array.education_options);
                String[] codes = ResUtils.getStringArray(R.array.education_code);
                ArrayList<TypeBean> educationList = new ArrayList<>();
                for (int i = 0; i < codes.length; i++) {
                    educationList.add(new TypeBean(codes[i], options[i]));
                }
                Intent educationIntent = new Intent(activity, PopupActivity.class);
                educationIntent.putExtra("type", 516);
                educationIntent.putExtra("titleText", "学历");
                educationIntent.putParcelableArrayListExtra("chooseList", educationList);
                educationIntent.putExtra("serialTotalNumber", serialTotal);
                educationIntent.putExtra("serialNumber", serialNumber);
                educationIntent.putExtra("isFinish", isFinish);
                educationIntent.putExtra("code", 0);
                educationIntent.putExtra("isOrg", true);
                startActivity(educationIntent);
                break;
        }
    }

    /**
     * The level result arrives as code:text; for example, A:B stores levelCode A and shows B. A
     * value without a colon makes typeText[1] throw. In guided mode, the name step follows.
     */
    @Subscribe
    public void updateLevelEvent(PopupSocietyLevelEvent event) {
        String[] typeText = event.getType().split(":");
        levelCode = typeText[0];
        tvLevel.setText(typeText[1]);
        if (!clickedPopup) {
            openPopup("团队名称");
        }
    }

    /**
     * Writes a picked month to the field matching the popup's code. In guided mode it then picks
     * the next step by type. COUNTY_UNION goes to 生源地. CLASS_UNION goes from code 4 to 开班时间, from
     * 5 to 毕业时间 and from 6 to 学历. ROOMMATE and SMALL_TEAM go to the name, and every other type
     * goes to 级别.
     */
    @Subscribe
    public void updateTimeEvent(PopupTimeEvent event) {
        // Stored as year and month joined by a dash. The CLASS_UNION submit check splits on that
        // dash and parses both parts, so the two places have to keep the same format.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
        String monthTime = sdf.format(event.getTime());
        if (event.getCode() == 4) {
            tvTime.setText(monthTime);
        } else if (event.getCode() == 5) {
            tvStartTime.setText(monthTime);
        } else if (event.getCode() == 6) {
            tvEndTime.setText(monthTime);
        }

        if (!clickedPopup) {
            hideSoftKeyboard();
            if (societyTypeCode.equals("COUNTY_UNION")) {
                openPopup("生源地");
            } else if (societyTypeCode.equals("CLASS_UNION")) {
                if (event.getCode() == 4) {
                    openPopup("开班时间");
                } else if (event.getCode() == 5) {
                    openPopup("毕业时间");
                } else if (event.getCode() == 6) {
                    openPopup("学历");
                }
            } else if (societyTypeCode.equals("ROOMMATE") || societyTypeCode.equals("SMALL_TEAM")) {
                openPopup("团队名称");
            } else {
                openPopup("级别");
            }
        }
    }

    /**
     * Applies a chosen type. It splits code:text like the level result, lays out the rows, and
     * clears the fields and regions that belong to other types. It then sets serialTotal to that
     * type's chain length before moving on to the founding month.
     */
    @Subscribe
    public void updateSocietyTypeEvent(PopupSocietyTypeEvent event) {
        String[] typeText = event.getType().split(":");
        societyTypeCode = typeText[0];
        tvSocietyType.setText(typeText[1]);
        applyTypeLayout(societyTypeCode);

        //社团类别信息初始化
        tvLevel.setText("");
        tvStartTime.setText("");
        tvEndTime.setText("");
        tvBirthplace.setText("");
        // The regions are cleared together with tvBirthplace so they always match the now-empty
        // birthplace text.
        provinceRegion = null;
        cityRegion = null;
        countyRegion = null;
        villageRegion = null;

        // Counts traced through the handlers. CLASS_UNION is type, founding, start, end,
        // education, name, applicant, phone, school: 9 steps. ROOMMATE and SMALL_TEAM are type,
        // founding, name, applicant, phone, school: 6. Other types are type, founding, level,
        // name, applicant, phone, school: 7. COUNTY_UNION starts at 7, and its 区域分布 result may
        // lower it to 6.
        if (societyTypeCode.equals("COUNTY_UNION")) {
            serialTotal = 7;
        } else if (societyTypeCode.equals("CLASS_UNION")) {
            serialTotal = 9;
        } else if (societyTypeCode.equals("ROOMMATE") || societyTypeCode.equals("SMALL_TEAM")) {
            serialTotal = 6;
        } else {
            serialTotal = 7;
        }
        if (!clickedPopup) {
            hideSoftKeyboard();
            openPopup("创建时间");
        }
    }

    /**
     * Stores the four regions from the birthplace picker and shows them finest first. Levels that
     * are null or named 全部 are left out, and every shown level except the province is followed by
     * a dash.
     */
    @Subscribe
    public void updateAddressEvent(PopupAddressEvent event) {
        provinceRegion = event.getProvinceBean();
        cityRegion = event.getCityBean();
        countyRegion = event.getCountyBean();
        villageRegion = event.getVillageBean();
        String province = provinceRegion == null ? "" : provinceRegion.areaName;
        String city = (cityRegion == null || cityRegion.areaName.equals("全部")) ? "" : cityRegion.areaName + "-";
        String county = (countyRegion == null || countyRegion.areaName.equals("全部")) ? "" : countyRegion.areaName + "-";
        String village = (villageRegion == null || villageRegion.areaName.equals("全部")) ? "" : villageRegion.areaName + "-";

        // For example, province P, city C, county 全部 and no village give C-P.
        tvBirthplace.setText(village + county + city + province);
        if (!clickedPopup) {
            hideSoftKeyboard();
            openPopup("区域分布");
        }
    }

    /**
     * Handles the three text steps by code: 0 is the team name (then applicant), 1 is the
     * applicant (then phone), 2 is the phone (then school). These openPopup calls do not check
     * clickedPopup, so finishing any of these steps opens the next one.
     */
    @Subscribe
    public void updateNicknameEvent(PopupNicknameEvent event) {
        String contentText = event.getContent();
        if (event.getCode() == 0) {
            edSocietName.setText(contentText);
            openPopup("申请人姓名");
        } else if (event.getCode() == 1) {
            edApplicantName.setText(contentText);
            openPopup("申请人电话");
        } else if (event.getCode() == 2) {
            edPhone.setText(contentText);
            openPopup("院校");
        }
    }

    /**
     * Handles list picks by code: 0 is education, 1 is the 区域分布 union type, and any other code is
     * taken as the province pick. The union type decides the rest of the chain and the college
     * row. HEAD hides the row and shortens the chain to 6, PROV relabels the row for a province
     * and asks for one, and any other value keeps a school row and asks for a school.
     */
    @Subscribe
    public void updateLevelEvent(PopupSingleEvent event) {
        TypeBean bean = (TypeBean) event.getData();
        if (event.getCode() == 0) {
            educationCode = bean.getValue();
            tvEducation.setText(bean.getText());
            openPopup("团队名称");
        } else if (event.getCode() == 1) {
            villageUnionType = bean.getValue();
            tvVillage.setText(bean.getText());
            // HEAD has no school or province step, so its chain is type, founding, birthplace,
            // 区域分布, applicant and phone.
            if (villageUnionType.equals("HEAD")) {
                serialTotal = 6;
                llCollegeSelect.setVisibility(View.GONE);
                if (!clickedPopup) {
                    openPopup("申请人姓名");
                }
            } else if (villageUnionType.equals("PROV")) {
                serialTotal = 7;
                llCollegeSelect.setVisibility(View.VISIBLE);
                tvCollegeSelectKey.setText("所属省份");
                tvCollegeSelect.setText(provinceText);
                if (!clickedPopup) {
                    openPopup("省份");
                }
            } else {
                serialTotal = 7;
                llCollegeSelect.setVisibility(View.VISIBLE);
                tvCollegeSelectKey.setText("所属院校");
                if (school != null) {
                    tvCollegeSelect.setText(school.getSchoolName());
                } else {
                    tvCollegeSelect.setText("");
                }
                if (!clickedPopup)
                    openPopup("院校");
            }
        } else {
            // Province pick: the college row shows its name, and its id is later sent as
            // schoolProvinceId. The applicant step follows even after a row tap.
            provinceText = bean.getText();
            provinceId = bean.getValue();
            tvCollegeSelect.setText(bean.getText());
            openPopup("申请人姓名");
        }
    }

    /**
     * Decrements the counter so the next openPopup, which increments first, produces the same
     * serialNumber again.
     */
    @Subscribe
    public void updateBackEvent(PopupBackEvent event) {
        serialNumber--;
    }

    /**
     * Stores the picked school and copies its school id and campus id for the request; a null
     * school changes nothing else. In guided mode the chain continues only while steps remain. For
     * ORG_UNION the school is step 7 of 7, so nothing follows; for a COUNTY_UNION asking for a
     * school it is step 5, and the applicant step comes next.
     */
    @Subscribe
    public void updateSchoolEvent(PopupSchoolEvent event) {
        school = event.getSchool();
        if (school != null) {
            schoolId = school.getSchoolId();
            campusId = school.getId();
            tvCollegeSelect.setText(school.getSchoolName());
            // The school is the last step of the chain unless COUNTY_UNION picks it earlier.
            if (!clickedPopup && serialNumber < serialTotal) {
                if (societyTypeCode.equals("COUNTY_UNION"))
                    openPopup("申请人姓名");
                else
                    openPopup("团队名称");
            }
        }
    }

    /**
     * Every tap except the logo, the superior picker and submit sets clickedPopup and opens a
     * single popup for that row. hideSoftKeyboard runs only for the founding, birthplace and 区域分布
     * rows.
     */
    @OnClick({R.id.ivLogo, R.id.llSocietyType, R.id.llEstablished,
            R.id.llLevel, R.id.llCollegeSelect,
            R.id.llBirthplace, R.id.llStartTime, R.id.llEndTime, R.id.llEducation, R.id.tvCreateSociety,
            R.id.llVillage, R.id.llSuperior})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivLogo://选择logo
                // Storage read permission is requested before the grid picker opens, and initOss
                // runs again first. Request code 0 is what onActivityResult checks for the picked
                // images.
                RxPermissions rxPermissions = new RxPermissions(this);
                rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            if (granted) {
                                mPresenter.initOss();
                                Intent intent = new Intent(activity, ImageGridActivity.class);
                                startActivityForResult(intent, 0);
                            } else {
                                ToastUtils.showToast("未获取内存卡权限");
                            }
                        });
                break;
            case R.id.llSocietyType:
                clickedPopup = true;
                openPopup("团队类型");
                break;
            case R.id.llEstablished:
                clickedPopup = true;
                hideSoftKeyboard();
                openPopup("创建时间");
                break;
            case R.id.llBirthplace:
                clickedPopup = true;
                hideSoftKeyboard();
                openPopup("生源地");
                break;
            case R.id.llLevel:
                clickedPopup = true;
                openPopup("级别");
                break;
            case R.id.llCollegeSelect:
                clickedPopup = true;
                // For a COUNTY_UNION whose union type is PROV, the row holds a province, so the
                // province list opens; in every other case the school picker opens.
                if ("COUNTY_UNION".equals(societyTypeCode)) {
                    if (!"PROV".equals(villageUnionType)) {
                        openPopup("院校");
                    } else {
                        openPopup("省份");
                    }
                } else {
                    openPopup("院校");
                }
                break;
            case R.id.llStartTime:
                clickedPopup = true;
                openPopup("开班时间");
                break;
            case R.id.llEndTime:
                clickedPopup = true;
                openPopup("毕业时间");
                break;
            case R.id.llEducation:
                clickedPopup = true;
                openPopup("学历");
                break;
            case R.id.llVillage:
                clickedPopup = true;
                hideSoftKeyboard();
                openPopup("区域分布");
                break;
            case R.id.llSuperior://选择兴趣组织
                // The organization list needs both the school and the type, so a missing one shows
                // a toast instead of navigating. The cast holds because selectedOrgs is an
                // ArrayList.
                if (StringUtils.isEmpty(schoolId)) {
                    ToastUtils.showToast("请选择所属院校");

                } else if (StringUtils.isEmpty(societyTypeCode)) {
                    ToastUtils.showToast("请选择团队类型");

                } else {
                    // Request code 4097 equals 0x1001, the value onActivityResult checks together
                    // with result code 4100.
                    ARouter.getInstance().build("/work/addOrgList")
                            .withString("typeCode", societyTypeCode)
                            .withString("schoolId", schoolId)
                            .withSerializable("selectList", (Serializable) selectedOrgs)
                            .navigation(activity, 4097);
                }
                break;
            case R.id.tvCreateSociety:
                // validateAndFillForm fills requestParams and stops at the first empty required
                // field. Only after it passes are the CLASS_UNION month orders checked, and only
                // when every check passes is the confirm dialog shown.
                if (validateAndFillForm(societyTypeCode)) {
                    //开班时间和毕业时间验证，开班时间不能大于毕业时间
                    if (societyTypeCode.equals("CLASS_UNION")) {
                        String startTime = tvStartTime.getText().toString();
                        String endTime = tvEndTime.getText().toString();
                        String time = tvTime.getText().toString();

                        String[] startArray = startTime.split("-");
                        String[] endArray = endTime.split("-");
                        String[] timeArray = time.split("-");
                        // Each value is the dash-joined text written by updateTimeEvent, so index
                        // 0 is the year and index 1 the month; text in another shape makes the
                        // index or parseInt throw.
                        int st_year = Integer.parseInt(startArray[0]);
                        int st_month = Integer.parseInt(startArray[1]);
                        int e_year = Integer.parseInt(endArray[0]);
                        int e_month = Integer.parseInt(endArray[1]);
                        int t_year = Integer.parseInt(timeArray[0]);
                        int t_month = Integer.parseInt(timeArray[1]);
                        // Years are compared first, and months only when the years are equal. For
                        // example, a start month of 9 and a graduation month of 6 in the same year
                        // fail the second check. A founding month of 3 with a start month of 9 in
                        // the same year passes.
                        if (e_year < st_year) {
                            ToastUtils.showToast("毕业时间不能小于开班时间");
                            return;
                        }
                        if (e_year == st_year && e_month < st_month) {
                            ToastUtils.showToast("毕业时间不能小于开班时间");
                            return;
                        }
                        if (t_year > st_year) {
                            ToastUtils.showToast("成立时间不能大于开班时间");
                            return;
                        }
                        if (t_year == st_year && t_month > st_month) {
                            ToastUtils.showToast("成立时间不能大于开班时间");
                            return;
                        }
                    }
                    // Passes the filled map and the team name; this is the same requestParams map
                    // the confirm listener receives.
                    showConfirmDialog(requestParams, edSocietName.getText().toString());
                }
                break;
        }
    }

    /**
     * Requests the current user's info through ApiService, handing the result to an observer built
     * with this activity and mRxManager. Until userInfo is stored, the phone step has no default
     * number.
     */
    public void loadUserInfo() {
        NetworkManager.getRetrofit().create(ApiService.class).getUserInfo()
                .compose(RxHelper.applySchedulers())
                .subscribe(new CreateSocietyUserInfoObserver(this, mRxManager));
    }

    /**
     * Binds the tag layout to an adapter over selectedOrgs; this has to run before
     * onActivityResult calls notifyDataChanged on tagAdapter.
     */
    public final void initOrgTags() {
        tagAdapter = new SocietyTagAdapter(this, selectedOrgs);
        tbOrg.setAdapter(tagAdapter);
    }

    /**
     * Enables submit only when isFormComplete passes for the current type; otherwise the button is
     * made unclickable and grey. Since the check includes logoPath, it has to run again after a
     * logo is stored.
     */
    public final void refreshCreateButton() {
        if (isFormComplete(societyTypeCode)) {
            tvCreateSociety.setClickable(true);
            tvCreateSociety.setBackgroundResource(R.drawable.app_btn_bg);
        } else {
            tvCreateSociety.setClickable(false);
            tvCreateSociety.setBackgroundResource(R.drawable.app_btn_gray);
        }
    }

    /**
     * Stores the given logo path, clears the crop folder with SdUtils, then hands
     * CreateSocietyRunnable to the main thread.
     */
    public void onLogoSelected(String path) {
        logoPath = path;
        SdUtils.clearCropDir(activity);
        // runOnUiThread runs the runnable at once when already on the main thread and otherwise
        // queues it there.
        runOnUiThread(new CreateSocietyRunnable(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //添加图片返回
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            // The picker's result code is RESULT_CODE_ITEMS, and request code 0 ties it to the
            // logo tap. Only the first image is shown, with a placeholder and no animation.
            if (data != null && requestCode == 0) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null && !images.isEmpty()) {
                    ImageItem imageItem = images.get(0);
                    Glide.with(activity).load(imageItem.path).apply(new RequestOptions().placeholder(R.drawable.img_bjs).dontAnimate()).into(ivLogo);
                    tvTipsInfo.setVisibility(View.GONE);

                    // All picked paths are handed to the presenter's upload, not only the first.
                    List<String> paths = extractImagePaths(images);
                    ((CreateSocietyPresenter) mPresenter).uploadFiles(paths);
                }
            }
        }


        //添加兴趣组织
        if (requestCode == 0x1001 && resultCode == 4100 && data != null) {
            // Both lists are cleared and rebuilt from the returned selection. Deselected
            // organizations disappear, and supOrgList keeps one id per selected item in the same
            // order.
            supOrgList.clear();
            selectedOrgs.clear();

            // The selectList extra has to be present, since ArrayList.addAll throws on a null
            // collection.
            ArrayList<SocietyItemInfoBean> list = (ArrayList<SocietyItemInfoBean>) data.getSerializableExtra("selectList");
            selectedOrgs.addAll(list);
            for (int i = 0; i < selectedOrgs.size(); i++) {
                supOrgList.add(selectedOrgs.get(i).getId());
            }
            tagAdapter.notifyDataChanged();
        }
    }

    /**
     * Collects each picked image's path in order; an empty list gives an empty result.
     */
    public List<String> extractImagePaths(ArrayList<ImageItem> path) {
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < path.size(); i++) {
            paths.add(path.get(i).path);
        }
        return paths;
    }

    /**
     * The back key is always consumed and never leaves directly; at most it opens the exit dialog,
     * whose confirm button finishes the activity. Other keys get the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Presses within 2000 ms of the last shown dialog are ignored. For example, with
            // presses at 0 s, 1.5 s and 2.5 s, only the first and third show the dialog. The first
            // press always passes because lastBackTime starts at 0.
            if (System.currentTimeMillis() - lastBackTime > 2 * 1000) {
                lastBackTime = System.currentTimeMillis();
                showExitDialog();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Used when the caller names the type. It maps each known code to its label, leaves the label
     * unchanged for an unknown code, and then lays out the rows. It does not set serialTotal or
     * clear the fields that updateSocietyTypeEvent clears.
     */
    public void setSocietyType(String type) {
        societyTypeCode = type;

        if ("ORG_UNION".equals(type)) {
            tvSocietyType.setText("社团");
        }
        if ("ROOMMATE".equals(type)) {
            tvSocietyType.setText("室友");
        }
        if ("SMALL_TEAM".equals(type)) {
            tvSocietyType.setText("小组队");
        }
        if ("CLASS_UNION".equals(type)) {
            tvSocietyType.setText("班级");
        }
        if ("COUNTY_UNION".equals(type)) {
            tvSocietyType.setText("同乡同学会");
        }
        if ("GAME_UNION".equals(type)) {
            tvSocietyType.setText("游戏会");
        }
        if ("PROFESSIONAL_UNION".equals(type)) {
            tvSocietyType.setText("专业助学团");
        }
        if ("READING_UNION".equals(type)) {
            tvSocietyType.setText("读书会");
        }
        if ("ORG_NEWS".equals(type)) {
            tvSocietyType.setText("新闻");
        }
        if ("COLLEGE_STU_UNION".equals(type)) {//"大学生联合会"
            tvSocietyType.setText("(高中生源地)大学生联合会");
        }
        if ("ASS_UNION".equals(type)) {//"社团联合会"
            tvSocietyType.setText("(学生)社团联合会");
        }
        if ("STU_UNION".equals(type)) {//学生会
            tvSocietyType.setText("学生会");
        }

        applyTypeLayout(type);
    }

    /**
     * Sets which rows are visible for a type. The first steps restore the shared defaults: college
     * row shown as a school, name editable, arrow icon. Switching from COUNTY_UNION to another
     * type therefore undoes its changes. A null type makes the switch throw.
     */
    public void applyTypeLayout(String type) {
        llCollegeSelect.setVisibility(View.VISIBLE);
        edSocietName.setFocusable(true);
        edSocietName.setFocusableInTouchMode(true);
        tvCollegeSelectKey.setText("所属院校");
        if (school != null) {
            tvCollegeSelect.setText(school.getSchoolName());
        } else {
            tvCollegeSelect.setText("");
        }
        tvCollegeSelect.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_under, 0);

        String defaultName = "";
        switch (type) {
            case "ORG_UNION"://社团
                llLevel.setVisibility(View.VISIBLE);
                llStartTime.setVisibility(View.GONE);
                llEducation.setVisibility(View.GONE);
                llEndTime.setVisibility(View.GONE);
                llBirthplace.setVisibility(View.GONE);
                llVillage.setVisibility(View.GONE);
                llAddOrganization.setVisibility(View.VISIBLE);
                break;
            case "CLASS_UNION"://班级
                llLevel.setVisibility(View.GONE);
                llStartTime.setVisibility(View.VISIBLE);
                llEndTime.setVisibility(View.VISIBLE);
                llBirthplace.setVisibility(View.GONE);
                llVillage.setVisibility(View.GONE);
                llEducation.setVisibility(View.VISIBLE);
                llAddOrganization.setVisibility(View.VISIBLE);
                break;
            case "COUNTY_UNION"://同乡同学会
                // COUNTY_UNION gets a fixed name and a non-editable name field, which is why its
                // chain has no name step. The college row follows villageUnionType as last picked:
                // a province for PROV, hidden for HEAD, a school otherwise.
                defaultName = "同乡同学会";
                edSocietName.setText(defaultName);
                if ("PROV".equals(villageUnionType)) {
                    tvCollegeSelectKey.setText("所属省份");
                    if (!TextUtils.isEmpty(provinceText)) {
                        tvCollegeSelect.setText(provinceText);
                    } else {
                        tvCollegeSelect.setText("");
                    }
                } else if ("HEAD".equals(villageUnionType)) {
                    llCollegeSelect.setVisibility(View.GONE);
                }
                edSocietName.setFocusable(false);
                edSocietName.setFocusableInTouchMode(false);

                llBirthplace.setVisibility(View.VISIBLE);
                llLevel.setVisibility(View.GONE);
                llStartTime.setVisibility(View.GONE);
                llEducation.setVisibility(View.GONE);
                llEndTime.setVisibility(View.GONE);
                llVillage.setVisibility(View.VISIBLE);
                llBirthplace.setVisibility(View.VISIBLE);
                llAddOrganization.setVisibility(View.GONE);
                break;
            case "ASS_UNION":// 社团联合会
            case "STU_UNION":
            case "READING_UNION":
            case "ORG_NEWS":
            case "COLLEGE_STU_UNION":
                llLevel.setVisibility(View.VISIBLE);
                llStartTime.setVisibility(View.GONE);
                llEndTime.setVisibility(View.GONE);
                llEducation.setVisibility(View.GONE);
                llBirthplace.setVisibility(View.GONE);
                llVillage.setVisibility(View.GONE);
                llAddOrganization.setVisibility(View.VISIBLE);
                break;
            case "ROOMMATE"://室友
            case "SMALL_TEAM"://小组队
                llLevel.setVisibility(View.GONE);
                llStartTime.setVisibility(View.GONE);
                llEducation.setVisibility(View.GONE);
                llEndTime.setVisibility(View.GONE);
                llBirthplace.setVisibility(View.GONE);
                llVillage.setVisibility(View.GONE);
                llAddOrganization.setVisibility(View.GONE);
                break;
            default:
                llLevel.setVisibility(View.GONE);
                llStartTime.setVisibility(View.GONE);
                llEndTime.setVisibility(View.GONE);
                llBirthplace.setVisibility(View.GONE);
                llVillage.setVisibility(View.GONE);
                llEducation.setVisibility(View.GONE);
                llAddOrganization.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Checks every required field in a fixed order, showing a toast and returning false at the
     * first empty one. On success, requestParams holds the request for orgType. Keys common to all
     * types go in first; the switch then adds type-specific keys and, for COUNTY_UNION, removes
     * ones that do not apply.
     */
    public boolean validateAndFillForm(String orgType) {
        String name;
        // Clearing first means an earlier attempt leaves no keys for this one. Keys put before an
        // early false stay in the map until the next call.
        requestParams.clear();
        // Put before any check, so the map always has image, even while logoPath is still empty.
        requestParams.put("image", logoPath);

        name = edSocietName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast("请输入团队名称");
            return false;
        }
        requestParams.put("orgName", name);

        name = tvTime.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast("请选择成立时间");
            return false;
        }
        requestParams.put("openTime", name);

        name = tvSocietyType.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast("请选择团队类别");
            return false;
        }
        // The type code is sent, not the label checked just above.
        requestParams.put("orgType", orgType);

        name = edApplicantName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast("请输入申请人姓名");
            return false;
        }
        requestParams.put("applyUserName", name);

        name = edPhone.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast("请输入电话号码");
            return false;
        }
        requestParams.put("applyPhone", name);
        // Reads the stored user's id without a null check, so submit needs a logged-in user.
        requestParams.put("applyUser", UserManager.getUserInfo().getId());  //申请人
        requestParams.put("applySchool", schoolId);// 院校Id
        requestParams.put("applyCampus", campusId);// 校区Id
        requestParams.put("preExamTag", "EXAM");
        requestParams.put("supOrgList", supOrgList);

        // Every COUNTY_UNION except HEAD needs the college row filled; villageUnionType starts as
        // an empty string, which counts as not HEAD.
        boolean villageCounty = (!"HEAD".equals(villageUnionType)) && "COUNTY_UNION".equals(orgType);

        if (villageCounty) {
            name = tvCollegeSelect.getText().toString();
            if (TextUtils.isEmpty(name)) {
                ToastUtils.showToast("请选择院校");
                return false;
            }
        }

        switch (orgType) {
            case "ORG_UNION"://社团
            case "ASS_UNION":// 社团联合会
            case "STU_UNION":
            case "READING_UNION":
            case "ORG_NEWS":
            case "COLLEGE_STU_UNION":
                name = tvLevel.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showToast("请选择级别");
                    return false;
                }
                // The stored levelCode is sent, not the text shown in tvLevel.
                requestParams.put("orgRange", levelCode);
                break;
            case "CLASS_UNION"://班级
                name = tvStartTime.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showToast("请选择开班时间");
                    return false;
                }
                requestParams.put("classTime", name);

                name = tvEndTime.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showToast("请选择毕业时间");
                    return false;
                }
                requestParams.put("graTime", name);

                name = tvEducation.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showToast("请选择学历");
                    return false;
                }
                requestParams.put("education", educationCode);
                break;
            case "COUNTY_UNION"://同乡同学会
                requestParams.put("villageUnionType", villageUnionType);
                // HEAD requests carry no school, campus or superior organizations. PROV requests
                // keep applySchool, drop the campus and organizations, and add the chosen province
                // id.
                if (villageUnionType.equals("HEAD")) {
                    requestParams.remove("supOrgList");
                    requestParams.remove("applySchool");
                    requestParams.remove("applyCampus");
                } else if (villageUnionType.equals("PROV")) {
                    requestParams.remove("supOrgList");
                    requestParams.remove("applyCampus");
                    requestParams.put("schoolProvinceId", provinceId);
                }

                name = tvBirthplace.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showToast("请选择生源地");
                    return false;
                }

                String cityId = "";
                String cityText = "";
                // An areaId of -1 is sent with an empty id and name, the same as a missing level.
                if (null != cityRegion && !"-1".equalsIgnoreCase(cityRegion.areaId)) {
                    cityId = cityRegion.areaId;
                    cityText = cityRegion.areaName;
                }

                String countyId = "";
                String countyText = "";
                if (null != countyRegion && !"-1".equalsIgnoreCase(countyRegion.areaId)) {
                    countyId = countyRegion.areaId;
                    countyText = countyRegion.areaName;
                }

                String townId = "";
                String townText = "";
                if (null != villageRegion && !"-1".equalsIgnoreCase(villageRegion.areaId)) {
                    townId = villageRegion.areaId;
                    townText = villageRegion.areaName;
                }

                // Province is the one level read without a fallback, so provinceRegion has to be
                // set whenever tvBirthplace has text.
                requestParams.put("provinceId", provinceRegion.areaId);
                requestParams.put("provinceName", provinceRegion.areaName);
                requestParams.put("cityId", cityId);
                requestParams.put("cityName", cityText);
                requestParams.put("countyId", countyId);
                requestParams.put("countyName", countyText);
                requestParams.put("villageId", townId);
                requestParams.put("villageName", townText);
                break;
            case "ROOMMATE"://室友
            case "SMALL_TEAM"://小组队
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Checks the same required fields as validateAndFillForm without building the map or showing
     * toasts. It also requires a logo and, for COUNTY_UNION, a 区域分布 choice. A null or empty type
     * returns false, so submit stays disabled until a type is known.
     */
    public boolean isFormComplete(String orgType) {
        //表单填报打钩
        if (!TextUtils.isEmpty(orgType)) {

            if (TextUtils.isEmpty(logoPath))
                return false;
            if (TextUtils.isEmpty(edSocietName.getText().toString())) {
                return false;
            }
            if (TextUtils.isEmpty(tvTime.getText().toString())) {
                return false;
            }
            if (TextUtils.isEmpty(tvSocietyType.getText().toString())) {
                return false;
            }
            if (TextUtils.isEmpty(edApplicantName.getText().toString())) {
                return false;
            }
            if (TextUtils.isEmpty(edPhone.getText().toString())) {
                return false;
            }
            boolean villageCounty = (!"HEAD".equals(villageUnionType)) && "COUNTY_UNION".equals(orgType);
            if (villageCounty) {
                if (TextUtils.isEmpty(tvCollegeSelect.getText().toString())) {
                    return false;
                }
            }
            switch (orgType) {
                case "ORG_UNION"://社团
                case "ASS_UNION":// 社团联合会
                case "ORG_NEWS":
                case "COLLEGE_STU_UNION":
                case "READING_UNION":
                case "STU_UNION":
                    if (TextUtils.isEmpty(tvLevel.getText().toString())) {
                        return false;
                    }
                    break;
                case "CLASS_UNION"://班级
                    if (TextUtils.isEmpty(tvStartTime.getText().toString())) {
                        return false;
                    }
                    if (TextUtils.isEmpty(tvEndTime.getText().toString())) {
                        return false;
                    }
                    if (TextUtils.isEmpty(tvEducation.getText().toString())) {
                        return false;
                    }
                    break;
                case "COUNTY_UNION"://同乡同学会
                    if (TextUtils.isEmpty(tvBirthplace.getText().toString())) {
                        return false;
                    }
                    // tvVillage holds the 区域分布 choice; validateAndFillForm does not check this
                    // field.
                    if (TextUtils.isEmpty(tvVillage.getText().toString())) {
                        return false;
                    }
                    break;
                case "ROOMMATE"://室友
                case "SMALL_TEAM"://小组队
                    break;
                default:
                    break;
            }
            return true;
        }
        return false;
    }

    /**
     * Reports success, posts CreateSocietySuccessEvent to other EventBus subscribers, then closes
     * the screen.
     */
    public void showCreateSuccess() {
        ToastUtils.showToast("团队创建成功");
        EventBus.getDefault().post(new CreateSocietySuccessEvent());
        finish();
    }

    /**
     * Final confirmation before creating: the positive button's listener gets this activity and
     * the params map, the negative button's listener gets only this activity. Because the dialog
     * is not cancelable, these two buttons are the only way out.
     */
    public void showConfirmDialog(Map<String, Object> params, String text) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.BDAlertDialog);
        builder.setTitle("确认申请创建该团队");
        builder.setMessage("创建后，徽标及团队信息不可轻易修改，请仔细审查。");
        builder.setPositiveButton("确认", new CreateSocietyConfirmListener(this, params));
        builder.setNegativeButton("取消", new CreateSocietyDismissDialogListener(this));
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Static accessors through which the listener and observer classes reach this screen.
     */
    public static void invokeRefreshCreateButton(CreateSocietyActivity activity) {
        activity.refreshCreateButton();
    }

    /**
     * Forwards to refreshCreateButton, exactly as invokeRefreshCreateButton does.
     */
    public static void refreshCreateButton(CreateSocietyActivity activity) {
        activity.refreshCreateButton();
    }

    public static void invokeShowExitDialog(CreateSocietyActivity activity) {
        activity.showExitDialog();
    }

    /**
     * Returns the activity's own list, not a copy, so changes made through it change selectedOrgs
     * itself.
     */
    public static List<SocietyItemInfoBean> getSelectedOrgs(CreateSocietyActivity activity) {
        return activity.selectedOrgs;
    }

    public static List<String> getSupOrgList(CreateSocietyActivity activity) {
        return activity.supOrgList;
    }

    /**
     * Returns the activity field inherited from the base class.
     */
    public static Activity getHostActivity(CreateSocietyActivity activity) {
        return activity.activity;
    }

    public static UserInfoBean getUserInfo(CreateSocietyActivity activity) {
        return activity.userInfo;
    }

    /**
     * Stores the user info that the phone step reads for its default number.
     */
    public static void setUserInfo(CreateSocietyActivity activity, UserInfoBean userInfo) {
        activity.userInfo = userInfo;
    }
}
