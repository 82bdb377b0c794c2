/*
 * Collects profile details over three pages of a NoScrollViewPager and submits them through the
 * presenter. The page fragments post EventBus events whose handlers copy the entered values into
 * this activity's fields and enable the matching next or complete button. onClick moves between
 * pages and calls setStepIndicator to swap the button rows and step dots. tvComplete builds a
 * parameter map from every stored field plus the intent's mobile and openid. initData must
 * register with EventBus before any step event can arrive, and every view lookup goes through
 * findCachedViewById.
 */
package com.quasanix.md51schoollife.modules.login.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.isseiaoki.simplecropview.FreeCropImageView;
import com.lzy.imagepicker.util.GlideImageLoader;
import com.lzy.imagepicker.view.CropImageView;
import com.quasanix.aspiration.bean.ExaminationBean;
import com.quasanix.common.base.activity.BaseMVPCompatActivity;
import com.quasanix.common.bean.MajorBean;
import com.quasanix.common.bean.RegionBean;
import com.quasanix.common.bean.SchoolBean;
import com.quasanix.common.event.LogoutEvent;
import com.quasanix.common.event.TokenExpiredEvent;
import com.quasanix.common.http.UserManager;
import com.quasanix.common.utils.DisplayUtils;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.common.views.NoScrollViewPager;
import com.quasanix.common.widget.AlertConfirmDialog;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.LoginBean;
import com.quasanix.md51schoollife.event.NoSelectMajorEvent;
import com.quasanix.md51schoollife.event.StepFirstEvent;
import com.quasanix.md51schoollife.event.StepSecondEvent;
import com.quasanix.md51schoollife.event.StepSecondInputEmptyEvent;
import com.quasanix.md51schoollife.event.StepThirdEvent;
import com.quasanix.md51schoollife.modules.login.ui.fragment.CompleteInfoFirstFragment;
import com.quasanix.md51schoollife.modules.login.ui.fragment.CompleteInfoSecondFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.CompleteInfoCancelListener;
import unnamed.CompleteInfoDismissListener;
import unnamed.CompleteInfoFinisher;
import unnamed.CompleteInfoPageListener;
import unnamed.CompleteInfoPresenter;
import unnamed.CompleteInfoThirdFragment;
import com.lzy.imagepicker.ImagePicker;
import unnamed.TabPagerAdapter2;

@Route(path = "/app/completeInfo")
public final class CompleteInfoActivity extends BaseMVPCompatActivity<CompleteInfoPresenter> implements View.OnClickListener {

    /**
     * Maps view ids to views found by findViewById; created on first use in findCachedViewById and
     * keyed by boxed Integer ids.
     */
    public HashMap viewCache;
    /**
     * Read from the intent extras "mobile", "openid" and "type" in initData; loginType decides
     * which openid key the submit map gets.
     */
    public String mobile;
    public String openid;
    public String loginType;
    /**
     * School, major and enterSchoolTime come from StepSecondEvent, sex, nickName and the three
     * regions from StepFirstEvent, and imagePath from StepThirdEvent; the tvComplete branch reads
     * school, major and the regions directly, so both step events must have arrived before it
     * runs.
     */
    public SchoolBean school;
    public MajorBean major;
    public String nickName;
    public String enterSchoolTime;
    public String sex;
    public String imagePath;
    public RegionBean provinceBean;
    public RegionBean cityBean;
    public RegionBean countyBean;
    /**
     * Built once on the first showExitDialog call and reused for every later call.
     */
    public AlertConfirmDialog alertDialog;
    /**
     * Set true by the step event handlers; setStepIndicator(2) reads step2Complete and
     * step3Complete to choose dot styles, and noSelectMajor sets step2Complete back to false.
     */
    public boolean step1Complete;
    public boolean step2Complete;
    public boolean step3Complete;
    public CompleteInfoFirstFragment firstFragment;
    public CompleteInfoSecondFragment secondFragment;
    public CompleteInfoThirdFragment thirdFragment;
    /**
     * Order is page order: index 0 is the first fragment, 1 the second, 2 the third.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    /**
     * Three empty titles; the array length (3) also becomes the offscreen page limit.
     */
    public final String[] pageTitles = new String[]{"", "", ""};

    /**
     * Reached from both the system back button and ivBack, so either one asks for confirmation
     * before leaving.
     */
    public final void showExitDialog() {
        if (this.alertDialog == null) {
            // Built once and kept in alertDialog; each button gets a listener constructed with
            // this activity.
            this.alertDialog = (new AlertConfirmDialog.Builder(this.activity))
                    .setTitle("退出将会中断所有操作哦～")
                    .setPositiveButton("再想想", new CompleteInfoDismissListener(this))
                    .setNegativeButton("退出", new CompleteInfoCancelListener(this))
                    .create();
        }

        Dialog dialog = this.alertDialog;
        if (dialog != null) {
            dialog.show();
        }

    }

    /**
     * Every view listed here routes its click to onClick, which switches on the view id.
     */
    public final void bindClickListeners() {
        ((TextView) this.findCachedViewById(R.id.fastInfo)).setOnClickListener(this);
        ((TextView) this.findCachedViewById(R.id.tvNext1)).setOnClickListener(this);
        ((TextView) this.findCachedViewById(R.id.tvBefore2)).setOnClickListener(this);
        ((TextView) this.findCachedViewById(R.id.tvNext2)).setOnClickListener(this);
        ((TextView) this.findCachedViewById(R.id.tvBefore3)).setOnClickListener(this);
        ((TextView) this.findCachedViewById(R.id.tvComplete)).setOnClickListener(this);
        ((RelativeLayout) this.findCachedViewById(R.id.rlFirstStep)).setOnClickListener(this);
        ((RelativeLayout) this.findCachedViewById(R.id.rlSecondStep)).setOnClickListener(this);
        ((RelativeLayout) this.findCachedViewById(R.id.rlThirdStep)).setOnClickListener(this);
        ((ImageView) this.findCachedViewById(R.id.ivBack)).setOnClickListener(this);
    }

    /**
     * Builds the three pages, attaches the adapter, starts on page 0 and adds a page change
     * listener built with this activity.
     */
    public final void initFragments() {
        this.firstFragment = new CompleteInfoFirstFragment();
        this.fragments.add(this.firstFragment);
        this.secondFragment = new CompleteInfoSecondFragment();
        this.fragments.add(this.secondFragment);
        this.thirdFragment = new CompleteInfoThirdFragment();
        this.fragments.add(this.thirdFragment);
        ViewPager viewPager = (NoScrollViewPager) this.findCachedViewById(R.id.viewPager);
        viewPager.setAdapter(new TabPagerAdapter2(ArraysKt.toList(this.pageTitles), this.fragments, this.getSupportFragmentManager()));
        viewPager = (NoScrollViewPager) this.findCachedViewById(R.id.viewPager);
        // A limit of 3 with only three pages keeps every fragment alive, so input on one page
        // survives moving to another.
        viewPager.setOffscreenPageLimit(this.pageTitles.length);
        viewPager = (NoScrollViewPager) this.findCachedViewById(R.id.viewPager);
        viewPager.setCurrentItem(0);
        ((NoScrollViewPager) this.findCachedViewById(R.id.viewPager)).addOnPageChangeListener(new CompleteInfoPageListener(this));
    }

    /**
     * Configures the shared ImagePicker instance for a single image, with a camera option and a
     * fixed square rectangle crop.
     */
    public final void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(true);
        imagePicker.setFreeCrop(false, FreeCropImageView.CropMode.FREE);
        imagePicker.setMultiMode(false);
        imagePicker.setSaveRectangle(true);
        // Integer arithmetic: a 1080-pixel-wide screen gives 1080 * 3 / 4 = 810, and the next
        // three lines reuse 810 for the focus height and both output sizes, so the crop is 810 by
        // 810.
        imagePicker.setFocusWidth(DisplayUtils.getScreenWidth(this.activity) * 3 / 4);
        imagePicker.setFocusHeight(imagePicker.getFocusWidth());
        imagePicker.setOutPutX(imagePicker.getFocusWidth());
        imagePicker.setOutPutY(imagePicker.getFocusWidth());
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);
    }

    /**
     * Disables tvNext1 and greys its text; step1Complete is left unchanged. Without a thread mode,
     * EventBus delivers this on the posting thread.
     */
    @Subscribe
    public final void clickMineTab(@Nullable StepSecondInputEmptyEvent event) {
        TextView textView = (TextView) this.findCachedViewById(R.id.tvNext1);
        textView.setEnabled(false);
        ((TextView) this.findCachedViewById(R.id.tvNext1)).setTextColor(this.getResources().getColor(R.color.color_cfcfcf));
    }

    @Override
    public void initData() {
        super.initData();
        // Intent extras may be absent, which leaves these fields null; a null loginType means no
        // openid is sent on submit.
        this.mobile = this.getIntent().getStringExtra("mobile");
        this.openid = this.getIntent().getStringExtra("openid");
        this.loginType = this.getIntent().getStringExtra("type");
        // EventBus throws when the same subscriber registers twice, so registration only happens
        // when this activity is not already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    /**
     * Order matters: initFragments creates the pages before bindClickListeners wires the buttons
     * that switch between them.
     */
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        this.initImagePicker();
        this.initFragments();
        this.bindClickListeners();
    }

    /**
     * The reverse of updateStepSecondEvent: tvNext2 is disabled, step2Complete is cleared and the
     * button returns to its grey background.
     */
    @Subscribe
    public final void noSelectMajor(@Nullable NoSelectMajorEvent event) {
        TextView textView = (TextView) this.findCachedViewById(R.id.tvNext2);
        textView.setEnabled(false);
        this.step2Complete = false;
        ((TextView) this.findCachedViewById(R.id.tvNext2)).setTextColor(this.getResources().getColor(R.color.color_cfcfcf));
        ((TextView) this.findCachedViewById(R.id.tvNext2)).setBackgroundResource(R.drawable.app_bg_grey_f6f6f6_radius_24);
    }

    /**
     * The superclass is not called, so back never finishes the activity directly; leaving goes
     * through the exit dialog.
     */
    @Override
    public void onBackPressed() {
        this.showExitDialog();
    }

    @Override
    public void onClick(@Nullable View v) {
        // Each branch changes at most the current page, the step indicator, or starts a presenter
        // call.
        switch (v.getId()) {
            case R.id.fastInfo:
                // The presenter fetches examination info; navigateAfterExamination below picks a
                // route from the result.
                this.mPresenter.fetchExaminationInfo();
                break;
            case R.id.ivBack:
                this.showExitDialog();
                break;
            // Only the page changes here; setStepIndicator is not called in this branch.
            case R.id.rlFirstStep: {
                ViewPager viewPager = (NoScrollViewPager) this.findCachedViewById(R.id.viewPager);
                viewPager.setCurrentItem(0);
                break;
            }
            case R.id.rlSecondStep: {
                // Counts as incomplete when the first fragment has not been created.
                boolean firstComplete = this.firstFragment != null && this.firstFragment.isInfoComplete();
                ViewPager viewPager = (NoScrollViewPager) this.findCachedViewById(R.id.viewPager);
                // Going forward to the second page requires the first step to be filled in
                if (viewPager.getCurrentItem() <= 1 && !firstComplete) {
                    break;
                }
                viewPager = (NoScrollViewPager) this.findCachedViewById(R.id.viewPager);
                viewPager.setCurrentItem(1);
                break;
            }
            case R.id.rlThirdStep: {
                // Page 3 opens only when both earlier fragments report ready, whatever page is
                // showing now.
                if (this.firstFragment != null && this.firstFragment.isInfoComplete()
                        && this.secondFragment != null && this.secondFragment.isStepReady()) {
                    ViewPager viewPager = (NoScrollViewPager) this.findCachedViewById(R.id.viewPager);
                    viewPager.setCurrentItem(2);
                }
                break;
            }
            // Moving back to page 1 restores the first-page button row and shows fastInfo again.
            case R.id.tvBefore2: {
                ViewPager viewPager = (NoScrollViewPager) this.findCachedViewById(R.id.viewPager);
                viewPager.setCurrentItem(0);
                this.setStepIndicator(1);
                break;
            }
            // Index 4 swaps the button rows back to page two's without restyling the step dots.
            case R.id.tvBefore3: {
                ViewPager viewPager = (NoScrollViewPager) this.findCachedViewById(R.id.viewPager);
                viewPager.setCurrentItem(1);
                this.setStepIndicator(4);
                break;
            }
            case R.id.tvComplete: {
                // Keys are the form fields the presenter submits; imagePath from step three goes
                // in under "shortcut".
                Map paramsMap = new HashMap();
                paramsMap.put("mobile", this.mobile);
                paramsMap.put("shortcut", this.imagePath);
                paramsMap.put("nickName", this.nickName);
                paramsMap.put("sex", this.sex);
                // A school supplies both a university id and name and a campus id and name.
                paramsMap.put("universityId", this.school.getSchoolId());
                paramsMap.put("universityName", this.school.getSchoolName());
                paramsMap.put("campusId", this.school.getId());
                paramsMap.put("campusName", this.school.getName());
                paramsMap.put("specialityId", this.major.getId());
                paramsMap.put("specialityName", this.major.getName());
                paramsMap.put("enterSchoolTime", this.enterSchoolTime);
                paramsMap.put("provinceId", this.provinceBean.areaId);
                paramsMap.put("provinceName", this.provinceBean.areaName);
                paramsMap.put("cityId", this.cityBean.areaId);
                paramsMap.put("cityName", this.cityBean.areaName);
                paramsMap.put("countyId", this.countyBean.areaId);
                paramsMap.put("countyName", this.countyBean.areaName);
                // A null or empty type sends no openid, "qq" sends it as openidQq, and any other
                // non-empty type, for example "wechat", sends it as openidWechat.
                if (!TextUtils.isEmpty(this.loginType)) {
                    if ("qq".equals(this.loginType)) {
                        paramsMap.put("openidQq", this.openid);
                    } else {
                        paramsMap.put("openidWechat", this.openid);
                    }
                }

                this.mPresenter.submitInfo(paramsMap);
                break;
            }
            // Forward moves call setStepIndicator with the new page's index: 2 here, 3 for
            // tvNext2.
            case R.id.tvNext1: {
                ViewPager viewPager = (NoScrollViewPager) this.findCachedViewById(R.id.viewPager);
                viewPager.setCurrentItem(1);
                this.setStepIndicator(2);
                break;
            }
            case R.id.tvNext2: {
                ViewPager viewPager = (NoScrollViewPager) this.findCachedViewById(R.id.viewPager);
                viewPager.setCurrentItem(2);
                this.setStepIndicator(3);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Posts a LogoutEvent, then opens the login route with showInvalid set to true; this activity
     * does not finish itself here.
     */
    @Subscribe
    public final void tokenExpired(@Nullable TokenExpiredEvent bean) {
        EventBus.getDefault().post(new LogoutEvent());
        ARouter.getInstance().build("/app/login").withBoolean("showInvalid", true).navigation();
    }

    /**
     * Stores the region, sex and nickname, then decides whether tvNext1 becomes usable.
     */
    @Subscribe
    public final void updateStepFirstEvent(@NotNull StepFirstEvent event) {
        this.provinceBean = event.getProvinceBean();
        this.cityBean = event.getCityBean();
        this.countyBean = event.getCountyBean();
        this.sex = event.getSex();
        this.nickName = event.getNickName();
        CharSequence nickNameText = this.nickName;
        // Both a null nickname and a zero-length one count as empty, and an empty nickname skips
        // the word check below.
        boolean isEmpty = nickNameText == null || nickNameText.length() == 0;
        if (!isEmpty) {
            String originStr = this.nickName;
            // A nickname containing this word keeps the next button disabled
            if (StringsKt.contains(originStr, "自涞", false)) {
                TextView textView = (TextView) this.findCachedViewById(R.id.tvNext1);
                textView.setEnabled(false);
                ((TextView) this.findCachedViewById(R.id.tvNext1)).setTextColor(this.getResources().getColor(R.color.color_cfcfcf));
                return;
            }
        }
        // Reached when the nickname is empty or lacks the word; only the text colour changes here,
        // not the background as in the step two handler.
        TextView textView = (TextView) this.findCachedViewById(R.id.tvNext1);
        textView.setEnabled(true);
        ((TextView) this.findCachedViewById(R.id.tvNext1)).setTextColor(this.getResources().getColor(R.color.white));
        this.step1Complete = true;

    }

    /**
     * Marks step two ready: tvNext2 becomes enabled with white text on a yellow background.
     */
    @Subscribe
    public final void updateStepSecondEvent(@NotNull StepSecondEvent event) {
        this.school = event.getSchool();
        this.major = event.getMajor();
        this.enterSchoolTime = event.getSchoolDay();
        TextView textView = (TextView) this.findCachedViewById(R.id.tvNext2);
        textView.setEnabled(true);
        this.step2Complete = true;
        ((TextView) this.findCachedViewById(R.id.tvNext2)).setTextColor(this.getResources().getColor(R.color.white));
        ((TextView) this.findCachedViewById(R.id.tvNext2)).setBackgroundResource(R.drawable.app_bg_yellow_fecb00_radius_24);
    }

    /**
     * ThreadMode.MAIN delivers this on the main thread even when posted from a background thread,
     * so the view changes below always run on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void updateStepThirdEvent(@NotNull StepThirdEvent event) {
        // This path is sent as "shortcut" when tvComplete is handled.
        this.imagePath = event.getImagePath();
        TextView textView = (TextView) this.findCachedViewById(R.id.tvComplete);
        textView.setEnabled(true);
        this.step3Complete = true;
        ((TextView) this.findCachedViewById(R.id.tvComplete)).setTextColor(this.getResources().getColor(R.color.white));
        ((TextView) this.findCachedViewById(R.id.tvComplete)).setBackgroundResource(R.drawable.app_bg_yellow_fecb00_radius_24);
    }

    /**
     * Saves the returned token, then runs CompleteInfoFinisher on the UI thread 500 ms later
     * through the tv_done view's post queue.
     */
    public final void onLoginSuccess(@NotNull LoginBean bean) {
        ToastUtils.showToast("登录成功");
        UserManager.saveToken(bean.getToken());
        ((TextView) this.findCachedViewById(R.id.tv_done)).postDelayed(new CompleteInfoFinisher(this), 500L);
    }

    /**
     * Index 1 is the first page, 2 is moving forward onto page two, 3 is page three, and 4 is
     * stepping back from three to two, which only swaps button rows and leaves the dots alone.
     * fastInfo is made INVISIBLE rather than GONE, so it keeps its space when
     * hidden. Any other index changes nothing.
     */
    public final void setStepIndicator(int index) {
        TextView textView;
        LinearLayout layout;
        switch (index) {
            case 1:
                textView = (TextView) this.findCachedViewById(R.id.tvNext1);
                textView.setVisibility(View.VISIBLE);
                layout = (LinearLayout) this.findCachedViewById(R.id.llStep2);
                layout.setVisibility(View.GONE);
                layout = (LinearLayout) this.findCachedViewById(R.id.llStep3);
                layout.setVisibility(View.GONE);
                textView = (TextView) this.findCachedViewById(R.id.fastInfo);
                textView.setVisibility(View.VISIBLE);
                break;
            case 2:
                textView = (TextView) this.findCachedViewById(R.id.tvNext1);
                textView.setVisibility(View.GONE);
                layout = (LinearLayout) this.findCachedViewById(R.id.llStep2);
                layout.setVisibility(View.VISIBLE);
                layout = (LinearLayout) this.findCachedViewById(R.id.llStep3);
                layout.setVisibility(View.GONE);
                textView = (TextView) this.findCachedViewById(R.id.fastInfo);
                textView.setVisibility(View.INVISIBLE);
                // When step two is complete, this branch restyles only dot 1, which is set again
                // after these checks, so dot 2 keeps its current look; otherwise dot 2 and its
                // label turn yellow.
                if (this.step2Complete) {
                    ((ImageView) this.findCachedViewById(R.id.ivPoint1)).setImageResource(R.drawable.point_color_6b6b6b_circle);
                    ((TextView) this.findCachedViewById(R.id.tvText1)).setTextColor(this.getResources().getColor(R.color.color_333333));
                } else {
                    ((TextView) this.findCachedViewById(R.id.tvText2)).setTextColor(this.getResources().getColor(R.color.color_fffed70f));
                    ((ImageView) this.findCachedViewById(R.id.ivPoint2)).setImageResource(R.drawable.point_yellow_circle);
                }

                // Dot 3 shows grey once step three has been completed and an empty light circle
                // before that.
                if (this.step3Complete) {
                    ((ImageView) this.findCachedViewById(R.id.ivPoint3)).setImageResource(R.drawable.point_color_6b6b6b_circle);
                    ((TextView) this.findCachedViewById(R.id.tvText3)).setTextColor(this.getResources().getColor(R.color.color_333333));
                } else {
                    ((ImageView) this.findCachedViewById(R.id.ivPoint3)).setImageResource(R.drawable.point_color_empty_circle);
                    ((TextView) this.findCachedViewById(R.id.tvText3)).setTextColor(this.getResources().getColor(R.color.color_dddddd));
                }

                ((ImageView) this.findCachedViewById(R.id.ivPoint1)).setImageResource(R.drawable.point_color_6b6b6b_circle);
                ((TextView) this.findCachedViewById(R.id.tvText1)).setTextColor(this.getResources().getColor(R.color.color_333333));
                break;
            // All three dots are restyled: dot 3 yellow, dots 1 and 2 grey, and only the step
            // three button row stays visible.
            case 3:
                ((ImageView) this.findCachedViewById(R.id.ivPoint3)).setImageResource(R.drawable.point_yellow_circle);
                ((TextView) this.findCachedViewById(R.id.tvText3)).setTextColor(this.getResources().getColor(R.color.color_fffed70f));
                ((ImageView) this.findCachedViewById(R.id.ivPoint1)).setImageResource(R.drawable.point_color_6b6b6b_circle);
                ((ImageView) this.findCachedViewById(R.id.ivPoint2)).setImageResource(R.drawable.point_color_6b6b6b_circle);
                ((TextView) this.findCachedViewById(R.id.tvText1)).setTextColor(this.getResources().getColor(R.color.color_333333));
                ((TextView) this.findCachedViewById(R.id.tvText2)).setTextColor(this.getResources().getColor(R.color.color_333333));
                layout = (LinearLayout) this.findCachedViewById(R.id.llStep3);
                layout.setVisibility(View.VISIBLE);
                textView = (TextView) this.findCachedViewById(R.id.tvNext1);
                textView.setVisibility(View.GONE);
                layout = (LinearLayout) this.findCachedViewById(R.id.llStep2);
                layout.setVisibility(View.GONE);
                textView = (TextView) this.findCachedViewById(R.id.fastInfo);
                textView.setVisibility(View.INVISIBLE);
                break;
            // The same visibility changes as case 2, with no dot changes; as the last case it
            // needs no break.
            case 4:
                textView = (TextView) this.findCachedViewById(R.id.tvNext1);
                textView.setVisibility(View.GONE);
                layout = (LinearLayout) this.findCachedViewById(R.id.llStep2);
                layout.setVisibility(View.VISIBLE);
                layout = (LinearLayout) this.findCachedViewById(R.id.llStep3);
                layout.setVisibility(View.GONE);
                textView = (TextView) this.findCachedViewById(R.id.fastInfo);
                textView.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    @NotNull
    public CompleteInfoPresenter initPresenter() {
        // Returns a new presenter instance on each call.
        return new CompleteInfoPresenter();
    }

    @Override
    @NotNull
    public String getTitleText() {
        // The title is empty.
        return "";
    }

    @Override
    public int getLayoutId() {
        // The layout that holds the viewPager, the step rows and every button id used here.
        return R.layout.activity_complete_new_info;
    }

    /**
     * Has an empty body, so calling it has no effect.
     */
    public final void emptyStep() {
    }

    /**
     * A null bean and a bean with a null or empty province id both go to the add-examination
     * route; a non-empty id, for example "11", goes to the main route.
     */
    public final void navigateAfterExamination(@Nullable ExaminationBean examinationBean) {
        CharSequence provinceId;
        if (examinationBean != null) {
            provinceId = examinationBean.getProvinceId();
        } else {
            provinceId = null;
        }

        boolean isEmpty = provinceId == null || provinceId.length() == 0;
        if (isEmpty) {
            ARouter.getInstance().build("/aspiration/addExamination").navigation();
        } else {
            ARouter.getInstance().build("/aspiration/aspirationMain").navigation();
        }

    }

    /**
     * Looks each id up once and then serves it from viewCache; a null lookup result is stored too,
     * but a later get still returns null, so the id is looked up again on each call.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

}
