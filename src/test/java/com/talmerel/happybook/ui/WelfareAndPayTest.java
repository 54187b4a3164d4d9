package com.talmerel.happybook.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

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
import com.google.gson.JsonObject;
import com.talmerel.happybook.App;
import com.talmerel.happybook.R;
import com.talmerel.happybook.StandInServer;
import com.talmerel.happybook.bean.UserInfoBean;
import com.talmerel.happybook.http.RetrofitService;
import com.talmerel.happybook.ui.discount.DiscountActivity;
import com.talmerel.happybook.ui.my.ChargeOverAllActivity;
import com.talmerel.happybook.ui.my.ChargeRecordActivity;
import com.talmerel.happybook.util.BillingUtilNew;
import com.vlibrary.util.GsonParser;
import com.vlibrary.util.SPUtils;

import org.json.JSONException;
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import happybook.server.GooglePlay;
import io.reactivex.Single;
import io.reactivex.observers.TestObserver;

/**
 * Coins and payments (recharge, discount card, newcomer offer), red envelopes, spending records, tasks and the daily
 * sign-in against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class WelfareAndPayTest {
    private static final String[] COIN_PACKS = {"coins_100", "coins_500", "coins_1000", "coins_2000"};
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
        GooglePlay.purchaseCheck = (productId, token) -> false;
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

    /** Has the app's billing instances made with this client in place of Google Play's. */
    private void usePlay(Function<PurchasesUpdatedListener, BillingClient> play) throws IllegalAccessException {
        playFactory.set(null, Proxy.newProxyInstance(playFactory.getType().getClassLoader(),
                new Class<?>[]{playFactory.getType()}, (proxy, method, args) -> play.apply((PurchasesUpdatedListener) args[1])));
    }

    /** The list item (a child of its RecyclerView) that holds the view. */
    private static View item(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    @Test
    public void aDiscountCardPurchaseKeepsAnUnpaidOrderAndNoCoinsAreAdded() throws Exception {
        // Buying needs a Google account, and Google Play: it stands in here knowing the card but taking no payment.
        logIn("g-1001");
        usePlay(listener -> new PlayWithoutPayments("discount_card_30"));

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
    public void theRechargePageListsTheProductsAndATapLeavesAnUnpaidOrder() throws Exception {
        logIn("g-1003");
        usePlay(listener -> new PlayWithoutPayments(COIN_PACKS));

        ChargeOverAllActivity charge = Robolectric.buildActivity(ChargeOverAllActivity.class).setup().get();
        View pack = item(waitForText(charge, "1000 閱讀幣"));
        assertTrue(pack.getHeight() > 0);
        assertNotNull(findText(pack, "9.99"));
        assertNotNull(findText(pack, "贈150紅包"));
        assertEquals("USD4.99", text(charge, R.id.line));

        pack.performClick();
        runUntil(() -> "无法发起支付，支付未完成".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("USD9.99", text(charge, R.id.line));
        JsonObject order = GsonParser.getInstance().getJsonArray(
                value(RetrofitService.getInstance().getChargeRecord("1"))).get(0).getAsJsonObject();
        assertEquals("1000 coins + 150 bonus", order.get("title").getAsString());
        assertEquals(3, order.get("status").getAsInt());
        assertEquals(0, userInfo().get("balance").getAsInt());
    }

    @Test
    public void aPaidCoinPurchaseIsCheckedConsumedAndCredited() throws Exception {
        // Only a test can have Google Play take the money.
        logIn("g-1004");
        List<PlayTakingPayments> plays = new ArrayList<>();
        usePlay(listener -> {
            PlayTakingPayments play = new PlayTakingPayments(listener, COIN_PACKS);
            plays.add(play);
            return play;
        });
        GooglePlay.purchaseCheck = (productId, token) -> plays.stream().anyMatch(play -> play.sold.contains(productId + " " + token));

        ChargeOverAllActivity charge = Robolectric.buildActivity(ChargeOverAllActivity.class).setup().get();
        item(waitForText(charge, "500 閱讀幣")).performClick();
        runUntil(charge::isFinishing);
        assertEquals("充值成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, plays.get(0).consumed.size());

        JsonObject order = GsonParser.getInstance().getJsonArray(
                value(RetrofitService.getInstance().getChargeRecord("1"))).get(0).getAsJsonObject();
        assertEquals("500 coins + 50 bonus", order.get("title").getAsString());
        assertEquals(1, order.get("status").getAsInt());
        JsonObject user = userInfo();
        assertEquals(500, user.get("balance").getAsInt());
        assertEquals(100, user.get("give_balance").getAsInt());
    }

    @Test
    public void theServerCreditsAnOrderOnlyForAPurchaseTokenOfItsProductAndOnce() throws Exception {
        logIn("g-1005");
        String orderId = GsonParser.getInstance().getJsonObject(value(RetrofitService.getInstance()
                .createOrder("", "coins_100", "0.99", "USD", "", "", new HashMap<>(), "1"))).get("order_id").getAsString();
        RetrofitService service = RetrofitService.getInstance();
        GooglePlay.purchaseCheck = (productId, token) -> token.equals("token-1");

        assertEquals(1, StandInServer.await(service.checkBill("coins_100", "", "", orderId, "")).errorCount());
        assertEquals(1, StandInServer.await(service.checkBill("coins_2000", "token-1", "", orderId, "GPA.1")).errorCount());
        value(service.consumerBill(Collections.singletonList(orderId)));
        assertEquals(0, userInfo().get("balance").getAsInt());

        value(service.checkBill("coins_100", "token-1", "", orderId, "GPA.1"));
        value(service.checkBill("coins_100", "token-1", "", orderId, "GPA.1"));
        assertEquals(100, userInfo().get("balance").getAsInt());
    }

    @Test
    public void aDiscountCardGooglePlayDoesNotKnowShowsTheServersPriceAndCannotBeBought() throws Exception {
        logIn("g-1006");
        usePlay(listener -> new PlayWithoutPayments(COIN_PACKS));

        DiscountActivity discount = Robolectric.buildActivity(DiscountActivity.class).setup().get();
        runUntil(() -> "us$ 2.99".equals(text(discount, R.id.title_text_5)));

        discount.findViewById(R.id.subtitle_text_2).performClick();
        assertEquals("[]", value(RetrofitService.getInstance().getChargeRecord("1")));
    }

    @Test
    public void theNewcomerOfferAtStartLeadsToItsPageWhichTakesNoPayment() throws Exception {
        logIn("g-1007");
        usePlay(listener -> new PlayWithoutPayments("lebook_book_coin_799_template"));
        // The shelf guide and the welfare news were seen and the discount card offered lately: the newcomer offer
        // comes first.
        SPUtils.getInstance(App.getInstance()).put("youshu_prefer_guide_bookshell", true);
        SPUtils.getInstance(App.getInstance()).put("v3.5_update", true);
        SPUtils.getInstance(App.getInstance()).putLong("discount_dialog_info_time", System.currentTimeMillis());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        runUntil(() -> main.getSupportFragmentManager().findFragmentByTag("commonDialog1") != null);
        View offer = ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("commonDialog1"))
                .getDialog().getWindow().getDecorView();
        assertNotNull(findText(offer, "Newcomer pack: 800 coins + 800 bonus"));
        assertNotNull(findText(offer, "充7.99美元"));
        assertNotNull(findText(offer, "得800阅读币 赠800红包"));
        findText(offer, "Get 1600 coins").performClick();

        Intent target = MainScreenTest.started(MainActivity.class);
        assertEquals("newbieWelfare", target.getStringExtra("target"));
        Robolectric.buildActivity(MainActivity.class, target).setup();
        Intent page = MainScreenTest.started(NewbieWelfareActivity.class);
        assertEquals("lebook_book_coin_799_template", page.getStringExtra("payId"));
        NewbieWelfareActivity welfare = Robolectric.buildActivity(NewbieWelfareActivity.class, page).setup().get();
        welfare.findViewById(R.id.icon_image_3).performClick();
        runUntil(() -> "无法发起支付，支付未完成".equals(ShadowToast.getTextOfLatestToast()));

        JsonObject order = GsonParser.getInstance().getJsonArray(
                value(RetrofitService.getInstance().getChargeRecord("1"))).get(0).getAsJsonObject();
        assertEquals("Newcomer pack: 800 coins + 800 bonus", order.get("title").getAsString());
        assertEquals(3, order.get("status").getAsInt());
        assertEquals(0, userInfo().get("balance").getAsInt());
    }

    @Test
    public void ordersAndSpendingShowInTheRecordsAndTheRedEnvelopes() throws Exception {
        logIn("g-1002");
        value(RetrofitService.getInstance().createOrder("", "coins_500", "4.99", "USD", "", "", new HashMap<>(), "1"));
        value(RetrofitService.getInstance().purchaseChapter("101", "10104", 0));

        ChargeRecordActivity records = Robolectric.buildActivity(ChargeRecordActivity.class).setup().get();
        waitForText(records, "500 coins + 50 bonus");
        ((View) waitForText(records, "章节消费").getParent().getParent()).performClick();
        View chapter = item(waitForText(records, "第四章 地图上的第七街"));
        assertEquals(View.GONE, chapter.findViewById(R.id.tv_balance).getVisibility());
        assertEquals("-20 红包", ((TextView) chapter.findViewById(R.id.tv_charge)).getText().toString());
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

    /**
     * Google Play as far as these screens need it: it knows the products it is given (at the catalogue's prices),
     * but cannot take a payment.
     */
    private static class PlayWithoutPayments extends BillingClient {
        private static final Map<String, String> PRICES = Map.of("discount_card_30", "2.99", "lebook_book_coin_799_template", "7.99",
                "coins_100", "0.99", "coins_500", "4.99", "coins_1000", "9.99", "coins_2000", "19.99");
        private final List<String> known;

        PlayWithoutPayments(String... known) {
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
    private static final class PlayTakingPayments extends PlayWithoutPayments {
        private final PurchasesUpdatedListener listener;
        final List<String> consumed = new ArrayList<>();
        final List<String> sold = new ArrayList<>();

        PlayTakingPayments(PurchasesUpdatedListener listener, String... known) {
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
