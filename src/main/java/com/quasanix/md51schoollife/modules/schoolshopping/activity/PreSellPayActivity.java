/*
 * Shows the pre-sale payment options for one spec of a goods item and turns the chosen option plus
 * a delivery address into a confirm-order navigation. initView reads the spec, goods detail, order
 * request and title from the intent, derives preSaleType from the title and asks the presenter for
 * the option list. bindPreSellList fills the adapter and selects the first option flagged VALID,
 * storing its id and price. Tapping tvPay asks the presenter for the default address; an address
 * passed to onAddressSelected or carried by an AddAddressPreEvent goes through confirmOrder, which
 * completes orderRequest and routes to /app/confirmOrder.
 */
package com.quasanix.md51schoollife.modules.schoolshopping.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.common.base.activity.BaseMVPCompatActivity;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.AddressBean;
import com.quasanix.md51schoollife.bean.GoodSpecBean;
import com.quasanix.md51schoollife.bean.GoodsDetailBean;
import com.quasanix.md51schoollife.bean.PreSellPayBean;
import com.quasanix.md51schoollife.bean.request.PaymentOrderRequest;
import com.quasanix.md51schoollife.event.AddAddressPreEvent;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.CommodityDetail.CommodityDetailActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.PreSellPayAdapter2;
import unnamed.PreSellPayPresenter;

/**
 * Registered with ARouter under this path, so callers open it by path and must pass the intent
 * extras read in initView.
 */
@Route(path = "/app/PreSellPayActivity")
public class PreSellPayActivity extends BaseMVPCompatActivity<PreSellPayPresenter>{

    @BindView(R.id.toolBarTitle)
    public TextView toolBarTitle;
    @BindView(R.id.recyclerPreSellView)
    public RecyclerView recyclerPreSellView;
    @BindView(R.id.ll_root)
    public RelativeLayout llRoot;
    @BindView(R.id.tvPay)
    public TextView tvPay;

    /**
     * Built on the first showAddressDialog call and reused for later calls.
     */
    public PopupWindow addressPopup;
    /**
     * Backing list for the adapter; cleared and refilled on each non-empty bindPreSellList.
     */
    public List<PreSellPayBean> preSellPayList = new ArrayList<>();
    public PreSellPayAdapter2 preSellAdapter;
    public boolean useShell;
    public GoodSpecBean goodSpec;
    public GoodsDetailBean goodsDetail;
    /**
     * validSpecId and selectedPrice hold the option chosen in bindPreSellList and stay null until
     * a VALID option arrives.
     */
    public String validSpecId;
    public String preSaleType;
    public PaymentOrderRequest orderRequest;
    public String selectedPrice;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pre_sell_pay;
    }

    @Override
    public String getTitleText() {
        return "";
    }

    public void showAddressDialog() {
        if (addressPopup == null) {
            View inflate = View.inflate(this, R.layout.dialog_address_setting, null);
            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT; passing true makes the popup focusable,
            // and together with the background drawable and outside-touchable flag it lets a tap
            // outside dismiss it.
            addressPopup = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, -2, true);
            addressPopup.setOutsideTouchable(true);
            addressPopup.setBackgroundDrawable(new ColorDrawable());
            inflate.findViewById(R.id.tv_no_set).setOnClickListener(view -> addressPopup.dismiss());
            inflate.findViewById(R.id.tv_set)
                    .setOnClickListener(view -> {
                        ARouter.getInstance().build("/app/addAddress")
                                .withString("from", CommodityDetailActivity.class.getSimpleName())
                        .withString("type","2")
                                .navigation();
                        addressPopup.dismiss();
                    });
            // backAlpha(1) runs on every dismiss, whether from a button or an outside touch,
            // undoing the backAlpha(0.6f) applied before each show.
            addressPopup.setOnDismissListener(() -> backAlpha(1));
        }
        backAlpha(0.6f);
        addressPopup.showAtLocation(llRoot, Gravity.CENTER, 0, 0);
    }

    public final void initRecyclerView() {
        recyclerPreSellView.setLayoutManager(new LinearLayoutManager(activity));
        preSellAdapter = new PreSellPayAdapter2(activity);
        recyclerPreSellView.setAdapter(preSellAdapter);
    }


    @Subscribe
    public void addPreAddress(AddAddressPreEvent type) {
        AddressBean adBean = type.getAddress();
        confirmOrder(adBean);
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        // EventBus throws if a subscriber registers twice, so registration is skipped when already
        // done.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        String type = getIntent().getStringExtra("type");
        useShell = getIntent().getBooleanExtra("useShell", false);
        orderRequest = getIntent().getParcelableExtra("orderRequest");
        goodSpec = getIntent().getParcelableExtra("goodSpecBean");
        goodsDetail = getIntent().getParcelableExtra("goodDetailBean");

        toolBarTitle.setText(type);
        initRecyclerView();
    // Any title other than the full-payment literal selects INSTALLMENT.
    if (type.equals("全款预售")) {
        preSaleType = "FULL";
    } else {
        preSaleType = "INSTALLMENT";
    }
        // goodSpec and orderRequest are dereferenced here, so both extras must be present in the
        // intent.
        final String goodStockSpecPreId = goodSpec.getGoodStockSpecId();
        mPresenter.loadPreSaleList(goodStockSpecPreId, preSaleType,orderRequest.getBuyNumber());
    }

    public void bindPreSellList(List<PreSellPayBean> list) {
        // An empty list returns early, leaving the earlier options, selection and button state
        // unchanged.
        if (list.size() == 0) {
            return;
        }
        preSellPayList.clear();
        preSellPayList.addAll(list);
        preSellAdapter.setNewData(preSellPayList);
        // Select the first valid pre-sale option
        for (int i = 0; i < list.size(); i++) {
            String validFlag = list.get(i).getValidFlag();
            if(!(TextUtils.isEmpty(validFlag)) && "VALID".equals(validFlag)){
                validSpecId = list.get(i).getId();
                selectedPrice = list.get(i).getPrice();
                // With price 25.00 and buy number 2, the button reads the confirm label followed
                // by (¥25.00 x 2).
                tvPay.setText("确认订单（¥"+selectedPrice+" x "+orderRequest.getBuyNumber()+")");
                tvPay.setClickable(true);
                tvPay.setBackgroundResource(R.drawable.img_button_press);
                break;
            }
        }
                // Falls back to the unavailable label only when the button text is still blank,
                // which requires both that no option was VALID and that the button had no text
                // before.
                if (TextUtils.isEmpty(tvPay.getText().toString().trim())){
                    tvPay.setText("无法购买");
                tvPay.setClickable(false);
                tvPay.setBackgroundResource(R.drawable.img_button_normal);
        }

    }

    @OnClick(R.id.tvPay)
    public void onViewClicked() {
        // Only starts the address lookup; the order itself is confirmed later in confirmOrder once
        // an address is supplied.
        mPresenter.loadDefaultAddress();
    }


    public void onAddressSelected(AddressBean addressBean) {
        confirmOrder(addressBean);
    }

    @NonNull
    @Override
    public PreSellPayPresenter initPresenter() {
        return new PreSellPayPresenter();
    }
    public final void confirmOrder(AddressBean addressBean) {
        // orderRequest is filled before the null check below, so it is changed even when
        // navigation is refused.
        orderRequest.setAddressId(addressBean.getId());
        orderRequest.setGoodStockSpecPreId(validSpecId);
        orderRequest.setPreSaleType(preSaleType);

        if (goodSpec != null && goodsDetail != null) {
            // The spec's price is replaced with the chosen pre-sale price so the next screen
            // receives that price.
            goodSpec.setPrice(selectedPrice);
            ARouter.getInstance().build("/app/confirmOrder")
                    .withParcelable("orderRequest",orderRequest)
                    .withParcelable("addressbean",addressBean)
                    .withBoolean("useShell",useShell )
                    .withParcelable("goodSpecBean",goodSpec)
                    .withParcelable("goodDetailBean",goodsDetail)
                    .navigation();
        } else {
            ToastUtils.showToast("数据异常，请稍后再试");
        }
    }



}
