/*
 * Shows a request form with purpose, amount, account details and a note, checks it and posts it to
 * the server. initData injects orgId through ARouter and attaches text watchers to the five
 * required fields. refreshFlowVisibility, also exposed through the static updateFlowVisibility,
 * swaps the hint text for the flow panel once all five hold non-blank text. initView wires the
 * toolbar submit action and builds the account-type popup, whose click and dismiss listeners
 * receive this activity. On submit, checkInput must report no problem before submitApply gathers
 * the fields and orgId into a map and sends them through WorkService.applyAmount.
 */
package com.quasanix.work.approval;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.work.R;
import com.quasanix.work.R2;
import com.quasanix.work.api.WorkService;

import java.util.HashMap;
import java.util.Map;

import unnamed.PaymentAlipayClickListener;
import unnamed.PaymentAmountTextWatcher;
import unnamed.PaymentClickListener;
import unnamed.PaymentAccountTypeClickListener;
import unnamed.PaymentDismissListener;
import unnamed.PaymentObserver;
import unnamed.PaymentTextWatcher;

@Route(path = "/work/Payment")
public class PaymentActivity extends BaseCompatActivity {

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
    @BindView(R2.id.tv_desc)
    public TextView tvdesc;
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
    @BindView(R2.id.tv_account_type)
    public TextView tvAccountType;
    @BindView(R2.id.et_remark)
    public EditText etRemark;

    @BindView(R2.id.fl_flow)
    public FrameLayout fl_flow;
    /**
     * The account-type chooser is built once in initView and handed to other classes through
     * getPopupWindow.
     */
    public PopupWindow popupWindow;

    /**
     * Filled by the ARouter Autowired helper from the "orgId" Intent extra. It stays null until
     * inject runs in initData, and also stays null when the extra is absent.
     */
    @Autowired(name = "orgId")
    public String orgId;

    // Accessors used by the listener classes
    public static void updateFlowVisibility(PaymentActivity activity) {
        // Static entry point that lets code outside the activity run the same visibility refresh
        // as the instance method.
        activity.refreshFlowVisibility();
    }

    public static PopupWindow getPopupWindow(PaymentActivity activity) {
        return activity.popupWindow;
    }

    public final void submitApply() {
        // Values are the raw, untrimmed text of each view, so an amount typed as " 500" is sent
        // with its leading space.
        Map<String, Object> maps = new HashMap<>();
        maps.put("applyFee", etApplyAmount.getText().toString());
        maps.put("purpose", etUse.getText().toString());
        maps.put("account", etAccount.getText().toString());
        maps.put("accountName", etAccountName.getText().toString());
        maps.put("accountType", tvAccountType.getText().toString());
        maps.put("note", etRemark.getText().toString());
        // orgId goes both into the body map and in as the separate first argument of applyAmount.
        maps.put("orgId", orgId);
        // The dialog is shown before the request is built. PaymentObserver receives this activity
        // and mRxManager to handle the response.
        showProgressDialog("提交中");
        NetworkManager.getRetrofit().create(WorkService.class).applyAmount(orgId, maps)
                .compose(RxHelper.applySchedulers())
                .subscribe(new PaymentObserver(this, mRxManager));
    }

    /**
     * One shared watcher instance serves the four non-amount fields registered in initData.
     */
    public TextWatcher textWatcher = new PaymentTextWatcher(this);

    @Override
    public int getLayoutId() {
        // The resubmit screen uses this same layout, so both activities bind the same view ids.
        return R.layout.activity_with_loan;
    }

    @Override
    public void initData() {
        super.initData();
        // Injection must run before submitApply reads orgId; until then orgId is null.
        ARouter.getInstance().inject(this);
        etUse.addTextChangedListener(textWatcher);
        etAccountName.addTextChangedListener(textWatcher);
        etAccount.addTextChangedListener(textWatcher);
        tvAccountType.addTextChangedListener(textWatcher);
        // The amount field gets its own watcher type instead of the shared textWatcher.
        etApplyAmount.addTextChangedListener(new PaymentAmountTextWatcher(this));
    }

    public final void refreshFlowVisibility() {
        // Each field is trimmed, so whitespace-only input counts as empty. For example, an amount
        // of "   " keeps the hint shown and the flow panel hidden. The remark field takes no part
        // in this check.
        if (TextUtils.isEmpty(etUse.getText().toString().trim()) || TextUtils.isEmpty(etAccountName.getText().toString().trim())
                || TextUtils.isEmpty(etAccount.getText().toString().trim()) || TextUtils.isEmpty(tvAccountType.getText().toString().trim())
                || TextUtils.isEmpty(etApplyAmount.getText().toString().trim())) {
            tvdesc.setVisibility(View.VISIBLE);
            fl_flow.setVisibility(View.GONE);
        } else {
            tvdesc.setVisibility(View.GONE);
            fl_flow.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public String getTitleText() {
        return "用款申请";
    }

    /**
     * Returns true when a problem was found and toasted, and false when the form may be submitted.
     * Fields are checked in screen order and only the first problem is reported. Emptiness here is
     * tested without trimming, except for the amount, which is parsed trimmed below.
     */
    public final boolean checkInput() {
        if (TextUtils.isEmpty(etUse.getText().toString())){
            ToastUtils.showToast("请输入资金用途");
        }else if (TextUtils.isEmpty(etApplyAmount.getText().toString().trim())){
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
        // checkInput returns true when it has already toasted a problem, so the click stops there;
        // otherwise submitApply posts the form.
        setRightTitle("提交", v -> {
            if (checkInput()){
                return;
            }
            submitApply();
        });


        // The popup content is inflated with no parent. The PopupWindow below then sizes it to
        // full width and wrap-content height.
        View views = View.inflate(this, R.layout.popup_account_type, null);

        View weixin = views.findViewById(R.id.tv_weixin);
        View zhifubao = views.findViewById(R.id.tv_zhifubao);
        // Each option in the popup gets its own listener, and each listener holds this activity.
        weixin.setOnClickListener(new PaymentClickListener(this));
        zhifubao.setOnClickListener(new PaymentAlipayClickListener(this));
        popupWindow = new PopupWindow(views, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable, having a non-null background and being outside-touchable together let a
        // tap outside the popup dismiss it.
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.PopupWindowStyle); //设置动画
        popupWindow.setOnDismissListener(new PaymentDismissListener(this));
        // UserManager.getUserInfo() must return a user here, or this call throws
        // NullPointerException.
        tvName.setText(UserManager.getUserInfo().getNickName());
        // The account type is a plain TextView with a click listener rather than an editable
        // field.
        tvAccountType.setOnClickListener(new PaymentAccountTypeClickListener(this));
    }
}
