/*
 * Drives the book detail screen under Robolectric against a local StandInServer that each test
 * starts and stops, with a guest login in between. The detail helper opens BookDetailActivityNew
 * for a book id and polls until the book's name is on screen, and every test then works from that
 * page. The tests tap views and check the intents the page starts, and some check results by
 * calling RetrofitService against the same server and awaiting the answer. The gift tests call
 * giftPopup and then sendGift in that order, because sendGift taps views inside the popup that
 * giftPopup opened.
 */
package com.talmerel.happybook.ui.home;

import static com.talmerel.happybook.StandInServer.userInfo;
import static com.talmerel.happybook.StandInServer.await;
import static com.talmerel.happybook.ui.MainScreenTest.started;
import static com.talmerel.happybook.ui.MainScreenTest.texts;
import static com.talmerel.happybook.ui.MainScreenTest.waitUntil;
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

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.talmerel.happybook.App;
import com.talmerel.happybook.R;
import com.talmerel.happybook.StandInServer;
import com.talmerel.happybook.http.RetrofitService;
import com.talmerel.happybook.ui.MainScreenTest;
import com.talmerel.happybook.ui.my.ChargeOverAllActivity;
import com.talmerel.happybook.ui.read.IndexActivity;
import com.talmerel.happybook.ui.read.ReadActivityNew;
import com.vlibrary.util.GsonParser;
import com.vlibrary.util.SPUtils;

import TextTools.Converter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** A book's detail page (BookDetailActivityNew) as a logged-in guest, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class BookDetailTest {
    /**
     * A new server per test instance, so each test begins with the server's stock data, including
     * the guest's coin balance the gift tests rely on.
     */
    private final StandInServer server = new StandInServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        // The guest login needs the server running, so it comes after start.
        MainScreenTest.loginAsGuest();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens the book's detail page and waits until its name shows. */
    private static Activity detail(String bookId, String name) throws InterruptedException {
        // setup() takes the activity through create, start and resume, so the page has begun
        // loading by the time the helper polls.
        Activity detail = Robolectric.buildActivity(BookDetailActivityNew.class, new Intent(RuntimeEnvironment.getApplication(),
                BookDetailActivityNew.class).putExtra("book_id", bookId)).setup().get();
        View screen = detail.getWindow().getDecorView();
        // The page fills in asynchronously, so the name is polled for; on failure the message
        // lists every text that was on screen.
        assertTrue(texts(screen).toString(), waitUntil(() -> texts(screen).contains(name)));
        return detail;
    }

    @Test
    public void thePageShowsTheServersGuessesAndAGuessOpensItsOwnPage() throws Exception {
        // The guesses come straight from the server, so the test knows the first guess's name and
        // id without depending on a fixed catalogue order.
        JsonArray guesses = GsonParser.getInstance().getJsonArray(
                await(RetrofitService.getInstance().getGuessLike("105")).values().get(0));
        // names shown in traditional script
        String first = Converter.getInstance().convert(guesses.get(0).getAsJsonObject().get("book_name").getAsString());
        // Book 105 is expected to be titled "The Last Gatekeeper", the same name the gift tests
        // wait for.
        Activity detail = detail("105", "The Last Gatekeeper");
        RecyclerView list = detail.findViewById(R.id.chapter_list);
        // the list: the page's header, the title row, then the guesses (below the header's first screen)
        assertTrue(texts(list).toString(), waitUntil(() -> {
            // The first guess sits at adapter position 2 (0 is the header, 1 the title row). It
            // may start off screen, so each poll scrolls there; without the scroll the row's texts
            // would never appear.
            list.scrollToPosition(2);
            return texts(list).contains(first);
        }));
        // The row is bound by now because the poll above scrolled to it; tapping it should start
        // another detail page for the guessed book.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent opened = started(BookDetailActivityNew.class);
        assertNotNull(opened);
        assertEquals(guesses.get(0).getAsJsonObject().get("id").getAsString(), opened.getStringExtra("book_id"));
    }

    @Test
    public void theReadButtonOpensTheReaderAtTheChapterReadLastAndTheContentsEntryTheContents() throws Exception {
        // The controller is kept so the page can later be paused and resumed to simulate coming
        // back from the reader.
        ActivityController<BookDetailActivityNew> page = Robolectric.buildActivity(BookDetailActivityNew.class,
                new Intent(RuntimeEnvironment.getApplication(), BookDetailActivityNew.class).putExtra("book_id", "106")).setup();
        Activity detail = page.get();
        assertTrue(waitUntil(() -> texts(detail.getWindow().getDecorView()).contains("Iron Frontier")));
        // With no reading history yet, the read button is expected to open the first chapter,
        // 10601.
        detail.findViewById(R.id.message_view_2).performClick();
        Intent reader = started(ReadActivityNew.class);
        assertNotNull(reader);
        assertEquals("106", reader.getStringExtra("book_id"));
        assertEquals("10601", reader.getStringExtra("chapter_id"));

        // back from reading the third chapter, the page opens the reader there
        await(RetrofitService.getInstance().getChapterContent("106", "10603")).assertNoErrors();
        // Resuming is what should make the page refresh its last-read chapter.
        page.pause().resume();
        // The refresh is asynchronous, so every poll taps the button again until a reader intent
        // carries 10603.
        assertTrue(waitUntil(() -> {
            detail.findViewById(R.id.message_view_2).performClick();
            Intent again = started(ReadActivityNew.class);
            return again != null && "10603".equals(again.getStringExtra("chapter_id"));
        }));

        // The contents entry should carry the same last-read chapter, 10603, that the reader got.
        detail.findViewById(R.id.originInfoLayout).performClick();
        Intent contents = started(IndexActivity.class);
        assertNotNull(contents);
        assertEquals("106", contents.getStringExtra("book_id"));
        assertEquals("10603", contents.getStringExtra("chapter_id"));
    }

    /** Opens the page's gift popup and waits for the server's gifts in it. */
    private static View giftPopup(Activity detail) throws InterruptedException {
        // This tap shows a popup window, which Robolectric records as the application's latest
        // popup.
        detail.findViewById(R.id.enterShandBook).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(texts(popup).toString(), waitUntil(() -> texts(popup).containsAll(Arrays.asList("Flower", "Coffee", "Cake", "Crown"))));
        return popup;
    }

    /** Taps the reward button of the popup and "好的" in the dialog that asks to confirm. */
    private static void sendGift(FragmentActivity detail, View popup) {
        popup.findViewById(R.id.description_view).performClick();
        // Running the main looper lets the confirmation DialogFragment's transaction commit;
        // without it, findFragmentByTag("reward") would return null.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment confirm = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("reward");
        confirm.getDialog().findViewById(R.id.value_text).performClick();
    }

    @Test
    public void aGiftFromThePopupTakesTheGuestsCoinsAndShowsInTheBooksRewards() throws Exception {
        // The cast to FragmentActivity is needed so sendGift can reach the support fragment
        // manager.
        FragmentActivity detail = (FragmentActivity) detail("105", "The Last Gatekeeper");
        View popup = giftPopup(detail);
        ViewGroup tabs = popup.findViewById(R.id.common_tab_layout);
        RecyclerView records = popup.findViewById(R.id.recycler_view_4);
        // Tab 1 is the records tab and tab 0 the gift tab, going by what each shows here.
        tabs.getChildAt(1).performClick(); // no records yet
        assertTrue(waitUntil(() -> records.getAdapter() != null)); // set when the answer is bound
        assertFalse(texts(records).toString(), texts(records).contains("gave a Flower"));
        tabs.getChildAt(0).performClick();
        // the first gift, a 10 coin Flower, is chosen to begin with
        sendGift(detail, popup);
        assertTrue(waitUntil(() -> "感谢您的赞赏".equals(ShadowToast.getTextOfLatestToast())));
        // The guest starts with 50 coins (the Crown test shows the balance still at 50), so one
        // 10-coin Flower leaves 50 - 10 = 40.
        assertEquals(40, userInfo().get("give_balance").getAsInt());
        JsonArray rewards = GsonParser.getInstance().getJsonArray(
                await(RetrofitService.getInstance().getRewardRecord("105", "1")).values().get(0));
        assertEquals(1, rewards.size());
        assertEquals("Flower", rewards.get(0).getAsJsonObject().get("gift_name").getAsString());

        // after a gift the records tab loads again and lists it, in a list of the gift page's height
        tabs.getChildAt(1).performClick();
        assertTrue(texts(records).toString(), waitUntil(() -> texts(records).contains("gave a Flower")));
        // The records list and the gift list (chapter_list) share the popup, so only one of them
        // may be shown at a time.
        assertTrue(records.isShown());
        assertFalse(popup.findViewById(R.id.chapter_list).isShown());
        // A first row with non-zero height shows the records were laid out, not just bound.
        assertTrue(records.getChildAt(0).getHeight() > 0);
        assertEquals(popup.findViewById(R.id.root_layout_4).getHeight(), records.getHeight());
    }

    @Test
    public void aGiftDearerThanTheGuestsCoinsSendsThemToRecharge() throws Exception {
        FragmentActivity detail = (FragmentActivity) detail("105", "The Last Gatekeeper");
        View popup = giftPopup(detail);
        RecyclerView gifts = popup.findViewById(R.id.chapter_list);
        // Position 3 is the Crown at 500 coins, more than the guest's 50.
        gifts.findViewHolderForAdapterPosition(3).itemView.performClick(); // the 500 coin Crown
        sendGift(detail, popup);
        // The recharge screen is started for a result, so it is read through the shadow activity's
        // started-for-result queue rather than through started().
        assertTrue(waitUntil(() -> shadowOf(detail).peekNextStartedActivityForResult() != null));
        Intent recharge = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(ChargeOverAllActivity.class.getName(), recharge.getComponent().getClassName());
        assertEquals("105", recharge.getStringExtra("book_id"));
        // An unaffordable gift must leave the balance at 50.
        assertEquals(50, userInfo().get("give_balance").getAsInt());
    }

    @Test
    public void anAdultBookAsksFirstAndAcceptingShowsThePageAndIsRemembered() throws Exception {
        // Book 108 is the adult book, so the page opens behind a gate that has to be answered.
        Activity detail = detail("108", "Moonlit Garden");
        View gate = detail.findViewById(R.id.btn_enter);
        assertTrue(gate.isShown());
        gate.performClick();
        assertFalse(gate.isShown());
        assertTrue(detail.findViewById(R.id.originText).isShown());
        // Accepting is stored in SPUtils under "youshu_is_erotica", which is what lets a later
        // page skip the gate.
        assertTrue(SPUtils.getInstance(App.getInstance()).getBoolean("youshu_is_erotica"));

        // opened again, the page doesn't ask
        Activity again = detail("108", "Moonlit Garden");
        // A second page for the same book must not show the gate.
        assertFalse(again.findViewById(R.id.btn_enter).isShown());
    }

    @Test
    public void decliningTheAdultGateClosesThePage() throws Exception {
        Activity detail = detail("108", "Moonlit Garden");
        detail.findViewById(R.id.btn_close).performClick();
        // Closing may not finish the activity at once, so isFinishing is polled.
        assertTrue(waitUntil(detail::isFinishing));
        // Declining must not set the stored flag, so the gate still shows next time.
        assertFalse(SPUtils.getInstance(App.getInstance()).getBoolean("youshu_is_erotica"));
    }
}
