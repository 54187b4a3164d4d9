package com.talmerel.happybook.ui;

import static com.talmerel.happybook.StandInServer.userInfo;
import static com.talmerel.happybook.StandInServer.value;
import static com.talmerel.happybook.GooglePlayFakes.takePayments;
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

import com.google.gson.JsonObject;
import com.talmerel.happybook.App;
import com.talmerel.happybook.GooglePlayFakes.PlayTakingPayments;
import com.talmerel.happybook.R;
import com.talmerel.happybook.StandInServer;
import com.talmerel.happybook.bean.UserInfoBean;
import com.talmerel.happybook.http.RetrofitService;
import com.talmerel.happybook.ui.discount.DiscountActivity;
import com.talmerel.happybook.ui.my.ChargeOverAllActivity;
import com.talmerel.happybook.ui.my.ChargeRecordActivity;
import com.vlibrary.util.GsonParser;
import com.vlibrary.util.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

import happybook.server.GooglePlay;
import happybook.server.GooglePlayBilling;

/**
 * Coins and payments (recharge, discount card, newcomer offer), red envelopes, spending records, tasks and the daily
 * sign-in against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class WelfareAndPayTest {
    private final StandInServer server = new StandInServer();

    @Before
    public void setUp() throws Exception {
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        // GooglePlayBilling and GooglePlay.purchaseCheck are static and outlive the test instance;
        // the purchase check goes back to rejecting every token.
        GooglePlayBilling.uninstall();
        GooglePlay.purchaseCheck = (productId, token) -> false;
        server.stop();
    }

    /**
     * Logs in through the app's own requests and keeps the session as its login screen does: a guest, or, when
     * googleId is given, a Google account (Google sign-in itself cannot run here).
     */
    private static void logIn(String googleId) throws InterruptedException {
        // The guest token is stored first and, when googleId is given, replaced by the Google
        // login's token; answer then holds the last login's reply.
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
        // Because answer is the last reply, the Google user is saved when there is one, otherwise
        // the guest.
        GsonParser.getInstance().getBean(answer, UserInfoBean.class).save2Local();
    }

    /** Runs the main looper, in step with real time for the server's answers, until the condition holds. */
    private static void runUntil(BooleanSupplier condition) throws InterruptedException {
        // At most 300 rounds: 20 ms of real sleep lets the server answer and 100 ms of looper time
        // runs posted and delayed work, about 6 s wall and 30 s looper time.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // The condition is checked once more after the loop; on failure the message carries the
        // latest toast text to show what the app reported.
        assertTrue("not reached; last toast: " + ShadowToast.getTextOfLatestToast(), condition.getAsBoolean());
    }

    private static TextView findText(View view, String text) {
        // Depth-first in child order, and the text only has to contain the string, so "9.99" also
        // matches a text such as "USD9.99".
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
        // No looper runs between the wait and this search, so it finds the same view the wait
        // found.
        return findText(root, text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The list item (a child of its RecyclerView) that holds the view. */
    private static View item(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        // The view must lie inside a RecyclerView; the climb stops at the child whose parent is
        // the RecyclerView, which is the whole list item.
        return view;
    }

    @Test
    public void aDiscountCardPurchaseKeepsAnUnpaidOrderAndNoCoinsAreAdded() throws Exception {
        // Buying needs a Google account, and Google Play: its stand-in knows the card but takes no payment.
        logIn("g-1001");
        GooglePlayBilling.install();

        DiscountActivity discount = Robolectric.buildActivity(DiscountActivity.class).setup().get();
        // The price showing means the card's product has loaded before the buy tap.
        runUntil(() -> "USD 2.99".equals(text(discount, R.id.title_text_5)));

        discount.findViewById(R.id.subtitle_text_2).performClick();
        runUntil(() -> "已取消支付".equals(ShadowToast.getTextOfLatestToast()));

        // The order was created on the server even though nothing was paid.
        JsonObject order = GsonParser.getInstance().getJsonArray(
                value(RetrofitService.getInstance().getChargeRecord("1"))).get(0).getAsJsonObject();
        assertEquals("30-day discount card: chapters at 80% of their price", order.get("title").getAsString());
        JsonObject user = userInfo();
        // No coins were added: balance stays 0 and give_balance stays at the 50 the account has
        // here.
        assertEquals(0, user.get("balance").getAsInt());
        assertEquals(50, user.get("give_balance").getAsInt());
    }

    @Test
    public void theRechargePageListsTheProductsAndATapLeavesAnUnpaidOrder() throws Exception {
        logIn("g-1003");
        GooglePlayBilling.install();

        ChargeOverAllActivity charge = Robolectric.buildActivity(ChargeOverAllActivity.class).setup().get();
        // The row is found by its coin text, then its price and bonus are looked up inside that
        // same row.
        View pack = item(waitForText(charge, "1000 閱讀幣"));
        // A height above 0 shows the row was laid out, not only bound.
        assertTrue(pack.getHeight() > 0);
        assertNotNull(findText(pack, "9.99"));
        assertNotNull(findText(pack, "贈150紅包"));
        // line shows the selected product's price: USD4.99 before the tap, USD9.99 after the
        // 1000-coin pack is chosen.
        assertEquals("USD4.99", text(charge, R.id.line));

        pack.performClick();
        runUntil(() -> "已取消支付".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("USD9.99", text(charge, R.id.line));
        JsonObject order = GsonParser.getInstance().getJsonArray(
                value(RetrofitService.getInstance().getChargeRecord("1"))).get(0).getAsJsonObject();
        assertEquals("1000 coins + 150 bonus", order.get("title").getAsString());
        // Status 3 is what the unpaid order keeps here; the paid purchase below ends with status
        // 1.
        assertEquals(3, order.get("status").getAsInt());
        assertEquals(0, userInfo().get("balance").getAsInt());
    }

    @Test
    public void aPaidCoinPurchaseIsCheckedConsumedAndCredited() throws Exception {
        // Only a test can have Google Play take the money.
        logIn("g-1004");
        List<PlayTakingPayments> plays = takePayments();

        ChargeOverAllActivity charge = Robolectric.buildActivity(ChargeOverAllActivity.class).setup().get();
        item(waitForText(charge, "500 閱讀幣")).performClick();
        // The recharge screen finishes itself once the check, consume and credit steps are
        // through.
        runUntil(charge::isFinishing);
        assertEquals("充值成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, plays.get(0).consumed.size());

        JsonObject order = GsonParser.getInstance().getJsonArray(
                value(RetrofitService.getInstance().getChargeRecord("1"))).get(0).getAsJsonObject();
        assertEquals("500 coins + 50 bonus", order.get("title").getAsString());
        assertEquals(1, order.get("status").getAsInt());
        JsonObject user = userInfo();
        // 500 coins go to balance and the 50 bonus to give_balance: 50 + 50 = 100.
        assertEquals(500, user.get("balance").getAsInt());
        assertEquals(100, user.get("give_balance").getAsInt());
    }

    @Test
    public void theServerCreditsAnOrderOnlyForAPurchaseTokenOfItsProductAndOnce() throws Exception {
        logIn("g-1005");
        String orderId = GsonParser.getInstance().getJsonObject(value(RetrofitService.getInstance()
                .createOrder("", "coins_100", "0.99", "USD", "", "", new HashMap<>(), "1"))).get("order_id").getAsString();
        RetrofitService service = RetrofitService.getInstance();
        // The server's purchase check accepts the token "token-1" whatever the product.
        GooglePlay.purchaseCheck = (productId, token) -> token.equals("token-1");

        // Without a token the check fails with one error.
        assertEquals(1, StandInServer.await(service.checkBill("coins_100", "", "", orderId, "")).errorCount());
        // The right token with a product other than the order's also fails.
        assertEquals(1, StandInServer.await(service.checkBill("coins_2000", "token-1", "", orderId, "GPA.1")).errorCount());
        // Consuming before any check has passed credits nothing, so the balance stays 0.
        value(service.consumerBill(Collections.singletonList(orderId)));
        assertEquals(0, userInfo().get("balance").getAsInt());

        // The first valid check credits 100 coins; the identical second one adds none, so the
        // balance is 100, not 200.
        value(service.checkBill("coins_100", "token-1", "", orderId, "GPA.1"));
        value(service.checkBill("coins_100", "token-1", "", orderId, "GPA.1"));
        assertEquals(100, userInfo().get("balance").getAsInt());
    }

    @Test
    public void theNewcomerOfferAtStartLeadsToItsPageWhichTakesNoPayment() throws Exception {
        logIn("g-1007");
        GooglePlayBilling.install();
        // The shelf guide and the welfare news were seen and the discount card offered lately: the newcomer offer
        // comes first.
        SPUtils.getInstance(App.getInstance()).put("youshu_prefer_guide_bookshell", true);
        SPUtils.getInstance(App.getInstance()).put("v3.5_update", true);
        SPUtils.getInstance(App.getInstance()).putLong("discount_dialog_info_time", System.currentTimeMillis());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The newcomer offer is shown as the dialog tagged commonDialog1.
        runUntil(() -> main.getSupportFragmentManager().findFragmentByTag("commonDialog1") != null);
        View offer = ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("commonDialog1"))
                .getDialog().getWindow().getDecorView();
        assertNotNull(findText(offer, "Newcomer pack: 800 coins + 800 bonus"));
        assertNotNull(findText(offer, "充7.99美元"));
        assertNotNull(findText(offer, "得800阅读币 赠800红包"));
        // The offer's button restarts MainActivity with target newbieWelfare.
        findText(offer, "Get 1600 coins").performClick();

        Intent target = MainScreenTest.started(MainActivity.class);
        assertEquals("newbieWelfare", target.getStringExtra("target"));
        // Building MainActivity from that intent is what starts the welfare page with its payId.
        Robolectric.buildActivity(MainActivity.class, target).setup();
        Intent page = MainScreenTest.started(NewbieWelfareActivity.class);
        assertEquals("lebook_book_coin_799_template", page.getStringExtra("payId"));
        NewbieWelfareActivity welfare = Robolectric.buildActivity(NewbieWelfareActivity.class, page).setup().get();
        welfare.findViewById(R.id.icon_image_3).performClick();
        runUntil(() -> "已取消支付".equals(ShadowToast.getTextOfLatestToast()));

        JsonObject order = GsonParser.getInstance().getJsonArray(
                value(RetrofitService.getInstance().getChargeRecord("1"))).get(0).getAsJsonObject();
        assertEquals("Newcomer pack: 800 coins + 800 bonus", order.get("title").getAsString());
        assertEquals(3, order.get("status").getAsInt());
        assertEquals(0, userInfo().get("balance").getAsInt());
    }

    @Test
    public void ordersAndSpendingShowInTheRecordsAndTheRedEnvelopes() throws Exception {
        logIn("g-1002");
        // An order and a chapter purchase made directly on the server give both record lists
        // something to show.
        value(RetrofitService.getInstance().createOrder("", "coins_500", "4.99", "USD", "", "", new HashMap<>(), "1"));
        value(RetrofitService.getInstance().purchaseChapter("101", "10104", 0));

        ChargeRecordActivity records = Robolectric.buildActivity(ChargeRecordActivity.class).setup().get();
        waitForText(records, "500 coins + 50 bonus");
        ((View) waitForText(records, "章节消费").getParent().getParent()).performClick();
        View chapter = item(waitForText(records, "第四章 地图上的第七街"));
        // The chapter row hides its balance line and shows the charge of -20 from the bonus.
        assertEquals(View.GONE, chapter.findViewById(R.id.tv_balance).getVisibility());
        assertEquals("-20 红包", ((TextView) chapter.findViewById(R.id.tv_charge)).getText().toString());
        assertNotNull(findText(records.getWindow().getDecorView(), "都市灵境"));
        // Once on the spending tab the order's title is no longer on screen.
        assertNull(findText(records.getWindow().getDecorView(), "500 coins + 50 bonus"));

        RedEnvelopeActivity envelopes = Robolectric.buildActivity(RedEnvelopeActivity.class).setup().get();
        // 20 of the 50 bonus went to the chapter: 50 - 20 = 30 left.
        waitForText(envelopes, "剩餘：30/50");
        assertEquals("30", text(envelopes, R.id.second_text_5));
    }

    @Test
    public void aFinishedTaskPaysItsReward() throws Exception {
        logIn(null);
        // Shelving a book fulfils the shelf task before the task page loads.
        value(RetrofitService.getInstance().addbookshelf("101"));

        TaskActivity tasks = Robolectric.buildActivity(TaskActivity.class).setup().get();
        View row = (View) waitForText(tasks, "Add a book to your shelf").getParent();
        TextView claim = row.findViewById(R.id.completed_text);
        assertEquals("待領取", claim.getText().toString());
        claim.performClick();
        runUntil(() -> "奖励领取成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已完成", claim.getText().toString());
        // The reward moves give_balance from 50 to 60.
        assertEquals(60, userInfo().get("give_balance").getAsInt());
    }

    @Test
    public void theDailySignInIsGivenOnceADay() throws Exception {
        logIn(null);
        // This page loads before the sign-in and keeps its old sign-in button.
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

        // The old page's button asks the server again; the refusal toast and the unchanged 60 show
        // the reward is given once a day.
        earlier.findViewById(R.id.first_text).performClick();
        runUntil(() -> "您已经签到了！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(60, userInfo().get("give_balance").getAsInt());
    }
}
