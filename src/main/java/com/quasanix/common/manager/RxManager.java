/*
 * Collects Rx subscriptions in one CompositeDisposable so a caller can dispose them all at once.
 */
package com.quasanix.common.manager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class RxManager {

    public CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * 添加订阅
     */
    public void register(Disposable d) {
        mCompositeDisposable.add(d);
    }

    /**
     * 取消订阅
     */
    public void unSubscribe() {
        // Once disposed, the composite stays disposed, and RxJava disposes any Disposable later
        // passed to register right away.
        mCompositeDisposable.dispose();
    }
}
