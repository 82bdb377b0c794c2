/*
 * Collects the detail settings of an activity being published: place, start and end time, poster,
 * registration window, participant count, visibility, fee and budget. The settings come from an
 * ActivitySetInfoBean passed in the intent. The title bar's save action checks the fields in a
 * fixed order. If all pass, it posts an ActivitySetEvent with a new bean on the default EventBus
 * and finishes. The poster is chosen in ImagePicker's grid activity with request code 0, and the
 * chosen path goes to the presenter for upload. onPosterUploaded then stores the returned URL in
 * poster. Time fields hold "yyyy-MM-dd HH:mm" text, and each selector is bounded by times chosen
 * earlier.
 */
package com.quasanix.work.manager.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.isseiaoki.simplecropview.FreeCropImageView;
import com.lxj.xpopup.XPopup;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.util.GlideImageLoader;
import com.lzy.imagepicker.view.CropImageView;
import com.quasanix.common.base.activity.BaseMVPCompatActivity;
import com.quasanix.common.utils.ResUtils;
import com.quasanix.common.utils.SpanUtils;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.common.widget.OptionsPickerCreator;
import com.quasanix.common.widget.TimeSelector;
import com.quasanix.work.R;
import com.quasanix.work.R2;
import com.quasanix.work.bean.ActivitySetInfoBean;
import com.quasanix.work.event.ActivitySetEvent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import com.lzy.imagepicker.ImagePicker;
import unnamed.PublishActDetailPresenter;
import unnamed.PublishTypeCheckListener;
import unnamed.PublishActTimeListener;
import unnamed.EndTimeResultHandler;
import unnamed.RegistrationObjectPopup;
import unnamed.PeriodSelectHandler;
import unnamed.PeriodEndSelectCallback;
import unnamed.ActDetailVisibilityListener;

/**
 * Registered under this ARouter path so other modules can open the screen by route instead of by
 * class.
 */
@Route(path = "/work/publishActDetail")
public class PublishActDetailActivity extends BaseMVPCompatActivity<PublishActDetailPresenter> {
    @BindView(R2.id.et_location)
    public    EditText    etLocation;
    @BindView(R2.id.iv_location)
    public    ImageView   ivLocation;
    @BindView(R2.id.tv_start_time)
    public    TextView    tvStartTime;
    @BindView(R2.id.iv_start_time)
    public    ImageView   ivStartTime;
    @BindView(R2.id.iv_image)
    public    ImageView   ivImage;
    @BindView(R2.id.iv_period)
    public    ImageView   ivPeriod;
    @BindView(R2.id.iv_applyPeople)
    public    ImageView   ivApplyPeople;
    @BindView(R2.id.ed_budget)
    public    EditText    edBudget;
    @BindView(R2.id.iv_end_time)
    public    ImageView   ivEndTime;
    @BindView(R2.id.tv_endtime)
    public    TextView    tvEndTime;
    @BindView(R2.id.tv_period_end)
    public    TextView    tvPeriodEnd;
    @BindView(R2.id.iv_periodend)
    public    ImageView   ivPeriodEnd;
    @BindView(R2.id.iv_spend_detail)
    public    ImageView   ivSpendDetail;
    @BindView(R2.id.et_spend_detail)
    public    EditText    etSpendDetail;
    @BindView(2131427659)
    public    View        line;
    @BindView(R2.id.root_view)
    public    FrameLayout rootView;
    @BindView(R2.id.et_numbers)
    public    EditText    etNumber;
    @BindView(R2.id.tv_period)
    public    TextView    tvPeriod;
    @BindView(R2.id.tv_apply_people)
    public    TextView    tvApplyPeople;
    @BindView(R2.id.rb_free)
    public    RadioButton rbFree;
    @BindView(R2.id.rb_charge)
    public    RadioButton rbCharge;
    @BindView(R2.id.rg)
    public    RadioGroup  rg;
    @BindView(R2.id.et_money)
    public    EditText    etMoney;
    @BindView(R2.id.title_location)
    public    TextView    titleLocation;
    @BindView(R2.id.title_start_time)
    public    TextView    titleStartTime;
    @BindView(R2.id.title_end_time)
    public    TextView    titleEndTime;
    @BindView(R2.id.title_image)
    public    TextView    titleImage;

    /**
     * Built once in initTimePicker; timeSelector below is replaced by a new instance on every
     * time-field click.
     */
    public TimePickerView          timePicker;
    public OptionsPickerCreator    pickerCreator;
    public TimeSelector            timeSelector;
    /**
     * Starts as "NOT_FREE". initData overwrites it when the incoming bean has a non-empty free
     * type, and the static setFreeType can change it. Save copies it into the bean only when
     * non-empty.
     */
    public String                  freeType     = "NOT_FREE";
    public ActivitySetInfoBean     infoBean;
    public String                  location;
    public String                  startTime;
    public String                  endTime;
    /**
     * Filled from the incoming bean or by onPosterUploaded. Save is refused while it is empty, so
     * a new poster counts only after its upload callback has run.
     */
    public String                  poster;// 上传图片地址
    public String                  fee;
    public String                  partNums;
    public String                  partStartTime;
    public String                  partEndTime;
    /**
     * "DISPLAY" is shown as 平台内 and any other non-empty value as 团队内. It can also be changed
     * through the static setDisplayStr.
     */
    public String                  displayStr;
    public String                  budget;// 预算
    public String                  budgetDesc;// 支出详情

    @Override
    @NonNull
    public PublishActDetailPresenter initPresenter() {
        return new PublishActDetailPresenter();
    }

    @Override
    public void initData() {
        super.initData();
        // The presenter's initOss runs before the intent is read; later poster uploads in
        // onActivityResult go through this same presenter.
        mPresenter.initOss();
        // If no bean was passed, this is null and every field keeps its layout default, with
        // freeType left at "NOT_FREE".
        infoBean = (ActivitySetInfoBean) getIntent().getSerializableExtra("activitySetInfoBean");
        if (infoBean != null) {
            etLocation.setText(infoBean.getAddress());
            tvStartTime.setText(infoBean.getStartTime());
            tvEndTime.setText(infoBean.getEndTime());
            // The icon_add placeholder shows until the stored poster URL loads; dontAnimate avoids
            // a fade between the two.
            Glide.with(activity).load(infoBean.getPoster()).apply(new RequestOptions().placeholder(R.drawable.icon_add).dontAnimate()).into(ivImage);
            // Keeping the existing URL lets an unchanged poster pass the save check without
            // another upload.
            poster = infoBean.getPoster();
            if (!TextUtils.isEmpty(infoBean.getPartNums())) {
                etNumber.setText(infoBean.getPartNums());
            }
            if (!TextUtils.isEmpty(infoBean.getPartStartTime())) {
                tvPeriod.setText(infoBean.getPartStartTime());
            }
            if (!TextUtils.isEmpty(infoBean.getPartEndTime())) {
                tvPeriodEnd.setText(infoBean.getPartEndTime());
            }
            if (!TextUtils.isEmpty(infoBean.getActivityDisplayStr())) {
                displayStr = infoBean.getActivityDisplayStr();
                if (infoBean.getActivityDisplayStr().equals("DISPLAY")) {
                    tvApplyPeople.setText("平台内");
                } else {
                    tvApplyPeople.setText("团队内");
                }
            }

            if (!TextUtils.isEmpty(infoBean.getFreeTypeStr())) {
                // Any value other than "FREE" checks the charge button, and the raw string is kept
                // in freeType either way.
                if (infoBean.getFreeTypeStr().equals("FREE")) {
                    rbFree.setChecked(true);
                    rbCharge.setChecked(false);
                } else {
                    rbFree.setChecked(false);
                    rbCharge.setChecked(true);
                }
                freeType = infoBean.getFreeTypeStr();
            }
            if (!TextUtils.isEmpty(infoBean.getBudget())) {
                edBudget.setText(infoBean.getBudget());
            }
            if (!TextUtils.isEmpty(infoBean.getBudgetDesc())) {
                etSpendDetail.setText(infoBean.getBudgetDesc());
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_act_detail;
    }


    @Override
    public String getTitleText() {
        return "发布活动";
    }

    @Override
    public void initView(Bundle bundle) {
        // A red asterisk is put before the four titles whose fields the save action requires:
        // place, start, end and image.
        int red = ResUtils.getColor(R.color.color_ff3b30);
        int black = ResUtils.getColor(R.color.color_333333);
        titleLocation.setText(new SpanUtils().append("*").setForegroundColor(red).append("活动地点").setForegroundColor(black).create());
        titleStartTime.setText(new SpanUtils().append("*").setForegroundColor(red).append("活动开始时间").setForegroundColor(black).create());
        titleEndTime.setText(new SpanUtils().append("*").setForegroundColor(red).append("活动结束时间").setForegroundColor(black).create());
        titleImage.setText(new SpanUtils().append("*").setForegroundColor(red).append("活动图片（活动封面图）").setForegroundColor(black).create());

        pickerCreator = new OptionsPickerCreator(this);
        initTimePicker();
        initImagePicker();
        // Checks run in order, and the first failure shows a toast and returns, so nothing is
        // posted and the screen stays open.
        setRightTitle("保存", view -> {
            location = etLocation.getText().toString().trim();
            startTime = tvStartTime.getText().toString();
            endTime = tvEndTime.getText().toString();
            if (TextUtils.isEmpty(location)) {
                ToastUtils.showToast("请输入活动地址");
                return;
            } else if (TextUtils.isEmpty(startTime)) {
                ToastUtils.showToast("请选择开始时间");
                return;
            } else if (TextUtils.isEmpty(endTime)) {
                ToastUtils.showToast("请选择结束时间");
                return;
            } else if (TextUtils.isEmpty(poster)) {
                ToastUtils.showToast("请选择活动海报");
                return;
            } else if (startTime.equals(endTime)) {
                ToastUtils.showToast("活动开始时间，结束时间不能重叠");
                return;
            }
            // Only an exact match to the current minute is rejected here. For example, at 14:05 an
            // end time of 14:05 on the same day fails, while 14:06 passes.
            String format = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(System.currentTimeMillis()));
            if (format.equals(endTime)) {
                ToastUtils.showToast("活动结束时间不能和当前时间重叠");
                return;
            }
            // isBefore(end, start) is true when the end is earlier than the start. For example,
            // start 10:00 and end 09:00 on one day give true, and save stops here.
            if (isBefore(endTime, startTime)) {
                ToastUtils.showToast("活动开始时间，不能在活动结束时间之后");
                return;
            }

            // A fee is required only for the charge option. The free option still sends whatever
            // etMoney holds, because fee is read again further down.
            if (rbCharge.isChecked()) {
                fee = etMoney.getText().toString();
                if (TextUtils.isEmpty(fee)) {
                    ToastUtils.showToast("请输入费用金额");
                    return;
                }
            }
            partStartTime = tvPeriod.getText().toString();
            if (!TextUtils.isEmpty(partStartTime)) {
                // A registration start later than the activity end is rejected. If no registration
                // start was chosen, the check is skipped.
                if (isBefore(endTime, partStartTime)) {
                    ToastUtils.showToast("活动报名时间，不能在活动结束时间之后");
                    return;
                }
            }
            partEndTime = tvPeriodEnd.getText().toString();
            if (!TextUtils.isEmpty(partEndTime)) {
                // The registration end is checked against the registration start read just above,
                // so partStartTime must be read before this check.
                if (isBefore(partEndTime, partStartTime)) {
                    ToastUtils.showToast("活动开始报名时间，不能在可报名时间之后");
                    return;
                }
            }
            // A fresh bean replaces the one passed in, so only values set below reach the event.
            // displayStr is filled from the incoming bean in initData, so its display setting is
            // sent unless it was never set.
            infoBean = new ActivitySetInfoBean();
            infoBean.setAddress(location);
            infoBean.setStartTime(startTime);
            infoBean.setEndTime(endTime);
            infoBean.setPoster(poster);
            // Optional fields get "" rather than null, so the receiver of the event never sees a
            // missing value for them.
            partNums = etNumber.getText().toString();
            if (!TextUtils.isEmpty(partNums)) {
                infoBean.setPartNums(partNums);
            } else {
                infoBean.setPartNums("");
            }
            if (!TextUtils.isEmpty(partStartTime)) {
                infoBean.setPartStartTime(partStartTime);
            } else {
                infoBean.setPartStartTime("");
            }
            if (!TextUtils.isEmpty(partEndTime)) {
                infoBean.setPartEndTime(partEndTime);
            } else {
                infoBean.setPartEndTime("");
            }
            if (!TextUtils.isEmpty(displayStr)) {
                infoBean.setActivityDisplayStr(displayStr);
            }
            fee = etMoney.getText().toString();
            if (!TextUtils.isEmpty(fee)) {
                infoBean.setFee(fee);
            } else {
                infoBean.setFee("");
            }
            budget = edBudget.getText().toString();
            if (!TextUtils.isEmpty(budget)) {
                infoBean.setBudget(budget);
            } else {
                infoBean.setBudget("");
            }
            budgetDesc = etSpendDetail.getText().toString();
            if (!TextUtils.isEmpty(budgetDesc)) {
                infoBean.setBudgetDesc(budgetDesc);
            } else {
                infoBean.setBudgetDesc("");
            }
            if (!TextUtils.isEmpty(freeType)) {
                infoBean.setFreeTypeStr(freeType);
            }
            // Only subscribers registered on the default EventBus receive the bean. finish() then
            // closes the screen, and this screen's fields are not kept.
            EventBus.getDefault().post(new ActivitySetEvent(infoBean));
            finish();
        });

        rg.setOnCheckedChangeListener(new PublishTypeCheckListener(this));
    }

    public final void initImagePicker() {
        // ImagePicker is a shared singleton, so these settings stay in force for any picker opened
        // afterwards in the process.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);   //显示拍照按钮
        imagePicker.setCrop(false);   //是否裁剪
        imagePicker.setFreeCrop(false, FreeCropImageView.CropMode.CIRCLE);   //自由裁剪模式
        // Single selection means the result list normally holds one item, and onActivityResult
        // relies on that by using only the first.
        imagePicker.setMultiMode(false);   //是否多选
        imagePicker.setSaveRectangle(true);   //是否按矩形区域保存
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);    //裁剪框的形状
        imagePicker.setFocusWidth(800);   //裁剪框的宽度。单位像素
        imagePicker.setFocusHeight(800);  //裁剪框的高度。单位像素
        imagePicker.setOutPutX(256);  //保存文件的宽度。单位像素
        imagePicker.setOutPutY(256);  //保存文件的高度。单位像素
    }

    public final void initTimePicker() {
        // The callback writes into whatever view the picker was shown for, so one picker can fill
        // several TextViews in the same format.
        timePicker = pickerCreator.createTimePickerHours(rootView, (date, v) -> {
            TextView textView = (TextView) v;
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
            textView.setText(format.format(date));
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results are handled. Request code 0 matches the startActivityForResult call
        // in the image branch below.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == 0) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null && !images.isEmpty()) {
                    ImageItem imageItem = images.get(0);
                    // The local file is previewed right away, before the upload returns the URL
                    // that save needs.
                    Glide.with(activity).load(imageItem.path).apply(new RequestOptions().dontAnimate()).into(ivImage);
                    // The progress dialog stays open until onPosterUploaded hides it.
                    showProgressDialog("正在上传..");
                    mPresenter.uploadFiles(toPathList(images));
                }
            }
        }
    }

    /**
     * Receives the uploaded poster URL. The save check passes on poster only after this has run,
     * unless the incoming bean already had a poster.
     */
    public void onPosterUploaded(String posterUrl) {
        poster = posterUrl;
        hideProgressDialog();
    }

    // t1 早于 t2 时返回 true；时间无法解析时也返回 true
    public boolean isBefore(String t1, String t2) {
        boolean isBefore = false;
        // The pattern matches the one the pickers write. Seconds are absent, so two times within
        // the same minute parse equal.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            // Date.before is strict, so equal times give false. For example, 10:00 against 10:00
            // is not "before".
            isBefore = formatter.parse(t1).before(formatter.parse(t2));
        } catch (ParseException e1) {
            e1.printStackTrace();
            isBefore = true;
        }
        return isBefore;
    }


    @OnClick({R2.id.iv_location, R2.id.iv_start_time, R2.id.iv_end_time, R2.id.iv_image, R2.id.iv_period, R2.id.iv_periodend, R2.id.tv_apply_people, R2.id.iv_spend_detail})
    public void onViewClicked(View v) {
        // Click ids are compared with R.id here, while the binding annotation lists the R2.id
        // constants.
        int i = v.getId();
        if (i == R.id.iv_location) {

        } else if (i == R.id.iv_start_time) {
            // The start selector runs from the current minute up to 2100-12-31 23:59, so a start
            // in the past cannot be picked.
            hideSoftKeyboard();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date nowDate = new Date();
            String minDate = format.format(nowDate);
            timeSelector = new TimeSelector(this, new PublishActTimeListener(this), minDate, "2100-12-31 23:59");
            timeSelector.show();
        } else if (i == R.id.iv_end_time) {
            // The end selector's lower bound is the chosen start text, so the end can never be set
            // earlier than the start.
            if (TextUtils.isEmpty(tvStartTime.getText().toString())) {
                ToastUtils.showToast("请先选择活动开始时间");
                return;
            }
            if (!TextUtils.isEmpty(tvStartTime.getText().toString())) {
                String choiceTime = tvStartTime.getText().toString();
                timeSelector = new TimeSelector(this, new EndTimeResultHandler(this), choiceTime, "2100-12-31 23:59");
            }
            timeSelector.show();
        } else if (i == R.id.iv_image) {
            // 获取读内存卡权限

            RxPermissions rxPermissions = new RxPermissions(this);
            // Reading storage needs the permission first. Only when it is granted is the grid
            // opened, with request code 0, which onActivityResult expects.
            rxPermissions
                    .request(Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        if (granted) {
                            Intent intent = new Intent(activity, ImageGridActivity.class);
                            startActivityForResult(intent, 0);
                        } else {
                            // 未获取到权限
                            ToastUtils.showToast("未获取内存卡权限");
                        }
                    });

        } else if (i == R.id.iv_period) {
            // The registration start must fall between now and the activity end, so both activity
            // times must be set first.
            hideSoftKeyboard();
            if (TextUtils.isEmpty(tvStartTime.getText().toString())) {
                ToastUtils.showToast("请先选择活动开始时间");
                return;
            } else if (TextUtils.isEmpty(tvEndTime.getText().toString())) {
                ToastUtils.showToast("请先选择活动结束时间");
                return;
            }
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date nowDate = new Date();
            String minDate = format.format(nowDate);
            timeSelector = new TimeSelector(this, new PeriodSelectHandler(this), minDate, tvEndTime.getText().toString());
            timeSelector.show();
        } else if (i == R.id.iv_periodend) {
            if (TextUtils.isEmpty(tvStartTime.getText().toString())) {
                ToastUtils.showToast("请先选择活动开始时间");
                return;
            } else if (TextUtils.isEmpty(tvEndTime.getText().toString())) {
                ToastUtils.showToast("请先选择活动结束时间");
                return;
            } else if (TextUtils.isEmpty(tvPeriod.getText().toString())) {
                ToastUtils.showToast("请先选择可报名开始时间");
                return;
            }
            hideSoftKeyboard();
            // The registration end is bounded by the registration start and the activity end. For
            // this reason all three earlier fields are required before this selector opens.
            timeSelector = new TimeSelector(this, new PeriodEndSelectCallback(this), tvPeriod.getText().toString(), tvEndTime.getText().toString());
            timeSelector.show();
        } else if (i == R.id.tv_apply_people) {
            hideSoftKeyboard();
            // The listener gets both this activity and the popup. It is attached after show() is
            // called on the XPopup builder.
            RegistrationObjectPopup popup = new RegistrationObjectPopup(activity);
            new XPopup.Builder(activity).asCustom(popup).show();
            popup.setListener(new ActDetailVisibilityListener(this, popup));
        } else if (i == R.id.iv_spend_detail) {
        }
    }


    /**
     * 取出所选图片的路径
     */
    public List<String> toPathList(ArrayList<ImageItem> list) {
        List<String> compresslist = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            String s = list.get(i).path;
            compresslist.add(s);
        }
        return compresslist;
    }

    /**
     * Static setter so code holding this activity, such as the listeners given this instance, can
     * update displayStr, which save sends.
     */
    public static void setDisplayStr(PublishActDetailActivity activity, String displayStr) {
        activity.displayStr = displayStr;
    }

    /**
     * Static setter for freeType, which save copies into the bean when non-empty. For example,
     * setting "FREE" sends "FREE" regardless of which radio button is checked.
     */
    public static void setFreeType(PublishActDetailActivity activity, String freeType) {
        activity.freeType = freeType;
    }
}
