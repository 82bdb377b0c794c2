/*
 * Base for presenters that hold a view and the owner's RxManager: attachMV stores both and then
 * runs the onStart hook, while detachMV clears only the view.
 */
package com.quasanix.common.base;

import androidx.annotation.NonNull;

import com.quasanix.common.manager.RxManager;

public abstract class BasePresenter<V> {

    public V mIView;
    public RxManager mRxManager;

    public void attachMV(@NonNull V v, RxManager rxManager) {
        this.mIView = v;
        this.mRxManager = rxManager;
        this.onStart();
    }

    public void onStart() {
    }

    public void detachMV() {
        this.mIView = null;
    }
}
