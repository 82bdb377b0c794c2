/*
 * Screen for creating or editing one work-history entry, made of a start date, an end date, a
 * description and a grid of photos. initData picks the mode from the "position" extra and, when
 * editing, fills the views from the passed ResumeBean. setupViews then wires the photo grid, the
 * image picker and the text watchers, and it relies on the lists initData created. Tapping a date
 * field opens a picker, and an ImagePickerEvent opens the gallery. onActivityResult copies the
 * chosen images into imagePaths and imageItems, keeping the two lists in step. The title-bar
 * button validates the fields, then either hands the paths to the presenter for upload or returns
 * the entry with result code 2.
 */
package com.quasanix.work.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.TimePickerView;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.util.GlideImageLoader;
import com.lzy.imagepicker.view.CropImageView;
import com.quasanix.common.base.activity.BaseMVPCompatActivity;
import com.quasanix.common.event.ImagePickerEvent;
import com.quasanix.common.http.UserManager;
import com.quasanix.common.utils.DisplayUtils;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.common.widget.OptionsPickerCreator;
import com.quasanix.work.R;
import com.quasanix.work.R2;
import com.quasanix.work.bean.ResumeBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.ContentTextWatcher;
import unnamed.EditResumePresenter;
import unnamed.GridDividerDecoration;
import com.lzy.imagepicker.ImagePicker;
import unnamed.PhotoGridAdapter2;
import unnamed.ResumeItemRemoveListener;
import unnamed.ResumeTextWatcher;
import unnamed.ResumeEndTimeTextWatcher;

/**
 * Opened by this route path; callers pass "position" and, when editing, the entry under
 * "EditResume".
 */
@Route(path = "/work/editResume")
public class EditResumeActivity extends BaseMVPCompatActivity<EditResumePresenter> implements View.OnClickListener {

    @BindView(R2.id.right_text)
    public TextView rightText;

    @BindView(R2.id.tv_start_time)
    public TextView tvStartTime;
    @BindView(R2.id.tv_end_time)
    public TextView tvEndTime;
    @BindView(R2.id.et_content)
    public EditText etContent;
    @BindView(R2.id.rootView)
    public FrameLayout rootView;
    @BindView(R2.id.rl_pics)
    public RecyclerView rl_pics;


    /**
     * Both pickers are rebuilt on every tap of their field rather than created once.
     */
    public TimePickerView startTimePicker;
    public TimePickerView endTimePicker;
    public OptionsPickerCreator optionsPickerCreator;

    /**
     * startDate is set only by the start picker callback, and it seeds the end picker's initial
     * date.
     */
    public Date startDate;
    public Date endDate;

    /**
     * Holds the path of each entry in imageItems, in the same order; onActivityResult refills it
     * in place and then notifies the adapter that was built from it.
     */
    public ArrayList<String> imagePaths;
    public ArrayList<ImageItem> imageItems;
    public PhotoGridAdapter2 imageAdapter;
    public ResumeBean resumeBean;
    /**
     * -1 means a new entry; any other value is the index of the edited entry and is echoed back in
     * the result.
     */
    public int position;


    @Override
    public void initData() {
        super.initData();
        setRightTitle("完成", this);
        imagePaths = new ArrayList<String>();
        imageItems = new ArrayList<>();
        position = getIntent().getIntExtra("position", -1);
        if (position != -1) {
            resumeBean = (ResumeBean) getIntent().getSerializableExtra("EditResume");
            etContent.setText(resumeBean.getIntroduce());
            tvStartTime.setText(resumeBean.getStartTime());
            tvEndTime.setText(resumeBean.getEndTime());
            // Replaces the empty list with the bean's own list, so later clear and addAll calls
            // act on that list.
            imageItems = resumeBean.getImageSelectList();
            imagePaths.addAll(toPathList(imageItems));
        } else {
            // A new entry starts with the finish button greyed out and unclickable until the input
            // is valid.
            rightText.setClickable(false);
            rightText.setTextColor(getResources().getColor(R.color.color_cccccc));
        }

    }

    @Override
    public void initView(Bundle savedInstanceState) {

        optionsPickerCreator = new OptionsPickerCreator(this);

        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // initView from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        setupViews();

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_resume;
    }


    public final void setupViews() {
        // Needs imagePaths to be non-null already, which initData ensures.
        imageAdapter = new PhotoGridAdapter2(imagePaths, this, new ResumeItemRemoveListener(this));
        GridDividerDecoration.Builder builder = new GridDividerDecoration.Builder(this);
        builder.setWidthRes(R.dimen.dp10);
        builder.setHeightRes(R.dimen.dp10);
        builder.setColorRes(R.color.color_ffffff);
        builder.setIncludeEdge(false);
        GridDividerDecoration itemDecoration = builder.build();
        rl_pics.addItemDecoration(itemDecoration);
        // Photos are laid out three per row.
        rl_pics.setLayoutManager(new GridLayoutManager(this, 3));
        rl_pics.setAdapter(imageAdapter);

        configImagePicker();

        // The upload token is requested during setup, before onClick can trigger an upload.
        mPresenter.requestOssToken(activity);

        tvStartTime.addTextChangedListener(new ResumeTextWatcher(this));
        tvEndTime.addTextChangedListener(new ResumeEndTimeTextWatcher(this));
        etContent.addTextChangedListener(new ContentTextWatcher(this));

    }


    public final void configImagePicker() {
        ImagePicker picker = ImagePicker.g();
        picker.a(new GlideImageLoader());
        picker.d(true);                         //显示拍照按钮
        picker.a(false);                         //允许裁剪（单选才有效）
        picker.q = false;                          //是否按矩形区域保存
        picker.b(true);
        picker.c(true);                         //是否可以放大图片
        // 800 dp is converted to pixels, so the crop box's pixel size depends on the screen
        // density.
        picker.c(DisplayUtils.dp2px(EditResumeActivity.this, 800));                  //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        picker.b(DisplayUtils.dp2px(EditResumeActivity.this, 800));                     //裁剪框的高度。单位像素（圆形自动取宽高最小值
        picker.e(256);                           //保存文件的宽度。单位像素
        picker.f(256);                         //保存文件的高度。单位像素
        picker.a(CropImageView.Style.RECTANGLE);  //裁剪框的形状
    }


    public final void showStartTimePicker() {
        /*
         * @summary 时间选择器
         */
        Calendar selectedDate = Calendar.getInstance(Locale.getDefault());

        // Calendar months are zero-based, so this is year 1900, month index 0 (January), day 1,
        // which is where the picker opens.
        selectedDate.set(1900, 0, 1);

        // The callback writes the date as four-digit year, two-digit month and two-digit day
        // joined by dots, onto the view the picker was shown for.
        startTimePicker = optionsPickerCreator.createTimePickerToDay(rootView, selectedDate,
                (date, v) -> {
                    // Only a pick made through the start field is stored; the text is set on any
                    // view passed in.
                    if (v.getId() == R.id.tv_start_time) {
                        startDate = date;
                    }
                    ((TextView) v).setText(new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(date));

                });

    }


    public final void showEndTimePicker() {
        /*
         * @summary 时间选择器
         */
        Calendar selectedDate = Calendar.getInstance(Locale.getDefault());
        // In edit mode startDate is never loaded from the bean, so until the start date is
        // re-picked the end picker opens at 1900.
        if (startDate == null) {
            selectedDate.set(1900, 0, 1);
        } else {
            selectedDate.setTime(startDate);
        }
        endTimePicker = optionsPickerCreator.createTimePickerToFuture(rootView, selectedDate
                , (date, v) -> {
                    if (v.getId() == R.id.tv_end_time) {
                        endDate = date;
                    }
                    ((TextView) v).setText(new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(date));
                });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results carrying the image picker's result code are handled; any other result is
        // ignored.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            // 1001 matches the request code used in imagePicker; a missing intent shows a toast
            // but still re-checks validity below.
            if (data != null && requestCode == 1001) {
                imagePaths.clear();
                ArrayList<ImageItem> tempList = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                imagePaths.addAll(toPathList(tempList));
                imageItems.clear();
                imageItems.addAll(tempList);
                imageAdapter.notifyDataSetChanged();
            } else {
                ToastUtils.showToast("没有数据");
            }
            // The finish button's state is recomputed after every image-picker result.
            boolean inputValid = isInputValid();
            setRightEnabled(inputValid);
        }
    }

    @NonNull
    @Override
    public EditResumePresenter initPresenter() {
        return new EditResumePresenter();
    }

    @OnClick({R2.id.tv_end_time, R2.id.tv_start_time})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_start_time) {
            hideSoftKeyboard();
            showStartTimePicker();
            // The text view passed here becomes the v argument of the picker callback.
            startTimePicker.show(tvStartTime);
        } else if (id == R.id.tv_end_time) {
            hideSoftKeyboard();
            showEndTimePicker();
            endTimePicker.show(tvEndTime);
        }
    }

    /**
     * Handles the title-bar button registered through setRightTitle; the checks run in order and
     * stop at the first failure with a toast.
     */
    @Override
    public void onClick(View view) {

        String startTime = tvStartTime.getText().toString();
        String endTime = tvEndTime.getText().toString();
        String introduce = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(startTime)) {
            ToastUtils.showToast("请选择开始时间");
            return;
        }
        if (TextUtils.isEmpty(endTime)) {
            ToastUtils.showToast("请选择结束时间");
            return;
        }

        if (TextUtils.isEmpty(introduce)) {
            ToastUtils.showToast("请填写经历");
            return;
        }

        // Compares the formatted text, so two dates on the same day are rejected.
        if (startTime.equals(endTime)) {
            ToastUtils.showToast("开始时间和结束时间不能为同一天");
            return;
        }

        // With photos, the work is handed to the presenter and the screen stays open; without
        // photos, the entry is returned at once.
        if (imagePaths.size() > 0) {
            mPresenter.uploadImages(imagePaths);
        } else {
            ResumeBean resumeBean = new ResumeBean(UserManager.getUserInfo().getId(), startTime, endTime,
                    introduce, mPresenter.getImagePathList(), imageItems);
            Intent intent = new Intent();
            intent.putExtra("resume_bean", resumeBean);
            intent.putExtra("position", position);
            hideSoftKeyboard();
            // The caller reads "resume_bean" and "position" from a result with code 2.
            setResult(2, intent);
            finish();
        }

    }

    /**
     * Maps each ImageItem to its path in order; an empty list gives an empty list, and a null list
     * throws on size().
     */
    public List<String> toPathList(ArrayList<ImageItem> list) {
        List<String> tempList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            tempList.add(list.get(i).path);
        }
        return tempList;
    }


    /**
     * Runs when an ImagePickerEvent is posted; the current selection is passed as "IMAGES" only
     * when it is not empty.
     */
    @Subscribe
    public void imagePicker(ImagePickerEvent event) {
        Intent intent = new Intent(this, ImageGridActivity.class);
        if (imagePaths.size() > 0) {
            intent.putExtra("IMAGES", imageItems);
        }
        startActivityForResult(intent, 1001);
    }

    /**
     * 是否输入有效
     */
    public boolean isInputValid() {


        // The trim makes a description of only whitespace count as empty, so the result is true
        // only when all three fields have text.
        String introduce = etContent.getText().toString().trim();
        String startTime = tvEndTime.getText().toString().trim();
        String endTime = tvStartTime.getText().toString();


        if (TextUtils.isEmpty(introduce)) {
            return false;
        }
        if (TextUtils.isEmpty(startTime)) {
            return false;
        }
        if (TextUtils.isEmpty(endTime)) {
            return false;
        }
        return true;
    }

    /**
     * 右上角按钮的状态
     */
    public void setRightEnabled(boolean isEnable) {

        // Clickability and text colour are switched together, so the button looks disabled
        // whenever it ignores taps.
        if (isEnable) {
            rightText.setClickable(true);
            rightText.setTextColor(getResources().getColor(R.color.color_febd02));
        } else {
            rightText.setClickable(false);
            rightText.setTextColor(getResources().getColor(R.color.color_cccccc));
        }
    }

    /**
     * Builds and returns the same result as the no-photo branch of onClick, using the presenter's
     * current image path list.
     */
    public void saveResume() {
        String startTime = tvStartTime.getText().toString();
        String endTime = tvEndTime.getText().toString();
        String introduce = etContent.getText().toString().trim();

        ResumeBean resumeBean = new ResumeBean(UserManager.getUserInfo().getId(), startTime, endTime,
                introduce, mPresenter.getImagePathList(), imageItems);
        Intent intent = new Intent();
        intent.putExtra("resume_bean", resumeBean);
        intent.putExtra("position", position);
        hideSoftKeyboard();
        setResult(2, intent);
        finish();
    }


    @Override
    public String getTitleText() {
        return "个人经历";
    }

}
