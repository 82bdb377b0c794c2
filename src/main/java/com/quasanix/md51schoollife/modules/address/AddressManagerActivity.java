/*
 * Lists the user's saved addresses and lets them add, delete or, when opened for order
 * confirmation, pick one. initData sets up the list, empty view and adapter, wires the delete and
 * item-click listeners, and loads the list from the server; AddressListObserver receives that
 * response. An UpdateAddressEvent triggers a full reload, and deleteAddress2 sends one id while
 * handing the row position to DeleteAddressObserver.
 */
package com.quasanix.md51schoollife.modules.address;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.chat.R;
import com.quasanix.common.base.activity.BaseCompatActivity;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.common.widget.SlideRecyclerView;
import com.quasanix.md51schoollife.bean.AddressBean;
import com.quasanix.md51schoollife.event.UpdateAddressEvent;
import com.quasanix.md51schoollife.http.ApiService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.AddressAdapter;
import unnamed.AddressListObserver;
import unnamed.DeleteAddressObserver;

// 地址管理
@Route(path = "/app/addressManager")
public class AddressManagerActivity extends BaseCompatActivity {
    /**
     * iv_back resolves through the imported com.quasanix.chat.R, while the other ids and layouts
     * name com.quasanix.md51schoollife.R in full.
     */
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(com.quasanix.md51schoollife.R.id.tv_add_address)
    public TextView tvAddAddress;
    @BindView(com.quasanix.md51schoollife.R.id.rv_address)
    public SlideRecyclerView rvAddress;
    /**
     * Compared with "confirmOrder" by calling equals on the literal, so a null value simply
     * disables picking.
     */
    @Autowired
    public String from; // 来源，为 confirmOrder 时点击地址返回所选地址
    /**
     * Passed to the adapter and indexed by position in both listeners, so the rows and this list
     * must stay in the same order.
     */
    public List<AddressBean> addresses;
    public AddressAdapter adapter;
    public View emptyView;

    public static List getAddresses(AddressManagerActivity activity) {
        return activity.addresses;
    }

    public static AddressAdapter getAdapter(AddressManagerActivity activity) {
        return activity.adapter;
    }

    public static View getEmptyView(AddressManagerActivity activity) {
        return activity.emptyView;
    }

    @Override
    public int getLayoutId() {
        return com.quasanix.md51schoollife.R.layout.activity_address_manager;
    }
    @Override
    public void initData() {
        super.initData();
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ARouter.getInstance().inject(this);
        addresses = new ArrayList<>();
        emptyView = View.inflate(this, com.quasanix.md51schoollife.R.layout.view_empty, null);
        adapter = new AddressAdapter(com.quasanix.md51schoollife.R.layout.recycler_item_address, addresses);
        // The position is read at the moment of deletion, and the id comes from addresses at that
        // index; the same position is then passed on to the delete observer.
        adapter.setOnDeleteListener(position -> deleteAddress2(addresses.get(position).getId(),position));
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if ("confirmOrder".equals(from)) {
                AddressBean addressBean = addresses.get(position);
                Intent intent = new Intent();
                // AddressBean travels as an Intent extra under "addressbean"; the caller that
                // started this screen for a result reads it back from that key.
                intent.putExtra("addressbean", addressBean);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
        rvAddress.setLayoutManager(new LinearLayoutManager(this));
        rvAddress.setAdapter(adapter);
        // Runs last, after the adapter is attached, so the response has a list and an adapter to
        // fill.
        loadAddresses();
    }

    public final void loadAddresses(){
        NetworkManager.getRetrofit().create(ApiService.class).getAddressList()
                .compose(RxHelper.applySchedulers())
                .subscribe(new AddressListObserver(this,mRxManager));
    }
    @OnClick({R.id.iv_back, com.quasanix.md51schoollife.R.id.tv_add_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case com.quasanix.md51schoollife.R.id.tv_add_address:
                // Navigates with no extras, so AddAddressActivity sees a null id and opens in add
                // mode.
                ARouter.getInstance().build("/app/addAddress").navigation();
                break;
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Subscribe
    public void updateAddress(UpdateAddressEvent event){
        // Reloads the whole list instead of patching a single row.
        loadAddresses();
    }

    /**
     * Sends only the id to the server; the position goes only to DeleteAddressObserver.
     */
    public final void deleteAddress2(String id, int position) {
        Map<String, Object> params = new HashMap<>();

        params.put("id", id);
        NetworkManager.getRetrofit().create(ApiService.class).deleteAddress(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new DeleteAddressObserver(this,mRxManager,position));
    }
}
