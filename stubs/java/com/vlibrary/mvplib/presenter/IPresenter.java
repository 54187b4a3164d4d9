// Stand-in for the com.vlibrary MVP library (not served by any registry): a presenter that is
// attached to its view on creation and detached when the page goes away.
package com.vlibrary.mvplib.presenter;

public interface IPresenter<V> {

    void attachView(V view);

    void detachView();
}
