/*
 * Extends the base activity with a presenter. initData creates it through initPresenter and
 * attaches this activity and the shared RxManager before setupToolbar and initView run. onDestroy
 * detaches it after the base cleanup.
 */
package com.quasanix.common.base.activity;

import androidx.annotation.NonNull;

import com.quasanix.common.base.BasePresenter;

public abstract class BaseMVPCompatActivity<P extends BasePresenter> extends BaseCompatActivity {

    public P mPresenter;

    @Override
    public void initData() {
        super.initData();
        mPresenter = initPresenter();
        if (mPresenter != null) {
            mPresenter.attachMV(this, mRxManager);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachMV();
        }
    }

    @NonNull
    public abstract P initPresenter();

}
