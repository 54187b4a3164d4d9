package com.talmerel.happybook.http.observer;

import android.util.Log;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * Observer for the unwrapped answer of a request: hands its disposable to the caller's container
 * and its data to onRequestSuccess. A failure is logged unless the caller handles it.
 */
public abstract class HttpObserver implements SingleObserver<String> {

    public abstract void addDispose(Disposable d);

    public abstract void onRequestSuccess(String response);

    @Override
    public void onSubscribe(Disposable d) {
        addDispose(d);
    }

    @Override
    public void onSuccess(String response) {
        onRequestSuccess(response);
    }

    @Override
    public void onError(Throwable e) {
        Log.w("HttpObserver", "request failed", e);
    }
}
