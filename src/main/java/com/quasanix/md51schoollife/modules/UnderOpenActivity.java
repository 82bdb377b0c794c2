/*
 * Shows a placeholder page for features not yet open. The toolbar title comes from the "title"
 * intent extra, with a fixed default when it is absent.
 */
package com.quasanix.md51schoollife.modules;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quasanix.common.base.activity.BaseCompatActivity;
import com.quasanix.md51schoollife.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 未开放功能页
 */
@Route(path = "/app/underOpen")
public final class UnderOpenActivity extends BaseCompatActivity {

    public String title;
    @NotNull
    @Override
    public String getTitleText() {
        // Only null falls back to the default; an empty extra string is shown as is.
        return title == null ? "自涞" : title;
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        // A missing intent is treated like a missing extra, leaving title null.
        title = intent != null ? intent.getStringExtra("title") : null;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_under_open;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

    }

}
