/*
 * Hosts a BatchFragment in frame_batch on a screen whose title is "批次线".
 */
package com.quasanix.aspiration.modules.university.activity;

import android.os.Bundle;

import com.quasanix.aspiration.R;
import com.quasanix.common.base.activity.BaseCompatActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.BatchFragment;

/**
 * 批次线
 */
public final class BatchLineActivity extends BaseCompatActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_batch_line;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Only on first creation, because after recreation the fragment manager restores the
        // earlier BatchFragment.
        if (savedInstanceState == null) {
            this.getSupportFragmentManager().beginTransaction().add(R.id.frame_batch, new BatchFragment()).commit();
        }
    }

    @Override
    @NotNull
    public String getTitleText() {
        return "批次线";
    }
}
