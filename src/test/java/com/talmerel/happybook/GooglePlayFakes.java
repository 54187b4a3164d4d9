package com.talmerel.happybook;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import org.json.JSONException;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import happybook.server.GooglePlay;
import happybook.server.GooglePlayBilling;

/**
 * What only tests may do with Google Play: have its stand-in (happybook.server.GooglePlayBilling) take payments. A
 * test that changes the client calls GooglePlayBilling.uninstall() when it ends.
 */
public final class GooglePlayFakes {
    private GooglePlayFakes() {
    }

    /**
     * Google Play takes every payment, and the stand-in server's purchase check knows what it sold: the clients made,
     * in order.
     */
    public static List<PlayTakingPayments> takePayments() {
        List<PlayTakingPayments> plays = new ArrayList<>();
        GooglePlayBilling.install(listener -> {
            PlayTakingPayments play = new PlayTakingPayments(listener);
            plays.add(play);
            return play;
        });
        GooglePlay.purchaseCheck = (productId, token) -> plays.stream().anyMatch(play -> play.sold.contains(productId + " " + token));
        return plays;
    }

    /**
     * The Google Play stand-in taking every payment, as only a test may have it: a purchase goes through at once,
     * under the order id the app gives it, and is consumed when the app asks.
     */
    public static final class PlayTakingPayments extends GooglePlayBilling {
        public final List<String> consumed = new ArrayList<>();
        public final List<String> sold = new ArrayList<>();

        public PlayTakingPayments(PurchasesUpdatedListener listener) {
            super(listener);
        }

        @Override public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
            String orderId = null;
            ProductDetails product = null;
            try {
                // The params keep them in obfuscated fields: the order id is their only text, the product in their list.
                for (Field field : BillingFlowParams.class.getDeclaredFields()) {
                    field.setAccessible(true);
                    Object value = field.get(params);
                    if (value instanceof String) orderId = (String) value;
                    if (!(value instanceof List) || ((List<?>) value).isEmpty()) continue;
                    Object bought = ((List<?>) value).get(0);
                    for (Field inner : bought.getClass().getDeclaredFields()) {
                        inner.setAccessible(true);
                        if (inner.getType() == ProductDetails.class) product = (ProductDetails) inner.get(bought);
                    }
                }
                Purchase purchase = new Purchase("{\"orderId\":\"GPA.3300-" + orderId + "\",\"packageName\":\"com.talmerel.happybook\","
                        + "\"productId\":\"" + product.getProductId() + "\",\"purchaseTime\":" + System.currentTimeMillis()
                        + ",\"purchaseState\":0,\"purchaseToken\":\"token-" + orderId + "\",\"obfuscatedAccountId\":\""
                        + orderId + "\",\"quantity\":1,\"acknowledged\":false}", "signature");
                sold.add(product.getProductId() + " token-" + orderId);
                listener.onPurchasesUpdated(result(BillingClient.BillingResponseCode.OK), Collections.singletonList(purchase));
            } catch (ReflectiveOperationException | JSONException e) {
                throw new AssertionError(e);
            }
            return result(BillingClient.BillingResponseCode.OK);
        }

        @Override public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
            consumed.add(params.getPurchaseToken());
            listener.onConsumeResponse(result(BillingClient.BillingResponseCode.OK), params.getPurchaseToken());
        }
    }
}
