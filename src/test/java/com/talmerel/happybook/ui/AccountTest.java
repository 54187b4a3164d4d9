package com.talmerel.happybook.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;
import com.talmerel.happybook.App;
import com.talmerel.happybook.R;
import com.talmerel.happybook.StandInServer;
import com.talmerel.happybook.bean.UserInfoBean;
import com.talmerel.happybook.bridge.DWebView;
import com.talmerel.happybook.http.HostType;
import com.talmerel.happybook.http.RetrofitService;
import com.talmerel.happybook.http.TokenInvalidException;
import com.talmerel.happybook.ui.home.BookDetailActivityNew;
import com.talmerel.happybook.ui.my.SecretActivity;
import com.talmerel.happybook.ui.my.SettingActivity;
import com.vlibrary.util.GsonParser;
import com.vlibrary.util.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import io.reactivex.Single;
import io.reactivex.observers.TestObserver;

/** Feedback, messages, the developer page, account deletion and the web bridge against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private final StandInServer server = new StandInServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        String login = value(RetrofitService.getInstance().guestLogin(null));
        SPUtils.getInstance(App.getInstance()).put("login_token",
                GsonParser.getInstance().getJsonObject(login).get("token").getAsString());
        GsonParser.getInstance().getBean(login, UserInfoBean.class).save2Local();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static String value(Single<String> request) throws InterruptedException {
        TestObserver<String> observer = StandInServer.await(request);
        observer.assertNoErrors();
        return observer.values().get(0);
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
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static TextView waitForText(View root, String text) throws InterruptedException {
        runUntil(() -> findText(root, text) != null);
        return findText(root, text);
    }

    private static Intent nextStarted(Class<? extends Activity> expected) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void feedbackNeedsATextAndASentOneIsListed() throws Exception {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        feedback.findViewById(R.id.confirm_text).performClick();
        assertEquals("请填写反馈内容", ShadowToast.getTextOfLatestToast());

        // The screen takes a second tap on the same button only after a second.
        Thread.sleep(1100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        View form = (View) feedback.findViewById(R.id.confirm_text).getParent();
        ((EditText) form.findViewById(R.id.search_edit)).setText("Chapter 4 of book 101 loads slowly");
        ((EditText) form.findViewById(R.id.input_edit)).setText("reader@example.com");
        feedback.findViewById(R.id.confirm_text).performClick();
        runUntil(feedback::isFinishing);
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());

        Activity list = Robolectric.buildActivity(FeedbackListActivity.class).setup().get();
        waitForText(list.getWindow().getDecorView(), "Chapter 4 of book 101 loads slowly");
    }

    @Test
    public void aMessageFromTheListOpensWithItsTextAndCountsAsRead() throws Exception {
        Activity messages = Robolectric.buildActivity(MessageActivity.class).setup().get();
        View row = (View) waitForText(messages.getWindow().getDecorView(), "Weekly free books").getParent();
        assertNotNull(findText(messages.getWindow().getDecorView(), "Welcome to HappyBook"));
        row.performClick();
        Intent open = nextStarted(MessageDetailActivity.class);
        assertEquals("2", open.getStringExtra("id"));

        Activity detail = Robolectric.buildActivity(MessageDetailActivity.class, open).setup().get();
        waitForText(detail.getWindow().getDecorView(), "Weekly free books");
        assertNotNull(findText(detail.getWindow().getDecorView(), "來自：HappyBook"));
        String notices = GsonParser.getInstance().getJsonObject(
                value(RetrofitService.getInstance().loadMessageList(1))).get("notice_data").getAsString();
        JsonObject opened = GsonParser.getInstance().getJsonArray(notices).get(0).getAsJsonObject();
        assertEquals(2, opened.get("id").getAsInt());
        assertEquals(1, opened.get("is_read").getAsInt());
    }

    @Test
    public void sixTapsOnTheVersionOpenTheDeveloperPageWhoseSwitchChoosesTheServer() throws Exception {
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        View version = settings.findViewById(R.id.balance_text);
        for (int i = 0; i < 6; i++) version.performClick();
        Intent open = nextStarted(SecretActivity.class);

        Activity secret = Robolectric.buildActivity(SecretActivity.class, open).setup().get();
        CompoundButton debug = secret.findViewById(R.id.keepScreenSwitch);
        assertTrue(debug.isChecked());
        assertEquals("http://dev-api.example/", HostType.getHostUrl());
        debug.performClick();
        assertFalse(SPUtils.getInstance(App.getInstance()).getBoolean("debug_enable"));
        assertEquals("https://api.example/", HostType.getHostUrl());
    }

    @Test
    public void deletingTheAccountNeedsTheConsentAndAConfirmationThenTheServerForgetsIt() throws Exception {
        String token = SPUtils.getInstance(App.getInstance()).getString("login_token");
        CancelActivity cancel = Robolectric.buildActivity(CancelActivity.class).setup().get();
        cancel.findViewById(R.id.delete_tv).performClick();
        assertEquals("请先同意以上须知", ShadowToast.getTextOfLatestToast());

        ((CheckBox) cancel.findViewById(R.id.cb)).setChecked(true);
        cancel.findViewById(R.id.delete_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment confirm = (DialogFragment) cancel.getSupportFragmentManager().findFragmentByTag("twice");
        findText(confirm.getDialog().getWindow().getDecorView(), "確認").performClick();
        runUntil(cancel::isFinishing);
        assertEquals("", SPUtils.getInstance(App.getInstance()).getString("login_token"));

        SPUtils.getInstance(App.getInstance()).put("login_token", token);
        StandInServer.await(RetrofitService.getInstance().getUserInfo())
                .assertError(e -> e.getCause() instanceof TokenInvalidException);
    }

    @Test
    public void aPageOfTheWebScreenOpensABook() throws Exception {
        Intent page = new Intent(RuntimeEnvironment.getApplication(), BridgeActivity.class)
                .putExtra("url", "http://dev-api.example/page/about.html");
        Activity bridge = Robolectric.buildActivity(BridgeActivity.class, page).setup().get();
        WebView web = bridge.findViewById(R.id.web_view_2);
        DWebView.JsDispatcher dispatcher = (DWebView.JsDispatcher) shadowOf(web).getJavascriptInterface("_dsbridge");
        dispatcher.call("synOpenBook", "{\"data\":{\"book_id\":\"101\"}}");

        Intent book = nextStarted(BookDetailActivityNew.class);
        assertEquals("101", book.getStringExtra("book_id"));
    }
}
