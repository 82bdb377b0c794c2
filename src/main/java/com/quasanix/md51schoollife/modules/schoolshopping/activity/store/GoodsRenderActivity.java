/*
 * Hosts a single goods-management fragment chosen by the intent's "type" extra. "purchase" shows
 * GoodsManageFragment, while "sale" and "unsale" share GoodsManageFragment2. Each fragment is
 * created with the store id and the type and added to frame_goods, and each type sets its own
 * title. Both extras are required, and initView throws if either is missing. Any other type leaves
 * the frame empty and the title blank.
 */
package com.quasanix.md51schoollife.modules.schoolshopping.activity.store;

import android.os.Bundle;

import com.quasanix.common.base.activity.BaseCompatActivity;
import com.quasanix.md51schoollife.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.GoodsManageFragment;
import unnamed.GoodsManageFragment2;

/**
 * Both fields are assigned in initView from required intent extras.
 */
public final class GoodsRenderActivity extends BaseCompatActivity {

    @NotNull
    public String mRenderType;
    @NotNull
    public String mStoreId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_manage_render;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        String renderType = getIntent().getStringExtra("type");
        if (renderType == null) {
            throw new NullPointerException();
        }
        mRenderType = renderType;
        String storeId = getIntent().getStringExtra("storeId");
        if (storeId == null) {
            throw new NullPointerException();
        }
        mStoreId = storeId;
        // The type string chooses both the title and the fragment class; "sale" and "unsale"
        // differ only in title and in the type handed to the fragment.
        switch (mRenderType) {
            case "purchase":
                mTitleText.setText("采购商品");
                // The fragment is added only on a fresh start. After recreation the fragment
                // manager restores the existing one, and adding another would stack a second copy
                // in frame_goods.
                if (savedInstanceState == null)
                getSupportFragmentManager().beginTransaction().
                        add(R.id.frame_goods, GoodsManageFragment.Companion.newInstance(mStoreId, mRenderType)).
                        commit();
                break;
            case "sale":
                mTitleText.setText("商品出售");
                if (savedInstanceState == null)
                getSupportFragmentManager().beginTransaction().
                        add(R.id.frame_goods, GoodsManageFragment2.Companion.newInstance(mStoreId, mRenderType)).
                        commit();
                break;
            case "unsale":
                mTitleText.setText("商品停售");
                if (savedInstanceState == null)
                getSupportFragmentManager().beginTransaction().
                        add(R.id.frame_goods, GoodsManageFragment2.Companion.newInstance(mStoreId, mRenderType)).
                        commit();
                break;
            default:
                break;
        }
    }

    @Override
    @NotNull
    public String getTitleText() {
        // The base title stays blank here because initView sets the real title for each type.
        return "";
    }

}
