package com.talmerel.happybook.http.observer;

import android.util.Log;

import com.talmerel.happybook.http.ApiException;
import com.talmerel.happybook.http.ExceptionHandle;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * Observer for the unwrapped answer of a request: hands its disposable to the caller's container,
 * its data to onRequestSuccess, and sorts a failure into the hook that matches it. onAfter runs
 * last in either case.
 */
public abstract class HttpObserver implements SingleObserver<String> {

    /** The server's code for a one-time product the user has already bought. */
    public static final int CODE_ALREADY_BOUGHT = -205;

    public abstract void addDispose(Disposable d);

    public abstract void onRequestSuccess(String response);

    @Override
    public void onSubscribe(Disposable d) {
        addDispose(d);
    }

    @Override
    public void onSuccess(String response) {
        onRequestSuccess(response);
        onAfter();
    }

    /**
     * A chapter or episode not bought, or too few coins (-215, -204), goes to notEnough with the
     * server's data; another code the server gave goes to onApiError; a transport failure to
     * showError.
     */
    @Override
    public void onError(Throwable e) {
        if (e instanceof ExceptionHandle.ResponseThrowable && e.getCause() instanceof ApiException) {
            ExceptionHandle.ResponseThrowable error = (ExceptionHandle.ResponseThrowable) e;
            if (error.code == -215 || error.code == -204) {
                notEnough(error.data);
            } else {
                onApiError(error.code, error.message);
            }
        } else {
            showError(e instanceof ExceptionHandle.ResponseThrowable ? ((ExceptionHandle.ResponseThrowable) e).message : e.getMessage());
        }
        onAfter();
    }

    protected void onApiError(int code, String msg) {
        if (code == CODE_ALREADY_BOUGHT) {
            alreadyBought(msg);
        } else {
            showError(msg);
        }
    }

    public void notEnough(String data) {
        showError(data);
    }

    public void alreadyBought(String msg) {
        showError(msg);
    }

    protected void showError(String msg) {
        Log.w("HttpObserver", "request failed: " + msg);
    }

    protected void onAfter() {
    }
}
