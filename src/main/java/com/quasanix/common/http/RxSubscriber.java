/*
 * Base observer for network calls. Each subscription is registered with the given RxManager, each
 * item goes to the subclass's onRxSuccess, and errors are only printed.
 */
package com.quasanix.common.http;

import com.quasanix.common.manager.RxManager;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer that hands each item to onRxSuccess and ties its subscription to the RxManager.
 */
public abstract class RxSubscriber<T> implements Observer<T> {
    public RxManager rxManager;

    public RxSubscriber(RxManager manager) {
        rxManager = manager;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // A null manager makes this throw as soon as the observer subscribes.
        rxManager.register(d);
    }

    @Override
    public void onNext(T t) {
        onRxSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        // Errors reach no subclass hook, so a subclass that needs to handle failures must override
        // onError.
        e.printStackTrace();
    }

    @Override
    public void onComplete() {
    }

    public abstract void onRxSuccess(T t);
}
