package com.talmerel.happybook.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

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
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.gson.JsonObject;
import com.talmerel.happybook.App;
import com.talmerel.happybook.R;
import com.talmerel.happybook.StandInServer;
import com.talmerel.happybook.bean.UserInfoBean;
import com.talmerel.happybook.http.RetrofitService;
import com.talmerel.happybook.ui.discount.DiscountActivity;
import com.talmerel.happybook.ui.my.ChargeRecordActivity;
import com.talmerel.happybook.util.BillingUtilNew;
import com.vlibrary.util.GsonParser;
import com.vlibrary.util.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.function.BooleanSupplier;

import io.reactivex.Single;
import io.reactivex.observers.TestObserver;

/** Coins, red envelopes, spending records, tasks and the daily sign-in against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class WelfareAndPayTest {
    private final StandInServer server = new StandInServer();
    private Field playFactory;
    private Object realPlay;

    @Before
    public void setUp() throws Exception {
        server.start();
        playFactory = BillingUtilNew.class.getDeclaredField("clientFactory");
        playFactory.setAccessible(true);
        realPlay = playFactory.get(null);
    }

    @After
    public void tearDown() throws Exception {
        playFactory.set(null, realPlay);
        server.stop();
    }

    private static String value(Single<String> request) throws InterruptedException {
        TestObserver<String> observer = StandInServer.await(request);
        observer.assertNoErrors();
        return observer.values().get(0);
    }

    /**
     * Logs in through the app's own requests and keeps the session as its login screen does: a guest, or, when
     * googleId is given, a Google account (Google sign-in itself cannot run here).
     */
    private static void logIn(String googleId) throws InterruptedException {
        String answer = value(RetrofitService.getInstance().guestLogin(null));
        SPUtils.getInstance(App.getInstance()).put("login_token",
                GsonParser.getInstance().getJsonObject(answer).get("token").getAsString());
        if (googleId != null) {
            HashMap<String, String> account = new HashMap<>();
            account.put("google_id", googleId);
            account.put("email", "reader@example.com");
            answer = value(RetrofitService.getInstance().loginGoogle(account));
            SPUtils.getInstance(App.getInstance()).put("login_token",
                    GsonParser.getInstance().getJsonObject(answer).get("token").getAsString());
        }
        GsonParser.getInstance().getBean(answer, UserInfoBean.class).save2Local();
    }

    private static JsonObject userInfo() throws InterruptedException {
        return GsonParser.getInstance().getJsonObject(value(RetrofitService.getInstance().getUserInfo()));
    }

    /** Runs the main looper, in step with real time for the server's answers, until the condition holds. */
    private static void runUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue("not reached; last toast: " + ShadowToast.getTextOfLatestToast(), condition.getAsBoolean());
    }

    private static TextView findText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static TextView waitForText(Activity activity, String text) throws InterruptedException {
        View root = activity.getWindow().getDecorView();
        runUntil(() -> findText(root, text) != null);
        return findText(root, text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aDiscountCardPurchaseKeepsAnUnpaidOrderAndNoCoinsAreAdded() throws Exception {
        // Buying needs a Google account, and Google Play: it stands in here knowing the card but taking no payment.
        logIn("g-1001");
        playFactory.set(null, Proxy.newProxyInstance(playFactory.getType().getClassLoader(),
                new Class<?>[]{playFactory.getType()}, (proxy, method, args) -> new PlayWithoutPayments()));

        DiscountActivity discount = Robolectric.buildActivity(DiscountActivity.class).setup().get();
        runUntil(() -> "USD 2.99".equals(text(discount, R.id.title_text_5)));

        discount.findViewById(R.id.subtitle_text_2).performClick();
        runUntil(() -> "无法发起支付，支付未完成".equals(ShadowToast.getTextOfLatestToast()));

        JsonObject order = GsonParser.getInstance().getJsonArray(
                value(RetrofitService.getInstance().getChargeRecord("1"))).get(0).getAsJsonObject();
        assertEquals("30-day discount card: chapters at 80% of their price", order.get("title").getAsString());
        JsonObject user = userInfo();
        assertEquals(0, user.get("balance").getAsInt());
        assertEquals(50, user.get("give_balance").getAsInt());
    }

    @Test
    public void ordersAndSpendingShowInTheRecordsAndTheRedEnvelopes() throws Exception {
        logIn("g-1002");
        value(RetrofitService.getInstance().createOrder("", "coins_500", "4.99", "USD", "", "", new HashMap<>(), "1"));
        value(RetrofitService.getInstance().purchaseChapter("101", "10104", 0));

        ChargeRecordActivity records = Robolectric.buildActivity(ChargeRecordActivity.class).setup().get();
        waitForText(records, "500 coins + 50 bonus");
        ((View) waitForText(records, "章节消费").getParent().getParent()).performClick();
        waitForText(records, "第四章 地图上的第七街");
        assertNotNull(findText(records.getWindow().getDecorView(), "都市灵境"));
        assertNull(findText(records.getWindow().getDecorView(), "500 coins + 50 bonus"));

        RedEnvelopeActivity envelopes = Robolectric.buildActivity(RedEnvelopeActivity.class).setup().get();
        waitForText(envelopes, "剩餘：30/50");
        assertEquals("30", text(envelopes, R.id.second_text_5));
    }

    @Test
    public void aFinishedTaskPaysItsReward() throws Exception {
        logIn(null);
        value(RetrofitService.getInstance().addbookshelf("101"));

        TaskActivity tasks = Robolectric.buildActivity(TaskActivity.class).setup().get();
        View row = (View) waitForText(tasks, "Add a book to your shelf").getParent();
        TextView claim = row.findViewById(R.id.completed_text);
        assertEquals("待領取", claim.getText().toString());
        claim.performClick();
        runUntil(() -> "奖励领取成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已完成", claim.getText().toString());
        assertEquals(60, userInfo().get("give_balance").getAsInt());
    }

    @Test
    public void theDailySignInIsGivenOnceADay() throws Exception {
        logIn(null);
        TaskActivity earlier = Robolectric.buildActivity(TaskActivity.class).setup().get();
        runUntil(() -> "簽到".equals(text(earlier, R.id.first_text)));

        TaskActivity tasks = Robolectric.buildActivity(TaskActivity.class).setup().get();
        runUntil(() -> "簽到".equals(text(tasks, R.id.first_text)));
        tasks.findViewById(R.id.first_text).performClick();
        runUntil(() -> "已簽到".equals(text(tasks, R.id.first_text)));
        assertEquals("第1天", text(tasks, R.id.author_view));
        DialogFragment done = (DialogFragment) tasks.getSupportFragmentManager().findFragmentByTag("sign");
        assertNotNull(findText(done.getDialog().getWindow().getDecorView(), "成功"));
        assertEquals(60, userInfo().get("give_balance").getAsInt());

        earlier.findViewById(R.id.first_text).performClick();
        runUntil(() -> "您已经签到了！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(60, userInfo().get("give_balance").getAsInt());
    }

    /** Google Play as far as these screens need it: it knows the discount card, but cannot take a payment. */
    private static final class PlayWithoutPayments extends BillingClient {
        private static BillingResult result(int code) {
            return BillingResult.newBuilder().setResponseCode(code).build();
        }

        private static ProductDetails discountCard() {
            try {
                Constructor<ProductDetails> make = ProductDetails.class.getDeclaredConstructor(String.class);
                make.setAccessible(true);
                return make.newInstance("{\"productId\":\"discount_card_30\",\"type\":\"inapp\","
                        + "\"title\":\"Discount card\",\"name\":\"Discount card\",\"description\":\"30 days at 80%\","
                        + "\"oneTimePurchaseOfferDetails\":{\"priceAmountMicros\":2990000,"
                        + "\"priceCurrencyCode\":\"USD\",\"formattedPrice\":\"US$2.99\"}}");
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
            listener.onProductDetailsResponse(result(BillingClient.BillingResponseCode.OK),
                    QueryProductDetailsResult.create(Collections.singletonList(discountCard()), Collections.emptyList()));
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
}
