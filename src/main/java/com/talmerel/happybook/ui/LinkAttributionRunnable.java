/*
 * When run, requests web link attribution and passes the reply to a LinkAttributionObserver bound
 * to the owning MainActivity.
 */
package com.talmerel.happybook.ui;

import com.talmerel.happybook.http.RetrofitService;

class LinkAttributionRunnable implements Runnable {

    final MainActivity activity;

    LinkAttributionRunnable(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        RetrofitService.getInstance().webLinkAttribution("").subscribe(new LinkAttributionObserver(this));
    }
}
