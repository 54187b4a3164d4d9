/*
 * Stands in for Google Play's billing service on the device (which cannot be had here): the client
 * that the app's BillingUtilNew gets in place of Google Play's once install() has run (the start
 * command and the tests that buy do so). It connects, knows each product the app asks for that the
 * stand-in server's catalogue sells, at the catalogue's price, opens the purchase flow, and answers
 * every purchase unpaid: the buyer leaves the flow without paying, so nothing is bought and the
 * stand-in server credits nothing. Only test code may replace it with one that takes payments.
 */
package happybook.server;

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
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

public class GooglePlayBilling extends BillingClient {
    private static Catalogue catalogue;
    /** The app's own maker of Google Play clients, kept by the first install() for uninstall(). */
    private static Object playsOwn;
    /** The listener the app handed its client, which hears how each purchase ended. */
    protected final PurchasesUpdatedListener listener;
    private boolean connected;

    public GooglePlayBilling(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /** Has the app's billing instances made with this stand-in in place of Google Play's client. */
    public static void install() {
        install(GooglePlayBilling::new);
    }

    /** Has the app's billing instances made with {@code play}, given the app's purchases listener. */
    public static void install(Function<PurchasesUpdatedListener, BillingClient> play) {
        try {
            Field factory = clientFactory();
            if (playsOwn == null) playsOwn = factory.get(null);
            factory.set(null, Proxy.newProxyInstance(factory.getType().getClassLoader(), new Class<?>[]{factory.getType()},
                    (proxy, method, args) -> play.apply((PurchasesUpdatedListener) args[1])));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The app's billing instances are made with Google Play's own client again. */
    public static void uninstall() {
        try {
            if (playsOwn != null) clientFactory().set(null, playsOwn);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Where the app keeps what makes its billing clients (BillingUtilNew.clientFactory). */
    private static Field clientFactory() throws ReflectiveOperationException {
        Field factory = Class.forName("com.talmerel.happybook.util.BillingUtilNew").getDeclaredField("clientFactory");
        factory.setAccessible(true);
        return factory;
    }

    protected static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    private static synchronized Catalogue catalogue() {
        if (catalogue == null) {
            try {
                catalogue = Catalogue.load(StubServer.defaultDataFolder().resolve("catalogue.json"));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return catalogue;
    }

    /** Google Play's details of a product the catalogue sells, at its price in US dollars. */
    private static ProductDetails details(Catalogue.Product product) {
        JsonObject offer = Json.obj("priceAmountMicros", Math.round(product.price * 1_000_000), "priceCurrencyCode", "USD",
                "formattedPrice", String.format(java.util.Locale.US, "US$%.2f", product.price));
        JsonObject json = Json.obj("productId", product.good_id, "type", BillingClient.ProductType.INAPP, "title", product.describe,
                "name", product.describe, "description", product.describe, "oneTimePurchaseOfferDetails", offer);
        try {
            Constructor<ProductDetails> make = ProductDetails.class.getDeclaredConstructor(String.class);
            make.setAccessible(true);
            return make.newInstance(json.toString());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override public void startConnection(BillingClientStateListener listener) {
        connected = true;
        listener.onBillingSetupFinished(result(BillingResponseCode.OK));
    }
    @Override public boolean isReady() { return connected; }
    @Override public int getConnectionState() { return connected ? ConnectionState.CONNECTED : ConnectionState.CLOSED; }
    @Override public void endConnection() { connected = false; }

    @Override public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        List<ProductDetails> found = new ArrayList<>();
        // The library keeps the products asked for, and each one's id, under these shrunk names.
        for (Object asked : params.zza()) {
            Catalogue.Product product = catalogue().product(((QueryProductDetailsParams.Product) asked).zza());
            if (product != null) found.add(details(product));
        }
        listener.onProductDetailsResponse(result(BillingResponseCode.OK), QueryProductDetailsResult.create(found, Collections.emptyList()));
    }

    /** Opens the purchase flow, which the buyer leaves without paying. */
    @Override public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null);
        return result(BillingResponseCode.OK);
    }

    @Override public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        listener.onQueryPurchasesResponse(result(BillingResponseCode.OK), Collections.emptyList());
    }
    @Override public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        listener.onConsumeResponse(result(BillingResponseCode.ITEM_NOT_OWNED), params.getPurchaseToken());
    }
    @Override public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.ITEM_NOT_OWNED));
    }
    @Override public BillingResult isFeatureSupported(String feature) { return result(BillingResponseCode.FEATURE_NOT_SUPPORTED); }
    @Override public BillingResult showAlternativeBillingOnlyInformationDialog(Activity a, AlternativeBillingOnlyInformationDialogListener l) { return result(BillingResponseCode.FEATURE_NOT_SUPPORTED); }
    @Override public BillingResult showExternalOfferInformationDialog(Activity a, ExternalOfferInformationDialogListener l) { return result(BillingResponseCode.FEATURE_NOT_SUPPORTED); }
    @Override public BillingResult showInAppMessages(Activity a, InAppMessageParams p, InAppMessageResponseListener l) { return result(BillingResponseCode.FEATURE_NOT_SUPPORTED); }
    @Override public void createAlternativeBillingOnlyReportingDetailsAsync(AlternativeBillingOnlyReportingDetailsListener l) { }
    @Override public void createExternalOfferReportingDetailsAsync(ExternalOfferReportingDetailsListener l) { }
    @Override public void getBillingConfigAsync(GetBillingConfigParams p, BillingConfigResponseListener l) { }
    @Override public void isAlternativeBillingOnlyAvailableAsync(AlternativeBillingOnlyAvailabilityListener l) { }
    @Override public void isExternalOfferAvailableAsync(ExternalOfferAvailabilityListener l) { }
}
