/*
 * End-to-end Robolectric tests of account screens, messages, settings, the web bridge and
 * notifications against a StandInServer. Before each test the server starts, a guest logs in, and
 * the token and user info are saved, so every screen begins signed in. Tests click real views,
 * then pump the paused main looper with runUntil while the server answers on its own threads. They
 * check toasts, the intents an activity started (read in order by nextStarted), preferences,
 * notifications posted through the notification manager, and the server's own state. push and
 * pushed build a Firebase message and hand it straight to the app's messaging service.
 */
package com.talmerel.happybook.ui;

import static com.talmerel.happybook.StandInServer.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.talmerel.happybook.App;
import com.talmerel.happybook.AppStart;
import com.talmerel.happybook.R;
import com.talmerel.happybook.StandInServer;
import com.talmerel.happybook.bean.UserInfoBean;
import com.talmerel.happybook.bridge.DWebView;
import com.talmerel.happybook.broadcast.MyFirebaseMessagingService;
import com.talmerel.happybook.http.HostType;
import com.talmerel.happybook.http.RetrofitService;
import com.talmerel.happybook.http.TokenInvalidException;
import com.talmerel.happybook.service.MyService;
import com.talmerel.happybook.service.NotificationConstants;
import com.talmerel.happybook.ui.home.BookDetailActivityNew;
import com.talmerel.happybook.ui.login.LoginActivity;
import com.talmerel.happybook.ui.my.SecretActivity;
import com.talmerel.happybook.ui.my.SettingActivity;
import com.talmerel.happybook.ui.read.ReadActivityNew;
import com.talmerel.happybook.views.read.PageLoader;
import com.talmerel.happybook.views.read.PageView;
import com.vlibrary.util.GsonParser;
import com.vlibrary.util.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;


/**
 * Settings (account switch, about, cache, the developer page), feedback, messages, account deletion, the web bridge
 * and the app's notifications (continue reading, pushes) against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * A new server for each test instance, so data written by one test does not reach another.
     */
    private final StandInServer server = new StandInServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        // The statically imported StandInServer.value takes the request itself and returns its
        // reply text.
        String login = value(RetrofitService.getInstance().guestLogin(null));
        SPUtils.getInstance(App.getInstance()).put("login_token",
                GsonParser.getInstance().getJsonObject(login).get("token").getAsString());
        // The user info is saved locally as well as the token, for screens that read the current
        // user from local storage.
        GsonParser.getInstance().getBean(login, UserInfoBean.class).save2Local();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Runs the main looper, in step with real time for the server's answers, until the condition holds. */
    private static void runUntil(BooleanSupplier condition) throws InterruptedException {
        // At most 300 rounds; each sleeps 20 ms of real time so server threads can answer, then
        // moves the looper clock 100 ms so delayed callbacks run, giving about 6 s of real time
        // and 30 s of looper time at most.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // The failure text carries the latest toast, since a screen often reports a failed request
        // that way.
        assertTrue("not reached; last toast: " + ShadowToast.getTextOfLatestToast(), condition.getAsBoolean());
    }

    private static TextView findText(View view, String text) {
        // Depth-first search for a TextView whose whole text equals the given text; it returns the
        // first match in child order, or null if none matches.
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
        // runUntil returns nothing, so the view is looked up again once the wait has succeeded.
        return findText(root, text);
    }

    private static Intent nextStarted(Class<? extends Activity> expected) {
        // Each call takes the next started intent off Robolectric's queue, so the calls must
        // follow the order in which the activities were started.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void feedbackNeedsATextAndASentOneIsListed() throws Exception {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        feedback.findViewById(R.id.confirm_text).performClick();
        // Sending with both fields empty is refused with a toast and sends nothing.
        assertEquals("请填写反馈内容", ShadowToast.getTextOfLatestToast());

        // The screen takes a second tap on the same button only after a second.
        Thread.sleep(1100);
        // Both clocks move past the second: the sleep covers real time and idleFor the looper's
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Both fields are found through the confirm button's parent; search_edit takes the
        // feedback text and input_edit the contact.
        View form = (View) feedback.findViewById(R.id.confirm_text).getParent();
        ((EditText) form.findViewById(R.id.search_edit)).setText("Chapter 4 of book 101 loads slowly");
        ((EditText) form.findViewById(R.id.input_edit)).setText("reader@example.com");
        feedback.findViewById(R.id.confirm_text).performClick();
        // The screen finishes only after the server has taken the feedback; the thank-you toast
        // follows.
        runUntil(feedback::isFinishing);
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());

        Activity list = Robolectric.buildActivity(FeedbackListActivity.class).setup().get();
        // The list screen loads from the server, so seeing the same text proves the feedback was
        // stored.
        waitForText(list.getWindow().getDecorView(), "Chapter 4 of book 101 loads slowly");
    }

    @Test
    public void aMessageFromTheListOpensWithItsTextAndCountsAsRead() throws Exception {
        Activity messages = Robolectric.buildActivity(MessageActivity.class).setup().get();
        // The clickable row is the title's parent; another message's title must be in the same
        // list.
        View row = (View) waitForText(messages.getWindow().getDecorView(), "Weekly free books").getParent();
        assertNotNull(findText(messages.getWindow().getDecorView(), "Welcome to HappyBook"));
        row.performClick();
        Intent open = nextStarted(MessageDetailActivity.class);
        // The detail screen is opened with the message id as a string extra, here "2".
        assertEquals("2", open.getStringExtra("id"));

        Activity detail = Robolectric.buildActivity(MessageDetailActivity.class, open).setup().get();
        waitForText(detail.getWindow().getDecorView(), "Weekly free books");
        assertNotNull(findText(detail.getWindow().getDecorView(), "來自：HappyBook"));
        // notice_data comes back as a string that holds a JSON array, so it is parsed a second
        // time; the first entry, id 2, now has is_read 1 because the detail screen was opened.
        String notices = GsonParser.getInstance().getJsonObject(
                value(RetrofitService.getInstance().loadMessageList(1))).get("notice_data").getAsString();
        JsonObject opened = GsonParser.getInstance().getJsonArray(notices).get(0).getAsJsonObject();
        assertEquals(2, opened.get("id").getAsInt());
        assertEquals(1, opened.get("is_read").getAsInt());
    }

    @Test
    public void sixTapsOnTheVersionOpenTheDeveloperPageWhoseSwitchChoosesTheServer() throws Exception {
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The version row has the id balance_text; six clicks on it start SecretActivity.
        View version = settings.findViewById(R.id.balance_text);
        for (int i = 0; i < 6; i++) version.performClick();
        Intent open = nextStarted(SecretActivity.class);

        Activity secret = Robolectric.buildActivity(SecretActivity.class, open).setup().get();
        CompoundButton debug = secret.findViewById(R.id.keepScreenSwitch);
        // The switch starts checked and the host is the dev address; one click clears debug_enable
        // and HostType.getHostUrl then gives the release address.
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
        // Without the consent box ticked, the delete button only shows a toast.
        assertEquals("请先同意以上须知", ShadowToast.getTextOfLatestToast());

        ((CheckBox) cancel.findViewById(R.id.cb)).setChecked(true);
        cancel.findViewById(R.id.delete_tv).performClick();
        // Idling runs the fragment transaction that shows the confirmation dialog tagged "twice".
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment confirm = (DialogFragment) cancel.getSupportFragmentManager().findFragmentByTag("twice");
        findText(confirm.getDialog().getWindow().getDecorView(), "確認").performClick();
        runUntil(cancel::isFinishing);
        // Once the screen has finished after the confirmation, the stored token is the empty
        // string.
        assertEquals("", SPUtils.getInstance(App.getInstance()).getString("login_token"));

        // Putting the old token back and asking for user info ends in TokenInvalidException, which
        // shows that the server no longer knows the account.
        SPUtils.getInstance(App.getInstance()).put("login_token", token);
        StandInServer.await(RetrofitService.getInstance().getUserInfo())
                .assertError(e -> e.getCause() instanceof TokenInvalidException);
    }

    @Test
    public void switchingTheAccountLeavesSettingsForTheLoginScreenWhoseGoogleRowLogsInWithTheGoogleAccount() throws Exception {
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.user_top_layout).performClick();
        Intent open = nextStarted(LoginActivity.class);
        // The user row opens the login screen and also finishes settings.
        assertTrue(settings.isFinishing());

        AppStart.keepRunningPastAppsFlyer();
        Activity login = Robolectric.buildActivity(LoginActivity.class, open).setup().get();
        String guestToken = SPUtils.getInstance(App.getInstance()).getString("login_token");
        // The linear_layout4 row starts the Google sign-in for a result with request code 101;
        // AppStart.answerGoogleSignIn returns the result to the login screen and must return true.
        login.findViewById(R.id.linear_layout4).performClick();
        ShadowActivity.IntentForResult signIn = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(101, signIn.requestCode);
        assertTrue(AppStart.answerGoogleSignIn(login, signIn.intent));

        runUntil(() -> "登录成功".equals(ShadowToast.getTextOfLatestToast()));
        // After the success toast the token differs from the guest's, and the server's user record
        // holds the Google login style and the Google account's id, email and name.
        assertFalse(guestToken.equals(SPUtils.getInstance(App.getInstance()).getString("login_token")));
        JsonObject user = StandInServer.userInfo();
        assertEquals("google", user.get("login_style").getAsString());
        assertEquals("108001", user.get("google_id").getAsString());
        assertEquals("reader@example.com", user.get("username").getAsString());
        assertEquals("Reader One", user.get("nickname").getAsString());
    }

    @Test
    public void theAboutPageFromSettingsShowsTheServersContacts() throws Exception {
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The free_look_days_text row opens AboutActivity, which is built from the started intent.
        settings.findViewById(R.id.free_look_days_text).performClick();
        Activity about = Robolectric.buildActivity(AboutActivity.class, nextStarted(AboutActivity.class)).setup().get();

        // The contacts are fetched straight from the server to get the expected texts; each one is
        // shown in a view with its own id.
        JsonObject contact = GsonParser.getInstance().getJsonObject(value(RetrofitService.getInstance().getAbout()))
                .getAsJsonObject("data");
        View page = about.getWindow().getDecorView();
        // Waiting for the wechat text shows the page has loaded, so the other fields can then be
        // read at once.
        waitForText(page, contact.get("wechat").getAsString());
        assertEquals(contact.get("qq").getAsString(), ((TextView) about.findViewById(R.id.level_text)).getText().toString());
        assertEquals(contact.get("qq_qun").getAsString(), ((TextView) about.findViewById(R.id.score_text)).getText().toString());
        assertEquals(contact.get("copyright").getAsString(), ((TextView) about.findViewById(R.id.follow_text)).getText().toString());
        assertEquals(contact.get("business").getAsString(), ((TextView) about.findViewById(R.id.read_text)).getText().toString());
    }

    @Test
    public void settingsShowsTheCacheSizeAndClearingEmptiesTheCache() throws Exception {
        File cached = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "covers/101.jpg");
        cached.getParentFile().mkdirs();
        // 2048 bytes is exactly 2 KB, shown as "2.00KB"; after clearing the screen shows "0B" and
        // the file is gone.
        Files.write(cached.toPath(), new byte[2048]);

        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TextView size = settings.findViewById(R.id.auto_pay_layout);
        assertEquals("2.00KB", size.getText().toString());
        settings.findViewById(R.id.auto_buy_text).performClick();
        assertEquals("0B", size.getText().toString());
        assertEquals("清理成功", ShadowToast.getTextOfLatestToast());
        assertFalse(cached.exists());
    }

    @Test
    public void theDevelopersServerPickerIsHiddenYetItsChoiceSwitchesTheHostAndDropsTheLogin() throws Exception {
        Activity secret = Robolectric.buildActivity(SecretActivity.class).setup().get();
        View row = secret.findViewById(R.id.line2);
        // Both the server-picker row line2 and itemVolume are GONE.
        assertEquals(View.GONE, row.getVisibility());
        assertEquals(View.GONE, secret.findViewById(R.id.itemVolume).getVisibility());

        // Its handler stays attached: a click (not a user's) opens the choice of servers.
        row.performClick();
        // Idling lets the click's list dialog show before ShadowDialog is asked for it.
        shadowOf(Looper.getMainLooper()).idle();
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Picking position 3 saves HostType.Backup's ordinal under DEV_HOST, clears the login
        // token and switches the host.
        choices.performItemClick(choices.getAdapter().getView(3, null, choices), 3, 3);
        SPUtils sp = SPUtils.getInstance(App.getInstance());
        assertEquals(HostType.Backup.ordinal(), sp.getInt("DEV_HOST", -1));
        assertEquals("", sp.getString("login_token"));
        assertEquals("http://backup-api.example/", HostType.getHostUrl());
    }

    @Test
    public void leavingTheReaderPostsAContinueReadingNotificationThatOpensTheBookAgain() throws Exception {
        Intent book = new Intent(RuntimeEnvironment.getApplication(), ReadActivityNew.class).putExtra("book_id", "105");
        ActivityController<ReadActivityNew> reader = Robolectric.buildActivity(ReadActivityNew.class, book).setup();
        // The reader's content loads asynchronously from the server, so the test waits until the
        // PageLoader has current content before it leaves.
        PageLoader loader = ((PageView) reader.get().findViewById(R.id.page_view)).getPageLoader(null, false);
        runUntil(() -> loader.getCurrentContent() != null);
        // Pausing and stopping the reader starts MyService; Robolectric only records that start,
        // so the test builds the service from the recorded intent and runs startCommand itself.
        reader.pause().stop();

        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull(service);
        assertEquals(MyService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(MyService.class, service).create().startCommand(0, 1);
        ShadowNotificationManager notifications = shadowOf((NotificationManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));
        runUntil(() -> notifications.getNotification(NotificationConstants.NOTIFICATION_ID) != null);
        Notification notice = notifications.getNotification(NotificationConstants.NOTIFICATION_ID);
        // contentView is a RemoteViews; applying it inflates real views from which the book title
        // and chapter title can be read.
        View shown = notice.contentView.apply(RuntimeEnvironment.getApplication(), new FrameLayout(RuntimeEnvironment.getApplication()));
        assertEquals("The Last Gatekeeper", ((TextView) shown.findViewById(R.id.title)).getText().toString());
        assertEquals("Chapter 1: The Night Shift", ((TextView) shown.findViewById(R.id.chapterTitle)).getText().toString());

        // The saved intent inside the PendingIntent starts MainActivity, which then opens the
        // reader with the same book id, 105.
        Intent tap = shadowOf(notice.contentIntent).getSavedIntent();
        Robolectric.buildActivity(MainActivity.class, tap).setup();
        Intent again = MainScreenTest.started(ReadActivityNew.class);
        assertNotNull(again);
        assertEquals("105", again.getStringExtra("book_id"));
    }

    private static RemoteMessage push(String title, String... data) {
        Bundle message = new Bundle();
        // The gcm.n. keys make this a notification message with a title and body; the data
        // arguments are key-value pairs, so their count must be even.
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.title", title);
        message.putString("gcm.n.body", "Tap to read");
        for (int i = 0; i < data.length; i += 2) message.putString(data[i], data[i + 1]);
        return new RemoteMessage(message);
    }

    private static Notification pushed(RemoteMessage message) {
        // The service is created and its onMessageReceived called directly; the notification is
        // read from id 0, and null means nothing was posted.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(message);
        return shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0);
    }

    @Test
    public void aPushWithDataAloneIsPostedUnderTheDefaultTitle() throws Exception {
        Bundle data = new Bundle();
        data.putString("target", "detail");
        data.putString("book_id", "103");
        // A message with data keys only, and no gcm.n. keys, is still posted, under the app's
        // default title.
        Notification notice = pushed(new RemoteMessage(data));
        assertNotNull(notice);
        assertEquals("您有一條新消息", shadowOf(notice).getContentTitle().toString());
    }

    @Test
    public void aPushPostsANotificationThatOpensItsTargetThroughTheMainScreen() throws Exception {
        Notification notice = pushed(push("New chapters", "target", "detail", "book_id", "103"));
        assertNotNull(notice);
        assertEquals("New chapters", shadowOf(notice).getContentTitle().toString());

        Intent tap = shadowOf(notice.contentIntent).getSavedIntent();
        // The tap always goes through MainActivity, which then opens book detail with the push's
        // book_id.
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        Robolectric.buildActivity(MainActivity.class, tap).setup();
        Intent detail = MainScreenTest.started(BookDetailActivityNew.class);
        assertNotNull(detail);
        assertEquals("103", detail.getStringExtra("book_id"));
    }

    @Test
    public void aSignPushOpensTheSignInDialogOverTheAppAndARemindedOneIsNotPosted() throws Exception {
        // A web push with remind "1" posts nothing.
        assertNull(pushed(push("Weekly free books", "target", "web", "remind", "1")));

        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Notification notice = pushed(push("Sign in", "target", "sign"));
        assertNotNull(notice);
        // The sign push's tap is a broadcast, not an activity start; the sign dialog appears over
        // the open MainActivity only after it is sent and the looper has run.
        assertTrue(shadowOf(notice.contentIntent).isBroadcast());
        assertNull(main.getSupportFragmentManager().findFragmentByTag("sign"));
        notice.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("sign"));
    }

    @Test
    public void aTwentyFourHourOfferPushShowsItsDialogOverTheAppInsteadOfANotification() throws Exception {
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        String url = "http://dev-api.example/page/about.html";
        // With MainActivity open, a web push tagged 24h posts nothing and shows the fl24h dialog
        // instead; its subtitle_text_2 opens BridgeActivity with the push's url.
        assertNull(pushed(push("24h offer", "target", "web", "showTag", "24h", "url", url)));
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment offer = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("fl24h");
        assertNotNull(offer);

        offer.getDialog().findViewById(R.id.subtitle_text_2).performClick();
        Intent page = MainScreenTest.started(BridgeActivity.class);
        assertNotNull(page);
        assertEquals(url, page.getStringExtra("url"));
    }

    @Test
    public void aTwentyFourHourOfferPushWithNoScreenOpenIsPostedAsANotification() throws Exception {
        // With no activity open, the same 24h push is posted as a normal notification.
        Notification notice = pushed(push("24h offer", "target", "web", "showTag", "24h"));
        assertNotNull(notice);
        assertEquals("24h offer", shadowOf(notice).getContentTitle().toString());
    }

    @Test
    public void aPageOfTheWebScreenOpensABook() throws Exception {
        Intent page = new Intent(RuntimeEnvironment.getApplication(), BridgeActivity.class)
                .putExtra("url", "http://dev-api.example/page/about.html");
        Activity bridge = Robolectric.buildActivity(BridgeActivity.class, page).setup().get();
        WebView web = bridge.findViewById(R.id.web_view_2);
        // The page's JavaScript reaches the app through the interface registered as "_dsbridge";
        // calling synOpenBook on it with a book_id under data opens that book's detail screen.
        DWebView.JsDispatcher dispatcher = (DWebView.JsDispatcher) shadowOf(web).getJavascriptInterface("_dsbridge");
        dispatcher.call("synOpenBook", "{\"data\":{\"book_id\":\"101\"}}");

        Intent book = nextStarted(BookDetailActivityNew.class);
        assertEquals("101", book.getStringExtra("book_id"));
    }
}
