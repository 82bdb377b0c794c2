/*
 * An Android screen for editing the detail settings of an activity being resubmitted for
 * publishing, prefilled from an ActivitySetInfoBean passed in the launching Intent. initData
 * copies the bean's values into the form, and initView sets up the pickers and the save action.
 * Time fields are filled through TimeSelector dialogs, each bounded by the times already chosen,
 * and the poster image is picked, shown and handed to the presenter for upload. On save, the form
 * is validated, packed into a new bean, posted as an ActivitySetEvent on the default EventBus and
 * the screen finishes. The field state written by the click handlers, the picker result and the
 * static setters is what the save action later reads.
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

import unnamed.RegistrationObjectPopup;
import com.lzy.imagepicker.ImagePicker;
import unnamed.PeriodResultHandler;
import unnamed.PeriodSelectedHandler;
import unnamed.PublishActRadioListener;
import unnamed.ActResubmitStartTimeResultHandler;
import unnamed.ActResubmitEndTimeResultHandler;
import unnamed.ApproveDialogListener;
import unnamed.UploadPresenter;

/**
 * Reached by router path, so callers start it by that path with an "activitySetInfoBean" extra
 * rather than by class.
 */
@Route(path = "/work/publishActResubmitDetail")
public class PublishActResubmitDetailActivity extends BaseMVPCompatActivity<UploadPresenter> {

    @Override
    public String getTitleText() {
        return "发布活动";
    }

    @BindView(R2.id.iv_location)
    public ImageView ivLocation;
    @BindView(R2.id.et_location)
    public EditText etLocation;
    @BindView(R2.id.iv_start_time)
    public ImageView ivStartTime;
    @BindView(R2.id.tv_start_time)
    public TextView tvStartTime;
    @BindView(R2.id.iv_end_time)
    public ImageView ivEndTime;
    @BindView(R2.id.tv_end_time)
    public TextView tvEndTime;
    @BindView(R2.id.iv_image)
    public ImageView ivImage;
    @BindView(R2.id.et_money)
    public EditText etMoney;
    @BindView(R2.id.tv_apply_people)
    public TextView tvApplyPeople;
    @BindView(R2.id.et_Number)
    public EditText etNumber;
    @BindView(R2.id.rb_free)
    public RadioButton rbFree;
    @BindView(R2.id.rb_charge)
    public RadioButton rbCharge;
    @BindView(R2.id.rg)
    public RadioGroup rg;
    @BindView(R2.id.rootView)
    public FrameLayout rootView;
    @BindView(R2.id.iv_period)
    public ImageView ivPeriod;
    @BindView(R2.id.tv_period)
    public TextView tvPeriod;
    @BindView(R2.id.et_budget)
    public EditText edBudget;
    @BindView(R2.id.et_spend_detail)
    public EditText etSpendDetail;
    @BindView(R2.id.iv_spend_detail)
    public ImageView ivSpendDetail;
    @BindView(R2.id.iv_apply_people)
    public ImageView ivApplyPeople;
    @BindView(R2.id.iv_periodend)
    public ImageView ivPeriodEnd;
    @BindView(R2.id.tv_periodend)
    public TextView tvPeriodEnd;
    @BindView(R2.id.title_location)
    public TextView titleLocation;
    @BindView(R2.id.title_start_time)
    public TextView titleStartTime;
    @BindView(R2.id.title_end_time)
    public TextView titleEndTime;
    @BindView(R2.id.title_image)
    public TextView titleImage;
    @BindView(R2.id.line)
    public View line;

    /**
     * Snapshot fields refreshed from the views only inside the save action; between saves they may
     * hold stale values.
     */
    public String location;
    public String startTime;
    public String endTime;
    public String partNums;
    public String periodStart;
    public String periodEnd;
    /**
     * Poster URL or path for the cover; prefilled from the incoming bean, replaced through
     * setPoster, and required non-empty before save.
     */
    public String poster;
    /**
     * Defaults to "NOT_FREE" so a bean saved without ever touching the radio group still carries a
     * fee type.
     */
    public String freeType = "NOT_FREE";
    /**
     * Audience choice; stays null unless prefilled or set through setDisplayStr, and save copies
     * it only when non-empty.
     */
    public String displayStr;
    public String fee;
    public String budget;
    public String budgetDesc;

    public TimePickerView timePicker;
    public OptionsPickerCreator optionsPicker;
    /**
     * Holds the incoming bean after initData, but save overwrites it with a fresh bean, so fields
     * not set in save are not carried over from the original.
     */
    public ActivitySetInfoBean activityInfo;

    public TimeSelector timeSelector;

    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_act_detail;
    }

    @Override
    public void initData() {
        super.initData();
        // The presenter's upload setup runs before any image can be picked, since onActivityResult
        // uploads through the same presenter.
        mPresenter.initOss();
        // Null when the launching Intent has no bean under this key, in which case the form starts
        // empty.
        activityInfo = (ActivitySetInfoBean) getIntent().getSerializableExtra("activitySetInfoBean");

        if (activityInfo != null) {
            etLocation.setText(activityInfo.getAddress());
            // Moves the cursor to the end of the prefilled address so further typing appends to
            // it.
            etLocation.setSelection(activityInfo.getAddress().length());
            tvStartTime.setText(activityInfo.getStartTime());
            tvEndTime.setText(activityInfo.getEndTime());

            // The placeholder shows the add icon while loading or when the poster value is empty,
            // keeping the tap target visible.
            Glide.with(activity)
                    .load(activityInfo.getPoster())
                    .apply(new RequestOptions().placeholder(R.drawable.icon_add).dontAnimate())
                    .into(ivImage);
            // Keeping the old poster lets a resubmission be saved without picking a new image.
            poster = activityInfo.getPoster();
            if (!TextUtils.isEmpty(activityInfo.getPartNums())) {
                etNumber.setText(activityInfo.getPartNums());
            }

            if (!TextUtils.isEmpty(activityInfo.getPartStartTime())) {
                tvPeriod.setText(activityInfo.getPartStartTime());
            }

            if (!TextUtils.isEmpty(activityInfo.getPartEndTime())) {
                tvPeriodEnd.setText(activityInfo.getPartEndTime());
            }

            // Only "DISPLAY" maps to the platform-wide label; any other non-empty value is shown
            // as the organisation-only label.
            if (!TextUtils.isEmpty(activityInfo.getActivityDisplayStr())) {
                displayStr = activityInfo.getActivityDisplayStr();
                if (activityInfo.getActivityDisplayStr().equals("DISPLAY")) {
                    tvApplyPeople.setText("平台内");
                } else {
                    tvApplyPeople.setText("组织内");
                }

            }

            // Both radio buttons are set explicitly; only "FREE" checks the free option, and any
            // other non-empty string checks the charged one.
            if (!TextUtils.isEmpty(activityInfo.getFreeTypeStr())) {
                if (activityInfo.getFreeTypeStr().equals("FREE")) {
                    rbFree.setChecked(true);
                    rbCharge.setChecked(false);
                } else {
                    rbFree.setChecked(false);
                    rbCharge.setChecked(true);
                }
                freeType = activityInfo.getFreeTypeStr();
            }

            if (!TextUtils.isEmpty(activityInfo.getBudget())) {
                edBudget.setText(activityInfo.getBudget());
            }

            if (!TextUtils.isEmpty(activityInfo.getBudgetDesc())) {
                etSpendDetail.setText(activityInfo.getBudgetDesc());
            }


        }


    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Each required field's title gets a red asterisk span followed by black text.
        int redColor = ResUtils.getColor(R.color.color_ff3b30);
        int blackColor = ResUtils.getColor(R.color.color_333333);
        titleLocation.setText(new SpanUtils()
                .append("*").setForegroundColor(redColor)
                .append("活动地点").setForegroundColor(blackColor)
                .create());
        titleStartTime.setText(new SpanUtils()
                .append("*").setForegroundColor(redColor)
                .append("活动开始时间").setForegroundColor(blackColor)
                .create());
        titleEndTime.setText(new SpanUtils()
                .append("*").setForegroundColor(redColor)
                .append("活动结束时间").setForegroundColor(blackColor)
                .create());
        titleImage.setText(new SpanUtils()
                .append("*").setForegroundColor(redColor)
                .append("活动图片（活动封面图）").setForegroundColor(blackColor)
                .create());

        // Must be created before initTimePicker, which builds its time picker from it.
        optionsPicker = new OptionsPickerCreator(this);
        initTimePicker();
        initImagePicker();

        // Save action: checks run in a fixed order and the first failure shows a toast and aborts,
        // leaving the screen open.
        setRightTitle("保存", v -> {

            location = etLocation.getText().toString().trim();
            startTime = tvStartTime.getText().toString();
            endTime = tvEndTime.getText().toString();

            if (TextUtils.isEmpty(location)) {
                ToastUtils.showToast("请输入活动地址");
                return;
            }

            if (TextUtils.isEmpty(startTime)) {
                ToastUtils.showToast("请选择开始时间");
                return;
            }

            if (TextUtils.isEmpty(endTime)) {
                ToastUtils.showToast("请选择结束时间");
                return;
            }

            if (TextUtils.isEmpty(poster)) {
                ToastUtils.showToast("请选择活动海报");
                return;
            }

            // Rejects an end earlier than the start; equal start and end pass, because Date.before
            // is strict.
            if (isStartBefore(endTime, startTime)) {
                ToastUtils.showToast("活动开始时间，不能在活动结束时间之后");
                return;
            }

            periodStart = tvPeriod.getText().toString();
            // The enrollment start is optional and only checked against the activity end when one
            // was picked.
            if (!TextUtils.isEmpty(periodStart) && isStartBefore(endTime, periodStart)) {
                ToastUtils.showToast("活动报名时间，不能在活动结束时间之后");
                return;
            }

            periodEnd = tvPeriodEnd.getText().toString();
            // Enrollment end must not be earlier than enrollment start; the picker for it only
            // opens once an enrollment start exists, so both are normally set together.
            if (!TextUtils.isEmpty(periodEnd) && isStartBefore(periodEnd, periodStart)) {
                ToastUtils.showToast("活动开始报名时间，不能在可报名时间之后");
                return;
            }

            activityInfo = new ActivitySetInfoBean();
            activityInfo.setAddress(location);
            activityInfo.setStartTime(startTime);
            activityInfo.setEndTime(endTime);
            activityInfo.setPoster(poster);

            // Optional text fields are stored as "" rather than null when empty, so the receiver
            // always gets a non-null string.
            partNums = etNumber.getText().toString();
            if (!TextUtils.isEmpty(partNums)) {
                activityInfo.setPartNums(partNums);
            } else {
                activityInfo.setPartNums("");
            }

            if (!TextUtils.isEmpty(periodStart)) {
                activityInfo.setPartStartTime(periodStart);
            } else {
                activityInfo.setPartStartTime("");
            }

            if (!TextUtils.isEmpty(periodEnd)) {
                activityInfo.setPartEndTime(periodEnd);
            } else {
                activityInfo.setPartEndTime("");
            }

            // Unlike the text fields, display and fee type are left unset on the new bean when
            // empty.
            if (!TextUtils.isEmpty(displayStr)) {
                activityInfo.setActivityDisplayStr(displayStr);
            }

            fee = etMoney.getText().toString();
            if (!TextUtils.isEmpty(fee)) {
                activityInfo.setFee(fee);
            } else {
                activityInfo.setFee("");
            }


            budget = edBudget.getText().toString();
            if (!TextUtils.isEmpty(budget)) {
                activityInfo.setBudget(budget);
            } else {
                activityInfo.setBudget("");
            }

            budgetDesc = etSpendDetail.getText().toString();
            if (!TextUtils.isEmpty(budgetDesc)) {
                activityInfo.setBudgetDesc(budgetDesc);
            } else {
                activityInfo.setBudgetDesc("");
            }

            if (!TextUtils.isEmpty(freeType)) {
                activityInfo.setFreeTypeStr(freeType);
            }

            // Results go back through the EventBus instead of setResult, so the receiving screen
            // must be registered as a subscriber before this posts.
            EventBus.getDefault().post(new ActivitySetEvent(activityInfo));
            finish();

        });

        rg.setOnCheckedChangeListener(new PublishActRadioListener(this));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 matches the image picker launch in onViewClicked; other results are
        // ignored.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == 0) {
                // Only the first picked image is previewed, but every picked path is passed to the
                // upload.
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null && !images.isEmpty()) {
                    ImageItem item = images.get(0);
                    Glide.with(activity)
                            .load(item.path)
                            .apply(new RequestOptions().dontAnimate())
                            .into(ivImage);
                    // The poster field is not updated here; it changes only when setPoster is
                    // called, so save still sees the old poster until then.
                    mPresenter.uploadFiles(toImagePaths(images));
                }
            }
        }
    }


    @OnClick({R2.id.iv_location, R2.id.iv_start_time, R2.id.iv_end_time, R2.id.iv_image, R2.id.iv_period,
            R2.id.iv_periodend, R2.id.tv_apply_people, R2.id.iv_spend_detail})
    public void onViewClicked(View view) {
        // Ids are compared with if/else rather than switch, since library-module resource ids are
        // not compile-time constants.
        int id = view.getId();
        if (id == R.id.iv_location) {
        } else if (id == R.id.iv_start_time) {
            hideSoftKeyboard();
              // Each selector's range is built as "yyyy-MM-dd HH:mm" strings, the same pattern
              // isStartBefore parses; the activity start may be chosen from now onward.
              final String beginTime = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
              timeSelector = new TimeSelector(this, new ActResubmitStartTimeResultHandler(this), beginTime, "2100-12-31 23:59");
              timeSelector.show();
          } else if (id == R.id.iv_end_time) {
              hideSoftKeyboard();
              // The end time range starts at the chosen start time, so a start must exist first.
              if (TextUtils.isEmpty(tvStartTime.getText().toString())) {
                  ToastUtils.showToast("请先选择活动开始时间");
                  return;
              }
              if (!TextUtils.isEmpty(tvStartTime.getText().toString())) {
                  timeSelector = new TimeSelector(this, new ActResubmitEndTimeResultHandler(this),
                          tvStartTime.getText().toString(), "2100-12-31 23:59");
              }
              timeSelector.show();
          } else if (id == R.id.iv_image) {
              // The picker screen is opened only after storage read permission is granted; a
              // denial shows a toast and nothing opens.
              RxPermissions rxPermissions = new RxPermissions(this);
              rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE)
                      .subscribe(granted -> {
                          if (granted) {
                              startActivityForResult(new Intent(activity, ImageGridActivity.class), 0);
                          } else {
                              ToastUtils.showToast("未获取内存卡权限");
                          }
                      });
          } else if (id == R.id.iv_period) {
              hideSoftKeyboard();
              if (TextUtils.isEmpty(tvStartTime.getText().toString())) {
                  ToastUtils.showToast("请先选择活动开始时间");
                  return;
              }


              if (TextUtils.isEmpty(tvEndTime.getText().toString())) {
                  ToastUtils.showToast("请先选择活动结束时间");
                  return;
              }


              // Enrollment can start from now up to the activity end, so both activity times must
              // be chosen first.
              final String beginTime = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());

              timeSelector = new TimeSelector(this, new PeriodSelectedHandler(this), beginTime,
                      tvEndTime.getText().toString());
              timeSelector.show();
          } else if (id == R.id.iv_periodend) {
              hideSoftKeyboard();
              if (TextUtils.isEmpty(tvStartTime.getText().toString())) {
                  ToastUtils.showToast("请先选择活动开始时间");
                  return;
              }


              if (TextUtils.isEmpty(tvEndTime.getText().toString())) {
                  ToastUtils.showToast("请先选择活动结束时间");
                  return;
              }

              if (TextUtils.isEmpty(tvPeriod.getText().toString())) {
                  ToastUtils.showToast("请先选择可报名开始时间");
                  return;
              }

               hideSoftKeyboard();

              // Enrollment end is bounded by the chosen enrollment start and the activity end,
              // e.g. enrollment start 09:00 and activity end 18:00 on one day allow only times
              // between those.
              timeSelector = new TimeSelector(this, new PeriodResultHandler(this),
                      tvPeriod.getText().toString(), tvEndTime.getText().toString());
              timeSelector.show();
          } else if (id == R.id.tv_apply_people) {
              hideSoftKeyboard();
              // The listener is attached after show, passing both this screen and the dialog to
              // the handler.
              RegistrationObjectPopup dialog = new RegistrationObjectPopup(activity);
              new XPopup.Builder(activity)
                      .asCustom(dialog)
                      .show();
              dialog.setListener(new ApproveDialogListener(this, dialog));
          } else if (id == R.id.iv_spend_detail) {
          }
      }

      /**
       * Builds an hour-level time picker attached to rootView; its callback writes the date in the
       * same "yyyy-MM-dd HH:mm" pattern into whichever TextView the picker was shown for.
       */
      public final void initTimePicker() {
          timePicker = optionsPicker.createTimePickerHours(rootView, (date, v) -> {
              ((TextView) v).setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(date));
          });
      }

      /**
       * Configures the shared image picker; it runs once from initView, before the picker screen
       * can be opened.
       */
      public final void initImagePicker() {
          ImagePicker imagePicker = ImagePicker.g();
          imagePicker.a(new GlideImageLoader());//设置图片加载器
          imagePicker.d(true);
          imagePicker.a(false);
          imagePicker.a(false, FreeCropImageView.CropMode.CIRCLE);
          imagePicker.b(false);
          imagePicker.c(true);
          imagePicker.a(CropImageView.Style.RECTANGLE);
          imagePicker.c(800);
          imagePicker.b(800);
          imagePicker.e(256);
          imagePicker.f(256);
      }

      @NonNull
      @Override
      public UploadPresenter initPresenter() {
          return new UploadPresenter();
      }

      /**
       * Returns true when the first argument is strictly earlier than the second, e.g. endTime
       * 10:00 and startTime 11:00 on the same day give true. A string that does not parse,
       * including an empty one, also gives true, so callers treat bad input as an ordering
       * failure.
       */
      public boolean isStartBefore(String endTime, String startTime) {
          // A new formatter per call avoids sharing SimpleDateFormat, which keeps parse state and
          // is not thread-safe.
          SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
          try {
              Date end = format.parse(endTime);
              Date start = format.parse(startTime);
              return end.before(start);
          } catch (ParseException e) {
              e.printStackTrace();
              return true;
          }
      }

      /**
       * Maps each picked item to its path, keeping the picker's order; an empty list gives an
       * empty result.
       */
      public List<String> toImagePaths(ArrayList<ImageItem> images) {
          List<String> paths = new ArrayList<>();
          for (int i = 0; i < images.size(); i++) {
              paths.add(images.get(i).path);
          }
          return paths;
      }

      public void setPoster(String poster) {
          this.poster = poster;
      }

      /**
       * Static setters take the activity explicitly and return the stored value, so a caller can
       * assign and use it in one expression.
       */
      public static String setDisplayStr(PublishActResubmitDetailActivity activity, String displayStr) {
          activity.displayStr = displayStr;
          return displayStr;
      }

      /**
       * Whatever string is stored here is copied to the bean on save when non-empty; initData
       * treats only "FREE" as free.
       */
      public static String setFreeType(PublishActResubmitDetailActivity activity, String freeType) {
          activity.freeType = freeType;
          return freeType;
      }
  }
