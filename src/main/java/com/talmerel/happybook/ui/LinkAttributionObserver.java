/*
 * Handles the reply to the web link attribution request started by LinkAttributionRunnable. The
 * subscription is handed to that runnable's MainActivity through addDisposable. On success the
 * reply is parsed into a WebAttributionBean, and the reader is started from the same activity with
 * the bean's book_id and chapter_id extras.
 */
package com.talmerel.happybook.ui;

import android.content.Intent;

import com.vlibrary.util.GsonParser;
import com.talmerel.happybook.bean.WebAttributionBean;
import com.talmerel.happybook.http.observer.HttpObserver;
import com.talmerel.happybook.ui.read.ReadActivityNew;

import io.reactivex.disposables.Disposable;

class LinkAttributionObserver extends HttpObserver {
    final LinkAttributionRunnable runnable;

    LinkAttributionObserver(final LinkAttributionRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void addDispose(Disposable disposable) {
        this.runnable.activity.addDisposable(disposable);
    }

    @Override
    public void onRequestSuccess(String data) {
        WebAttributionBean bean = GsonParser.getInstance().getBean(data, WebAttributionBean.class);
        Intent intent = new Intent(this.runnable.activity, ReadActivityNew.class);
        intent.putExtra("book_id", bean.getBookId());
        intent.putExtra("chapter_id", bean.getChapterId());
        this.runnable.activity.startActivity(intent);
    }
}
