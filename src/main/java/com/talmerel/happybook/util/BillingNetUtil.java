package com.talmerel.happybook.util;

import com.talmerel.happybook.http.RetrofitService;
import com.talmerel.happybook.http.observer.HttpObserver;

import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * Server side of Google Play purchases.
 */
public class BillingNetUtil {

    private static final BillingNetUtil INSTANCE = new BillingNetUtil();

    public static BillingNetUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Tells the server that these orders were consumed in Google Play. Nothing is sent for an
     * empty list; a failed report is only logged.
     */
    public void consumeCallBack(List<String> orderIds) {
        if (orderIds == null || orderIds.isEmpty()) {
            return;
        }
        RetrofitService.getInstance().consumerBill(orderIds).subscribe(new HttpObserver() {
            @Override
            public void addDispose(Disposable d) {
            }

            @Override
            public void onRequestSuccess(String response) {
            }
        });
    }
}
