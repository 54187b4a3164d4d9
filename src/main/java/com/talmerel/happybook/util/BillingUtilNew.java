package com.talmerel.happybook.util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.android.billingclient.api.AccountIdentifiers;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.android.billingclient.api.QueryPurchasesParams;
import com.talmerel.happybook.App;
import com.talmerel.happybook.http.RetrofitService;
import com.talmerel.happybook.http.observer.HttpObserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Google Play in-app purchases for one screen: connecting, looking up products, buying, and
 * finishing bought purchases. A bought purchase is finished by having the server check it
 * (checkBill) and then consuming it in Google Play; the server order id of each consumed purchase
 * goes to the listener's consumeCallback. Every screen takes its own instance from getInstance and
 * ends it with destroy. Results reach the listener on the main thread.
 */
public class BillingUtilNew implements PurchasesUpdatedListener {

    private static final String TAG = "BillingUtilNew";

    /**
     * What a screen hears from its billing instance.
     */
    public interface BillingCallbackListener {
        /**
         * The connection to Google Play is ready.
         */
        void onBillingClientSetupFinished();

        /**
         * Connecting, buying, checking or consuming failed; {@code message} can be shown to the
         * user.
         */
        void onBillingError(BillingResult billingResult, List<Purchase> purchases, String message);

        /**
         * The server accepted a purchase.
         */
        void checkBillSuccess();

        /**
         * The server check of a purchase has ended, whether it succeeded or not.
         */
        void checkBillAfter();

        /**
         * These server orders were consumed in Google Play.
         */
        void consumeCallback(List<String> orderIds);
    }

    /**
     * Makes the Google Play client of an instance.
     */
    interface ClientFactory {
        BillingClient create(Context context, PurchasesUpdatedListener listener);
    }

    /**
     * The real Google Play client. Only tests replace it (the field is package-private and nothing
     * in the app sets it), to stand in for Google Play and let a purchase go through.
     */
    @VisibleForTesting
    static ClientFactory clientFactory = new ClientFactory() {
        @Override
        public BillingClient create(Context context, PurchasesUpdatedListener listener) {
            return BillingClient.newBuilder(context)
                    .setListener(listener)
                    .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                    .build();
        }
    };

    /**
     * Work that needs the connection; it gets null once connected, or the failed setup result.
     */
    private interface ConnectedTask {
        void run(BillingResult failure);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final BillingClient billingClient;
    private final List<ConnectedTask> pendingTasks = new ArrayList<>();
    /**
     * Tokens of the purchases being checked or consumed, so a purchase found twice is handled once.
     */
    private final Set<String> handlingTokens = new HashSet<>();
    private final CompositeDisposable disposables = new CompositeDisposable();
    private BillingCallbackListener listener;
    private boolean connecting;

    /**
     * A new instance with its own Google Play connection.
     */
    public static BillingUtilNew getInstance() {
        return new BillingUtilNew();
    }

    private BillingUtilNew() {
        billingClient = clientFactory.create(App.getInstance(), this);
    }

    /**
     * Connects for {@code listener}. Once connected the listener is told, and purchases that were
     * bought but not finished are finished. {@code tag} names the caller in the log.
     */
    public void clientConnection(BillingCallbackListener listener, final String tag) {
        this.listener = listener;
        whenConnected(new ConnectedTask() {
            @Override
            public void run(BillingResult failure) {
                if (failure != null) {
                    reportError(failure, null, "Google Play 连接失败");
                    return;
                }
                Log.d(TAG, tag + ": connected");
                if (BillingUtilNew.this.listener != null) {
                    BillingUtilNew.this.listener.onBillingClientSetupFinished();
                }
                queryPurchases(tag);
            }
        });
    }

    /**
     * Looks up the products {@code productIds} of {@code productType} (for example "inapp"). The
     * result reaches {@code responseListener} on the main thread; when Google Play cannot be
     * reached it gets the failed result and no products.
     */
    public void querySkuDetailsAsync(String productType, List<String> productIds,
                                     final ProductDetailsResponseListener responseListener) {
        final List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        if (productIds != null) {
            for (String productId : productIds) {
                products.add(QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(productId)
                        .setProductType(productType)
                        .build());
            }
        }
        if (products.isEmpty()) {
            BillingResult ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build();
            responseListener.onProductDetailsResponse(ok, emptyProductResult());
            return;
        }
        whenConnected(new ConnectedTask() {
            @Override
            public void run(BillingResult failure) {
                if (failure != null) {
                    responseListener.onProductDetailsResponse(failure, emptyProductResult());
                    return;
                }
                QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(products).build();
                billingClient.queryProductDetailsAsync(params, new ProductDetailsResponseListener() {
                    @Override
                    public void onProductDetailsResponse(@NonNull final BillingResult result,
                                                         @NonNull final QueryProductDetailsResult details) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                responseListener.onProductDetailsResponse(result, details);
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Opens the Google Play purchase sheet for {@code productDetails}. The server order
     * {@code orderId} travels with the purchase, so the check and the consume report can name it.
     */
    public void initiatePurchaseFlow(final ProductDetails productDetails, final String orderId, final Activity activity) {
        whenConnected(new ConnectedTask() {
            @Override
            public void run(BillingResult failure) {
                if (failure != null) {
                    reportError(failure, null, "无法连接 Google Play，支付未完成");
                    return;
                }
                BillingFlowParams.ProductDetailsParams.Builder product = BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails);
                List<ProductDetails.SubscriptionOfferDetails> offers = productDetails.getSubscriptionOfferDetails();
                if (offers != null && !offers.isEmpty()) {
                    product.setOfferToken(offers.get(0).getOfferToken());
                }
                BillingFlowParams.Builder params = BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(Collections.singletonList(product.build()));
                if (orderId != null && !orderId.isEmpty()) {
                    params.setObfuscatedAccountId(orderId);
                }
                BillingResult result = billingClient.launchBillingFlow(activity, params.build());
                if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    reportError(result, null, "无法发起支付，支付未完成");
                }
            }
        });
    }

    /**
     * Finishes every in-app purchase that is bought but not yet consumed. {@code tag} names the
     * caller in the log.
     */
    public void queryPurchases(final String tag) {
        whenConnected(new ConnectedTask() {
            @Override
            public void run(BillingResult failure) {
                if (failure != null) {
                    return;
                }
                QueryPurchasesParams params = QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build();
                billingClient.queryPurchasesAsync(params, (result, purchases) -> mainHandler.post(() -> {
                    Log.d(TAG, tag + ": " + purchases.size() + " purchases, code " + result.getResponseCode());
                    if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        for (Purchase purchase : purchases) {
                            handlePurchase(purchase);
                        }
                    }
                }));
            }
        });
    }

    /**
     * Ends the connection; the instance is not used again.
     */
    public void destroy() {
        listener = null;
        pendingTasks.clear();
        disposables.clear();
        billingClient.endConnection();
    }

    @Override
    public void onPurchasesUpdated(@NonNull final BillingResult result, final List<Purchase> purchases) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                switch (result.getResponseCode()) {
                    case BillingClient.BillingResponseCode.OK:
                        if (purchases != null) {
                            for (Purchase purchase : purchases) {
                                handlePurchase(purchase);
                            }
                        }
                        break;
                    case BillingClient.BillingResponseCode.USER_CANCELED:
                        reportError(result, purchases, "已取消支付");
                        break;
                    case BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED:
                        // An earlier purchase of the item was never finished: finish it now.
                        queryPurchases("item already owned");
                        break;
                    default:
                        reportError(result, purchases, "支付未完成");
                        break;
                }
            }
        });
    }

    /**
     * Has the server check a bought purchase, then consumes it.
     */
    private void handlePurchase(final Purchase purchase) {
        final String token = purchase.getPurchaseToken();
        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED || !handlingTokens.add(token)) {
            return;
        }
        AccountIdentifiers identifiers = purchase.getAccountIdentifiers();
        String accountOrderId = identifiers == null ? null : identifiers.getObfuscatedAccountId();
        // A purchase bought without a server order is reported by its Google order id.
        final String orderId = accountOrderId == null || accountOrderId.isEmpty() ? purchase.getOrderId() : accountOrderId;
        String productId = purchase.getProducts().isEmpty() ? "" : purchase.getProducts().get(0);
        RetrofitService.getInstance()
                .checkBill(productId, token, "", orderId, purchase.getOrderId())
                .subscribe(new HttpObserver() {
                    @Override
                    public void addDispose(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onRequestSuccess(String response) {
                        if (listener != null) {
                            listener.checkBillSuccess();
                        }
                        consume(purchase, orderId);
                    }

                    @Override
                    protected void showError(String msg) {
                        handlingTokens.remove(token);
                        BillingResult result = BillingResult.newBuilder()
                                .setResponseCode(BillingClient.BillingResponseCode.ERROR)
                                .setDebugMessage(msg == null ? "" : msg)
                                .build();
                        reportError(result, Collections.singletonList(purchase), msg == null ? "订单校验失败" : msg);
                    }

                    @Override
                    protected void onAfter() {
                        if (listener != null) {
                            listener.checkBillAfter();
                        }
                    }
                });
    }

    private void consume(final Purchase purchase, final String orderId) {
        ConsumeParams params = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
        billingClient.consumeAsync(params, (result, token) -> mainHandler.post(() -> {
            handlingTokens.remove(token);
            if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                if (listener != null) {
                    listener.consumeCallback(Collections.singletonList(orderId));
                }
            } else {
                reportError(result, Collections.singletonList(purchase), "订单处理失败");
            }
        }));
    }

    /**
     * Runs {@code task} once connected, connecting first when needed.
     */
    private void whenConnected(ConnectedTask task) {
        if (billingClient.isReady()) {
            task.run(null);
            return;
        }
        pendingTasks.add(task);
        if (connecting) {
            return;
        }
        connecting = true;
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull final BillingResult result) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        connecting = false;
                        runPendingTasks(result.getResponseCode() == BillingClient.BillingResponseCode.OK ? null : result);
                    }
                });
            }

            @Override
            public void onBillingServiceDisconnected() {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Work still waiting for this connection fails; later work connects again.
                        connecting = false;
                        runPendingTasks(BillingResult.newBuilder()
                                .setResponseCode(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED)
                                .build());
                    }
                });
            }
        });
    }

    private void runPendingTasks(BillingResult failure) {
        List<ConnectedTask> tasks = new ArrayList<>(pendingTasks);
        pendingTasks.clear();
        for (ConnectedTask task : tasks) {
            task.run(failure);
        }
    }

    private void reportError(BillingResult result, List<Purchase> purchases, String message) {
        Log.w(TAG, message + ": " + result.getResponseCode() + " " + result.getDebugMessage());
        if (listener != null) {
            listener.onBillingError(result, purchases, message);
        }
    }

    private static QueryProductDetailsResult emptyProductResult() {
        return QueryProductDetailsResult.create(new ArrayList<ProductDetails>(), Collections.emptyList());
    }
}
