/*
 * Shows one store's id, name, campus leader and campus name. initData passes the intent's
 * "storeId" extra to the presenter, and showStoreDetail copies the fields of a SchoolStoreDetail
 * into four text views.
 */
package com.quasanix.md51schoollife.modules.schoolshopping.activity.store;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.quasanix.common.base.activity.BaseMVPCompatActivity;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.SchoolStoreDetail;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.StoreDetailPresenter;

public final class StoreDetailActivity extends BaseMVPCompatActivity<StoreDetailPresenter> {
    public HashMap<Integer, View> viewCache;

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_detail;
    }

    @Override
    public void initData() {
        super.initData();
        String storeId = getIntent().getStringExtra("storeId");
        // The extra is passed on without a null check, so a missing "storeId" reaches the
        // presenter as null.
        mPresenter.loadStoreDetail(storeId);
    }

    /**
     * No view setup happens here; the text views are filled only by showStoreDetail.
     */
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

    }

    @Override
    @NotNull
    public StoreDetailPresenter initPresenter() {
        return new StoreDetailPresenter();
    }

    @Override
    @NotNull
    public String getTitleText() {
        return "店铺信息";
    }

    /**
     * Each text view gets the matching field of the store detail.
     */
    public final void showStoreDetail(@NotNull SchoolStoreDetail storeDetail) {
        ((TextView) findCachedViewById(R.id.tvStoreId)).setText(storeDetail.getStoreId());
        ((TextView) findCachedViewById(R.id.tvStoreName)).setText(storeDetail.getStoreName());
        ((TextView) findCachedViewById(R.id.tvStoreLeader)).setText(storeDetail.getCampusLeader());
        ((TextView) findCachedViewById(R.id.tv_sell_campus)).setText(storeDetail.getCampusName());
    }

    /**
     * Looks each id up with findViewById once and caches the result by id. A null result is stored
     * but reads back as a miss, so it is retried on the next call.
     */
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
