package com.talmerel.happybook;

import android.app.Activity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.AlternativeBillingOnlyAvailabilityListener;
import com.android.billingclient.api.AlternativeBillingOnlyInformationDialogListener;
import com.android.billingclient.api.AlternativeBillingOnlyReportingDetailsListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingConfigResponseListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ExternalOfferAvailabilityListener;
import com.android.billingclient.api.ExternalOfferInformationDialogListener;
import com.android.billingclient.api.ExternalOfferReportingDetailsListener;
import com.android.billingclient.api.GetBillingConfigParams;
import com.android.billingclient.api.InAppMessageParams;
import com.android.billingclient.api.InAppMessageResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.android.billingclient.api.QueryPurchasesParams;
import com.talmerel.happybook.util.BillingUtilNew;

import org.json.JSONException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import happybook.server.GooglePlay;

/**
 * Google Play stand-ins for tests, put in place of the app's billing client (BillingUtilNew.clientFactory, which
 * only tests replace). A test that uses them calls restorePlay() when it ends.
 */
public final class GooglePlayFakes {
    private static final Field PLAY_FACTORY;
    private static final Object REAL_PLAY;

    static {
        try {
            PLAY_FACTORY = BillingUtilNew.class.getDeclaredField("clientFactory");
            PLAY_FACTORY.setAccessible(true);
            REAL_PLAY = PLAY_FACTORY.get(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private GooglePlayFakes() {
    }

    /** Has the app's billing instances made with this client in place of Google Play's. */
    public static void usePlay(Function<PurchasesUpdatedListener, BillingClient> play) throws IllegalAccessException {
        PLAY_FACTORY.set(null, Proxy.newProxyInstance(PLAY_FACTORY.getType().getClassLoader(),
                new Class<?>[]{PLAY_FACTORY.getType()}, (proxy, method, args) -> play.apply((PurchasesUpdatedListener) args[1])));
    }

    /** The app's billing instances are made with Google Play's client again. */
    public static void restorePlay() throws IllegalAccessException {
        PLAY_FACTORY.set(null, REAL_PLAY);
    }

    /**
     * Google Play takes every payment for the products known, and the stand-in server's purchase check knows what it
     * sold: the clients made, in order.
     */
    public static List<PlayTakingPayments> takePayments(String... known) throws IllegalAccessException {
        List<PlayTakingPayments> plays = new ArrayList<>();
        usePlay(listener -> {
            PlayTakingPayments play = new PlayTakingPayments(listener, known);
            plays.add(play);
            return play;
        });
        GooglePlay.purchaseCheck = (productId, token) -> plays.stream().anyMatch(play -> play.sold.contains(productId + " " + token));
        return plays;
    }

    /**
     * Google Play as far as these screens need it: it knows the products it is given (at the catalogue's prices),
     * but cannot take a payment.
     */
    public static class PlayWithoutPayments extends BillingClient {
        private static final Map<String, String> PRICES = Map.of("discount_card_30", "2.99", "lebook_book_coin_799_template", "7.99",
                "coins_100", "0.99", "coins_500", "4.99", "coins_1000", "9.99", "coins_2000", "19.99");
        private final List<String> known;

        public PlayWithoutPayments(String... known) {
            this.known = Arrays.asList(known);
        }

        static BillingResult result(int code) {
            return BillingResult.newBuilder().setResponseCode(code).build();
        }

        private static ProductDetails product(String id) {
            try {
                Constructor<ProductDetails> make = ProductDetails.class.getDeclaredConstructor(String.class);
                make.setAccessible(true);
                return make.newInstance("{\"productId\":\"" + id + "\",\"type\":\"inapp\","
                        + "\"title\":\"" + id + "\",\"name\":\"" + id + "\",\"description\":\"" + id + "\","
                        + "\"oneTimePurchaseOfferDetails\":{\"priceAmountMicros\":"
                        + Math.round(Double.parseDouble(PRICES.get(id)) * 1_000_000)
                        + ",\"priceCurrencyCode\":\"USD\",\"formattedPrice\":\"US$" + PRICES.get(id) + "\"}}");
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }

        @Override public void startConnection(BillingClientStateListener listener) {
            listener.onBillingSetupFinished(result(BillingClient.BillingResponseCode.OK));
        }
        @Override public boolean isReady() { return true; }
        @Override public int getConnectionState() { return BillingClient.ConnectionState.CONNECTED; }
        @Override public void endConnection() { }
        @Override public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
            List<ProductDetails> found = new ArrayList<>();
            for (String id : known) found.add(product(id));
            listener.onProductDetailsResponse(result(BillingClient.BillingResponseCode.OK),
                    QueryProductDetailsResult.create(found, Collections.emptyList()));
        }
        @Override public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
            listener.onQueryPurchasesResponse(result(BillingClient.BillingResponseCode.OK), Collections.emptyList());
        }
        @Override public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
            return result(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE);
        }
        @Override public BillingResult isFeatureSupported(String feature) { return result(BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED); }
        @Override public BillingResult showAlternativeBillingOnlyInformationDialog(Activity a, AlternativeBillingOnlyInformationDialogListener l) { return result(BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED); }
        @Override public BillingResult showExternalOfferInformationDialog(Activity a, ExternalOfferInformationDialogListener l) { return result(BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED); }
        @Override public BillingResult showInAppMessages(Activity a, InAppMessageParams p, InAppMessageResponseListener l) { return result(BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED); }
        @Override public void acknowledgePurchase(AcknowledgePurchaseParams p, AcknowledgePurchaseResponseListener l) { }
        @Override public void consumeAsync(ConsumeParams p, ConsumeResponseListener l) { }
        @Override public void createAlternativeBillingOnlyReportingDetailsAsync(AlternativeBillingOnlyReportingDetailsListener l) { }
        @Override public void createExternalOfferReportingDetailsAsync(ExternalOfferReportingDetailsListener l) { }
        @Override public void getBillingConfigAsync(GetBillingConfigParams p, BillingConfigResponseListener l) { }
        @Override public void isAlternativeBillingOnlyAvailableAsync(AlternativeBillingOnlyAvailabilityListener l) { }
        @Override public void isExternalOfferAvailableAsync(ExternalOfferAvailabilityListener l) { }
    }

    /**
     * Google Play taking every payment, as only a test may have it: a purchase goes through at once, under the
     * order id the app gives it, and is consumed when the app asks.
     */
    public static final class PlayTakingPayments extends PlayWithoutPayments {
        private final PurchasesUpdatedListener listener;
        public final List<String> consumed = new ArrayList<>();
        public final List<String> sold = new ArrayList<>();

        public PlayTakingPayments(PurchasesUpdatedListener listener, String... known) {
            super(known);
            this.listener = listener;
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
