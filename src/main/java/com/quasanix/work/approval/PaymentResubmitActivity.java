/*
 * Reopens the request form prefilled from an AmountApplyBean passed in the Intent and posts it.
 * initData injects orgId and registers the activity with ActivityListManager. When a bean is
 * present, initData also copies its purpose, amount, account details and note into the fields and
 * shows the flow panel. initView wires the submit action and the account-type popup. Submission
 * runs checkInput first and, if no problem is reported, submitApply sends the fields and orgId
 * through WorkService.applyAmount; unlike the fresh form, only the amount field carries a text
 * watcher.
 */
package com.quasanix.work.approval;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.common.base.activity.BaseCompatActivity;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.http.UserManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.common.utils.ActivityListManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.work.R;
import com.quasanix.work.R2;
import com.quasanix.work.api.WorkService;
import com.quasanix.work.bean.AmountApplyBean;

import java.util.HashMap;
import java.util.Map;

import unnamed.PaymentResubmitAccountTypeClickListener;
import unnamed.PaymentResubmitDismissListener;
import unnamed.PaymentResubmitObserver;
import unnamed.AccountTypeClickListener;
import unnamed.PaymentResubmitAlipayClickListener;
import unnamed.AmountInputWatcher;

@Route(path = "/work/PaymentResubmit")
public class PaymentResubmitActivity extends BaseCompatActivity {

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
    @BindView(R2.id.tv_name)
    public TextView tvName;
    @BindView(R2.id.et_use)
    public EditText etUse;
    @BindView(R2.id.et_apply_amount)
    public EditText etApplyAmount;
    @BindView(R2.id.et_account_name)
    public EditText etAccountName;
    @BindView(R2.id.ll_root)
    public LinearLayout llroot;
    @BindView(R2.id.et_account)
    public EditText etAccount;
    @BindView(R2.id.et_remark)
    public EditText etRemark;
    //申请信息
    public AmountApplyBean detailBean;

    @BindView(R2.id.tv_account_type)
    public TextView tvAccountType;

    @BindView(R2.id.fl_flow)
    public FrameLayout fl_flow;

    @BindView(R2.id.tv_desc)
    public TextView tvdesc;

    /**
     * The account-type chooser is created in initView and exposed to other classes through
     * getPopupWindow.
     */
    public PopupWindow popupWindow;

    /**
     * Set by ARouter from the "orgId" extra during initData. It is null before that, or when the
     * extra is missing.
     */
    @Autowired(name = "orgId")
    public String orgId;

    // Accessor used by the listener classes
    public static PopupWindow getPopupWindow(PaymentResubmitActivity activity) {
        return activity.popupWindow;
    }

    public final void submitApply(){
        Map<String,Object> maps = new HashMap<>();
        // Text is sent untrimmed, and the amount goes out as it currently reads in the field.
        maps.put("applyFee",etApplyAmount.getText().toString());
        maps.put("purpose",etUse.getText().toString());
        maps.put("account",etAccount.getText().toString());
        maps.put("accountName",etAccountName.getText().toString());
        maps.put("accountType",tvAccountType.getText().toString());
        maps.put("note",etRemark.getText().toString());
        // orgId is sent twice: once inside this body map and once as the first argument of
        // applyAmount.
        maps.put("orgId",orgId);
        // The dialog appears before the request starts. PaymentResubmitObserver gets this activity
        // and mRxManager to handle the outcome.
        showProgressDialog("提交中");
        NetworkManager.getRetrofit().create(WorkService.class).applyAmount(orgId,maps)
                .compose(RxHelper.applySchedulers())
                .subscribe(new PaymentResubmitObserver(this,mRxManager));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_with_loan;
    }

    @Override
    public void initData() {
        super.initData();
        ARouter.getInstance().inject(this);
        // getSerializableExtra yields null when no "detailBean" extra was passed. The fields then
        // start empty and the flow panel keeps whatever visibility the layout gives it.
        detailBean = (AmountApplyBean) getIntent().getSerializableExtra("detailBean");
        // Adds this activity to ActivityListManager's shared list.
        ActivityListManager.getInstance().pushActivity(this);
        if (detailBean != null){
            // With a bean present, the flow panel is shown and the hint hidden without checking
            // the copied values.
            fl_flow.setVisibility(View.VISIBLE);
            tvdesc.setVisibility(View.GONE);
            etUse.setText(detailBean.getPurpose());
            // The stored fee passes through subZeroAndDot before it is displayed.
            etApplyAmount.setText(subZeroAndDot(detailBean.getApplyFee()));
            etAccountName.setText(detailBean.getAccountName());
            etAccount.setText(detailBean.getAccount());
            tvAccountType.setText(detailBean.getAccountType());
            etRemark.setText(detailBean.getNote());
        }
        // The watcher is attached after the prefill, so the setText calls above do not reach
        // AmountInputWatcher; only later edits do.
        etApplyAmount.addTextChangedListener(new AmountInputWatcher(this));
    }

    @Override
    public String getTitleText() {
        return "用款申请";
    }

    public final boolean checkInput(){
        // The emptiness checks here use untrimmed text, so a field holding only spaces passes
        // them.
        if (TextUtils.isEmpty(etUse.getText().toString())){
            ToastUtils.showToast("请输入资金用途");
        }else if (TextUtils.isEmpty(etApplyAmount.getText().toString())){
            ToastUtils.showToast("请输入申请金额");
        }else if (TextUtils.isEmpty(etAccountName.getText().toString())){
            ToastUtils.showToast("请输入账户名称");
        }else if (TextUtils.isEmpty(etAccount.getText().toString())){
            ToastUtils.showToast("请输入打款账户");
        }else if (TextUtils.isEmpty(tvAccountType.getText().toString())){
            ToastUtils.showToast("请选择账号类型");
        }else if (Double.valueOf(etApplyAmount.getText().toString().trim()) > 10000){
            ToastUtils.showToast("单次申请金额最高10000元");
        }else {
            return false;
        }
        return true;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setRightTitle("提交", v -> {
            // A true result means a problem was already toasted, so the click ends without
            // submitting.
            if (checkInput()){
                return;
            }
            submitApply();
        });

        // The popup view is inflated without a parent and wrapped below in a full-width,
        // wrap-content PopupWindow.
        View views = View.inflate(this, R.layout.popup_account_type, null);

        View weixin = views.findViewById(R.id.tv_weixin);
        View zhifubao = views.findViewById(R.id.tv_zhifubao);
        weixin.setOnClickListener(new AccountTypeClickListener(this));
        zhifubao.setOnClickListener(new PaymentResubmitAlipayClickListener(this));
        popupWindow = new PopupWindow(views, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focus, a non-null background and outside-touchable together let an outside tap close the
        // popup.
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.PopupWindowStyle); //设置动画
        popupWindow.setOnDismissListener(new PaymentResubmitDismissListener(this));
        // UserManager.getUserInfo() must return a user, or this call throws NullPointerException.
        tvName.setText(UserManager.getUserInfo().getNickName());
        //账户类型
        tvAccountType.setOnClickListener(new PaymentResubmitAccountTypeClickListener(this));
    }
}
