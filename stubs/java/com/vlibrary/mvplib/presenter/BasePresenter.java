// Stand-in for the com.vlibrary MVP library (not served by any registry): keeps the attached view
// and the Rx subscriptions started for it; detaching drops the view and disposes them.
package com.vlibrary.mvplib.presenter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BasePresenter<V> implements IPresenter<V> {

    private V view;
    private final CompositeDisposable subscriptions = new CompositeDisposable();

    @Override
    public void attachView(V view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
        subscriptions.clear();
    }

    /** The attached view, or null when none is attached. */
    public V getView() {
        return view;
    }

    /** Keeps the subscription until detachView, which disposes it. */
    public void addSubscription(Disposable disposable) {
        if (disposable != null) {
            subscriptions.add(disposable);
        }
    }
}
