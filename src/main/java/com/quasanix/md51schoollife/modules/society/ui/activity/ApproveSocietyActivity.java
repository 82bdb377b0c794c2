/*
 * Lets a user apply to lead an existing organization: the screen shows the organization's name,
 * logo, founding date and school or province, collects the applicant's name and phone, and asks
 * for confirmation before applying. initData reads the organization id, name, logo and type from
 * the launching intent, starts a user-info request and asks the presenter for the organization
 * details, which showOrgInfo puts on screen. Text watchers on the two inputs are wired in
 * initView, and updateCreateButton turns the button grey or yellow by asking canSubmit. A click
 * runs collectFormParams to fill the shared params map, and showConfirmDialog hands that map to
 * the confirm listener; onApplySuccess broadcasts an event and closes the screen.
 */
package com.quasanix.md51schoollife.modules.society.ui.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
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
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.base.activity.BaseMVPCompatActivity;
import com.quasanix.common.bean.UserInfoBean;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.common.utils.ScreenUtils;
import com.quasanix.common.utils.StringUtils;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.OrgInfo;
import com.quasanix.md51schoollife.event.CreateSocietySuccessEvent;
import com.quasanix.md51schoollife.http.ApiService;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import unnamed.ApplicantNameWatcher;
import unnamed.ApproveDialogClickListener;
import unnamed.ApproveSocietyCancelClickListener;
import unnamed.ApproveSearchWatcher;
import unnamed.ApproveSocietyObserver;
import unnamed.ApproveSocietyPresenter;
import unnamed.NameInputFilter;

/**
 * Reachable through ARouter at this path; the generic argument ties the screen to
 * ApproveSocietyPresenter, which initPresenter creates and which is used here through the
 * inherited mPresenter field.
 */
@Route(path = "/app/approveSociety")
public class ApproveSocietyActivity extends BaseMVPCompatActivity<ApproveSocietyPresenter> {




    /**创建按钮*/
    @BindView(R.id.tvCreateSociety)
    public TextView tvCreateSociety;



    /**
     * Applicant name; initView limits it to 15 characters behind NameInputFilter, and both
     * canSubmit and collectFormParams require it to be non-empty.
     */
    @BindView(R.id.edApplicantName)
    public EditText edApplicantName;
    /**
     * Phone number; this class only checks that it is non-empty, with no format check.
     */
    @BindView(R.id.edPhone)
    public EditText edPhone;
    @BindView(R.id.tvCollegeSelect)
    public TextView tvCollegeSelect;
    /**
     * Divider that setSocietyType shows or hides together with llCollegeSelect.
     */
    @BindView(R.id.llCollegediver)
    public View llCollegediver;



    /**学校选择布局*/
    @BindView(R.id.llCollegeSelect)
    public LinearLayout llCollegeSelect;

    @BindView(R.id.tvTime)
    public TextView tvTime;

    @BindView(R.id.ivCirLogo)
    public CircleImageView ivCirLogo;
    /**
     * Shows the organization name from the intent; its text is also what showConfirmDialog quotes
     * in the confirmation message.
     */
    @BindView(R.id.edSocietName)
    public TextView edSocietName;
    /**组织logoUrl*/
    public String logoUrl;

    @BindView(R.id.llrootView)
    public RelativeLayout llrootView;
    /**
     * Organization type from the intent extra "type"; showOrgInfo compares it with COUNTY_UNION to
     * choose between province and school.
     */
    public String type;
    /**
     * Organization id from the intent; sent as "id" in params and used to request the organization
     * details.
     */
    public String orgId;
    public String name;
    /**
     * Type stored by setSocietyType; it is what updateCreateButton and the click handler pass on
     * to canSubmit and collectFormParams.
     */
    public String societyType;


    /**日期*/
    public String openTime;
    @BindView(R.id.llEstablished)
    public LinearLayout llEstablished;
    @BindView(R.id.llSocietyType)
    public LinearLayout llSocietyType;
    @BindView(R.id.tvSocietyType)
    public TextView tvSocietyType;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.text_title)
    public TextView textTitle;
    @BindView(R.id.right_text)
    public TextView rightText;
    @BindView(R.id.right_icon)
    public ImageView rightIcon;
    @BindView(R.id.toolbar_line)
    public View toolbarLine;

    /**
     * Request body built by collectFormParams and passed to showConfirmDialog after each
     * successful collection.
     */
    public HashMap<String,Object> params = new HashMap<>();


    /**
     * Not assigned directly anywhere in this class; it is written through accessSetUserInfo and
     * read through accessUserInfo.
     */
    public UserInfoBean userInfo;

    /**供外部监听类调用的访问方法*/
    public static void accessUpdateCreateButton(ApproveSocietyActivity activity) {
        activity.updateCreateButton();
    }

    public static UserInfoBean accessUserInfo(ApproveSocietyActivity activity) {
        return activity.userInfo;
    }

    public static BasePresenter accessPresenter(ApproveSocietyActivity activity) {
        return activity.mPresenter;
    }

    /**
     * Stores the bean on the activity and returns the same reference, so a caller can assign and
     * use it in one expression.
     */
    public static UserInfoBean accessSetUserInfo(ApproveSocietyActivity activity, UserInfoBean userInfo) {
        activity.userInfo = userInfo;
        return userInfo;
    }

    /**
     * Requests the current user's info through Retrofit, with RxHelper's scheduler transform
     * applied; the observer is given this activity and mRxManager to handle the result.
     */
    public void loadUserInfo(){
        NetworkManager.getRetrofit().create(ApiService.class)
                .getUserInfo()
                .compose(RxHelper.applySchedulers())
                .subscribe(new ApproveSocietyObserver(this,mRxManager));
    }


    /**
     * 更新submit按钮状态
     */
    public final void updateCreateButton() {
        // Example: with a type set and both fields filled, the button is yellow and clickable;
        // clearing the phone makes canSubmit fail and turns it grey and unclickable.
        if (canSubmit(societyType)) {
            tvCreateSociety.setClickable(true);
            tvCreateSociety.setBackground(getResources().getDrawable(R.drawable.app_btn_yellow_default));
        } else {
            tvCreateSociety.setClickable(false);
            tvCreateSociety.setBackground(getResources().getDrawable(R.drawable.app_btn_gray));
        }
    }

    /**
     * 输入数据合法性检查,检测面板上的数据是否可以提交
     */
    public boolean canSubmit(String type) {
        // An empty or null type fails at once, whatever the fields hold; the failing field checks
        // below also make the button unclickable themselves, so calling this has a side effect
        // even outside updateCreateButton.
        if(!TextUtils.isEmpty(type)){
            if (TextUtils.isEmpty(edApplicantName.getText().toString())) {

                tvCreateSociety.setClickable(false);
                return false;
            }
            if (TextUtils.isEmpty(edPhone.getText().toString())) {

                tvCreateSociety.setClickable(false);
                return false;
            }
            return true;
        }

        return false;


    }

    /**
     * 创建参数收集
     */
    public boolean collectFormParams(String type) {

        // Cleared first so values from an earlier attempt never linger; after a failed check the
        // map holds only what was put before it, e.g. an empty name leaves just "id".
        params.clear();
        String applicantName = "";
        String mobile= "";
            params.put("id",orgId);
            applicantName = edApplicantName.getText().toString();
            if(TextUtils.isEmpty(applicantName)){
                ToastUtils.showToast("请输入申请人姓名");
                return false;
            }
            params.put("name",applicantName);
            mobile = edPhone.getText().toString();
            if(TextUtils.isEmpty(mobile)){
                ToastUtils.showToast("请输入电话号码");
                return false;
            }
            params.put("mobile",mobile);
            return true;
    }

    public void setSocietyType(String type){
        this.societyType = type;
        // The four checks are separate ifs; an unmatched or null type changes neither the label
        // nor the visibility, leaving the layout defaults. Only COUNTY_UNION shows the college row
        // and its divider.
        if("GRADE_EXAM_UNION".equals(type)){
            tvSocietyType.setText("考证");
            llCollegediver.setVisibility(View.GONE);
            llCollegeSelect.setVisibility(View.GONE);
        }
        if("PROFESSIONAL_UNION".equals(type)){
            tvSocietyType.setText("专业助学团");
            llCollegediver.setVisibility(View.GONE);
            llCollegeSelect.setVisibility(View.GONE);
        }
        if("GAME_UNION".equals(type)){
            tvSocietyType.setText("游戏");
            llCollegediver.setVisibility(View.GONE);
            llCollegeSelect.setVisibility(View.GONE);
        }
        if("COUNTY_UNION".equals(type)){
            tvSocietyType.setText("同乡同学会");
            llCollegediver.setVisibility(View.VISIBLE);
            llCollegeSelect.setVisibility(View.VISIBLE);
        }
        //组织logo
        Glide.with(activity)
                .load(logoUrl)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.icon_society_default_load)
                        .dontAnimate())
                .transform(new RoundedCorners(ScreenUtils.dp2px(activity,1.0F)))
                .into(ivCirLogo);

    }


    @Override
    @NonNull
    public ApproveSocietyPresenter initPresenter() {
        return new ApproveSocietyPresenter();
    }

    @Override
    public String getTitleText() {
        return "申请";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_society_approve;
    }

    @Override
    public void initData() {
        super.initData();



        // User info is requested before the extras are read; the organization request needs orgId,
        // so it comes after the extras.
        loadUserInfo();
        type = getIntent().getStringExtra("type");

        orgId = getIntent().getStringExtra("orgId");
        name = getIntent().getStringExtra("name");
        logoUrl = getIntent().getStringExtra("logo");
            edSocietName.setText(name);
            mPresenter.getOrgInfo2(orgId);

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        //设置申请人姓名输入框过滤器
        NameInputFilter inputFilter = new NameInputFilter(this);
        // NameInputFilter runs first, then the LengthFilter caps the name at 15 characters.
        edApplicantName.setFilters(new InputFilter[]{inputFilter,new InputFilter.LengthFilter(15)});
        // Sets the label, college row visibility and logo from the type field; if type is still
        // null at this point, no type branch matches.
        setSocietyType(type);

        // Each watcher is constructed with this activity as its only argument.
        edApplicantName.addTextChangedListener(new ApplicantNameWatcher(this));
        edPhone.addTextChangedListener(new ApproveSearchWatcher(this));
    }


    @OnClick(R.id.tvCreateSociety)
    public void onViewClicked(View view) {
        if(view.getId() == R.id.tvCreateSociety){
                // The dialog opens only when collectFormParams has filled params; on failure it
                // has already shown a toast naming the missing field.
                if(collectFormParams(societyType)){
                    showConfirmDialog(params,edSocietName.getText().toString());
                }else{
                    return;
                }
        }
    }


    public void showConfirmDialog(Map<String,Object> params,String societyName) {
        // setCancelable(false) keeps back presses and outside taps from dismissing it, so the user
        // must choose confirm or cancel; confirm hands its listener the params map.
        AlertDialog.Builder alterDialog = new AlertDialog.Builder(activity, R.style.BDAlertDialog);
        alterDialog.setTitle("温馨提示")
                .setMessage("确认申请成为 \"" + societyName + "\"的团长?")
                .setPositiveButton("确认", new ApproveDialogClickListener(this, params))
                .setNegativeButton("取消", new ApproveSocietyCancelClickListener(this))
                .setCancelable(false)
                .show();
    }

    public void showOrgInfo(OrgInfo orgInfo){
        openTime = orgInfo.getOpenTime();
        String timeStr= "";
        if(!StringUtils.isEmpty(openTime)){
            // Keeps the text before the first space, so a value holding a date and a time shows
            // only the date; when StringUtils.isEmpty reports it empty, the label is set to an
            // empty string.
            timeStr = openTime.split(" ")[0];
        }
        tvTime.setText(timeStr);// 成立时间
        // COUNTY_UNION shows the province name; every other type, including null, shows the school
        // name.
        if("COUNTY_UNION".equals(type)){
            tvCollegeSelect.setText(orgInfo.getProvinceName());
        }else{
            tvCollegeSelect.setText(orgInfo.getSchoolName());
        }
    }


    public void onApplySuccess(){
        // The event is posted before finish so subscribers to CreateSocietySuccessEvent learn of
        // the application as this screen closes.
        EventBus.getDefault().post(new CreateSocietySuccessEvent());
        ToastUtils.showToast("申请成功");
        finish();
    }
}
