/*
 * Adds a presenter to the base fragment. The subclass's initPresenter result is created during
 * initData, before initUI, and attached to this view and the shared mRxManager. It is detached
 * after the base onDestroy has released bindings and subscriptions. The progress-dialog methods
 * repeat the base versions unchanged.
 */
package com.quasanix.common.base.fragment;

import androidx.annotation.NonNull;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.widget.TipDialog;

public abstract class BaseMVPCompatFragment<P extends BasePresenter> extends BaseCompatFragment {
    public P mPresenter;

    @NonNull
    public abstract P initPresenter();

    @Override
    public void initData() {
        super.initData();
        // Created here, not in onCreate, so the presenter already exists when initUI runs; a null
        // result is tolerated and simply skipped.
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

    @Override
    public void showProgressDialog(String msg) {
        hideProgressDialog();
        tipDialog = null;
        tipDialog = new TipDialog.Builder(activity)
                .setTipWord(msg)
                .setIconType(1)
                .create();
        tipDialog.show();
    }

    @Override
    public void hideProgressDialog() {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }
}
