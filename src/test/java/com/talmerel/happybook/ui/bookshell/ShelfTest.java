package com.talmerel.happybook.ui.bookshell;

import static com.talmerel.happybook.StandInServer.await;
import static com.talmerel.happybook.ui.MainScreenTest.loginAsGuest;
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
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.talmerel.happybook.App;
import com.talmerel.happybook.R;
import com.talmerel.happybook.StandInServer;
import com.talmerel.happybook.bean.BookShellBean;
import com.talmerel.happybook.bean.UserInfoBean;
import com.talmerel.happybook.databinding.BookShellBinding3;
import com.talmerel.happybook.databinding.MainBookShellBinding;
import com.talmerel.happybook.dialog.SignInDialog;
import com.talmerel.happybook.http.RetrofitService;
import com.talmerel.happybook.ui.BaseActivity;
import com.talmerel.happybook.ui.MainActivity;
import com.talmerel.happybook.ui.TaskActivity;
import com.talmerel.happybook.ui.home.SearchListActivity;
import com.talmerel.happybook.ui.login.LoginActivity;
import com.talmerel.happybook.ui.read.ReadActivityNew;
import com.talmerel.happybook.ui.read.ReadHistoryActivity;
import com.vlibrary.util.GsonParser;
import com.vlibrary.util.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The shelf tab of the main screen, as a logged-in guest, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ShelfTest {
    /**
     * Book names as the server shows them, mapped to their ids, to check the stored pin ids.
     */
    private static final Map<String, String> IDS = Map.of(
            "The Last Gatekeeper", "105", "Iron Frontier", "106", "The Billionaire's Secret Heir", "107");
    private final StandInServer server = new StandInServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        loginAsGuest();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static Fragment shelf(FragmentActivity main) {
        // Page 0 of the main pager, tagged by its FragmentPagerAdapter, is the shelf.
        return main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager_2 + ":0");
    }

    private static RecyclerView books(FragmentActivity main) {
        return shelf(main).getView().findViewById(R.id.collectView);
    }

    /** The shelf opened with the given books on it, once they show. */
    private static FragmentActivity shelfWith(String... bookIds) throws InterruptedException {
        // Books are shelved in the given order before the activity starts, then the wait is for
        // exactly that many cells.
        for (String id : bookIds) await(RetrofitService.getInstance().addbookshelf(id)).assertNoErrors();
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(waitUntil(() -> names(main).size() == bookIds.length));
        return main;
    }

    /** The book cells of the shelf, in screen order. */
    private static List<View> cells(FragmentActivity main) {
        List<View> cells = new ArrayList<>();
        RecyclerView list = books(main);
        // Only attached children are seen, so books scrolled out of view are missed; rows not
        // bound to BookShellBinding3, such as headers, are skipped.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (DataBindingUtil.getBinding(list.getChildAt(i)) instanceof BookShellBinding3) cells.add(list.getChildAt(i));
        }
        return cells;
    }

    private static BookShellBinding3 cell(FragmentActivity main, String name) {
        for (View cell : cells(main)) {
            // The first cell with a text equal to the name; null when none.
            if (texts(cell).contains(name)) return DataBindingUtil.getBinding(cell);
        }
        return null;
    }

    /** The names of the shelf's books, in screen order. */
    private static List<String> names(FragmentActivity main) {
        List<String> names = new ArrayList<>();
        // The book's name is the text of textPrice.
        for (View cell : cells(main)) names.add(((BookShellBinding3) DataBindingUtil.getBinding(cell)).textPrice.getText().toString());
        return names;
    }

    /** The book's detail on the server. */
    private static JsonObject detail(String bookId) {
        try {
            return GsonParser.getInstance().getJsonObject(await(RetrofitService.getInstance().getBookInfo(bookId, 0)).values().get(0));
        } catch (InterruptedException e) {
            // The wait's InterruptedException becomes an AssertionError so callers inside lambdas
            // need no throws clause.
            throw new AssertionError(e);
        }
    }

    private static int clicks(String bookId) {
        return detail(bookId).get("click_number").getAsInt();
    }

    private static List<String> shelfOnServer() throws InterruptedException {
        List<String> ids = new ArrayList<>();
        for (BookShellBean b : GsonParser.getInstance().getBeanList(
                await(RetrofitService.getInstance().getMyBooks("1")).values().get(0), BookShellBean.class)) {
            ids.add(b.getId());
        }
        return ids;
    }

    @Test
    public void tappingABookReportsTheClickAndOpensTheReaderAtThatBook() throws Exception {
        FragmentActivity main = shelfWith("105", "106");
        // Read before the tap so the check is for a rise of exactly one.
        int before = clicks("106");

        cell(main, "Iron Frontier").getRoot().performClick();

        Intent reader = started(ReadActivityNew.class);
        assertNotNull(reader);
        assertEquals("106", reader.getStringExtra("book_id"));
        assertEquals("Iron Frontier", reader.getStringExtra("title"));
        // The click report is waited for, as it may reach the server after the reader was started.
        assertTrue(waitUntil(() -> clicks("106") == before + 1));
    }

    /** Taps the button with the text in the dialog shown with the tag. */
    private static void tapDialogButton(FragmentActivity main, String tag, String text) {
        // Idling first lets the dialog fragment be added and its view created.
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = main.getSupportFragmentManager().findFragmentByTag(tag).getView();
        assertNotNull(dialog);
        // Only touchable views are searched and the text must match exactly; if none matches, the
        // error lists the dialog's texts.
        for (View v : dialog.getTouchables()) {
            if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
                v.performClick();
                return;
            }
        }
        throw new AssertionError(texts(dialog).toString());
    }

    @Test
    public void aLongPressedBookDeletedInEditModeLeavesTheShelfOnTheServerAndOnScreen() throws Exception {
        FragmentActivity main = shelfWith("105", "106");

        // A long press enters edit mode with that book selected; performLongClick is true only
        // when a listener handled it.
        assertTrue(cell(main, "Iron Frontier").getRoot().performLongClick());
        // tab_text2 is the delete action; it asks for confirmation in the dialog tagged shelf.
        main.findViewById(R.id.tab_text2).performClick();
        tapDialogButton(main, "shelf", "確認");

        assertTrue(names(main).toString(), waitUntil(() -> names(main).equals(List.of("The Last Gatekeeper"))));
        assertEquals(List.of("105"), shelfOnServer());
    }

    @Test
    public void theEditControlsTapSelectsInsteadOfOpeningAndSelectAllDeletesTheWholeShelf() throws Exception {
        FragmentActivity main = shelfWith("105", "106");
        View page = shelf(main).getView();
        TextView chosen = page.findViewById(R.id.growthText);

        // moreText enters edit mode with nothing selected, so delete opens no dialog.
        page.findViewById(R.id.moreText).performClick();
        main.findViewById(R.id.tab_text2).performClick();
        assertEquals(null, main.getSupportFragmentManager().findFragmentByTag("shelf"));
        // In edit mode a tap selects the book: no reader starts and the count reads 1.
        cell(main, "Iron Frontier").getRoot().performClick();
        assertEquals(null, started(ReadActivityNew.class));
        assertEquals("已選擇1本", chosen.getText().toString());

        // promptText selects all, so the count goes to 2.
        page.findViewById(R.id.promptText).performClick();
        assertEquals("已選擇2本", chosen.getText().toString());
        Thread.sleep(BaseActivity.CLICK_INTERVAL + 1); // a second tap on a button counts after this, on the wall clock
        main.findViewById(R.id.tab_text2).performClick();
        tapDialogButton(main, "shelf", "確認");

        assertTrue(waitUntil(() -> cells(main).isEmpty()));
        assertEquals(List.of(), shelfOnServer());
    }

    @Test
    public void aFavouriteSeriesDeletedInEditModeLeavesMyVideosOnTheServer() throws Exception {
        // Series 202 is favourited on the server before the screen is built.
        await(RetrofitService.getInstance().favVideo(202)).assertNoErrors();
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View page = shelf(main).getView();
        ((ViewGroup) page.findViewById(R.id.tabLayout)).getChildAt(1).performClick();
        RecyclerView episodes = page.findViewById(R.id.cacheView);
        assertTrue(waitUntil(() -> texts(episodes).contains("Shadow Courier")));

        page.findViewById(R.id.moreText).performClick();
        // The first row is selected in edit mode, then deleted through tab_text3 and the dialog
        // tagged video.
        episodes.getChildAt(0).performClick();
        main.findViewById(R.id.tab_text3).performClick();
        tapDialogButton(main, "video", "確認");

        assertTrue(texts(episodes).toString(), waitUntil(() -> !texts(episodes).contains("Shadow Courier")));
        // The server's favourite list comes back as an empty JSON array.
        assertEquals("[]", await(RetrofitService.getInstance().getEpisodeFavData()).values().get(0));
    }

    @Test
    public void theShelfHeadersButtonsOpenTheirScreensAndDialogs() throws Exception {
        FragmentActivity main = shelfWith("105");
        View page = shelf(main).getView();

        page.findViewById(R.id.searchText).performClick();
        assertNotNull(started(SearchListActivity.class));
        page.findViewById(R.id.recordText).performClick();
        assertNotNull(started(ReadHistoryActivity.class));
        page.findViewById(R.id.more_text).performClick();
        assertNotNull(started(TaskActivity.class));
        DataBindingUtil.<MainBookShellBinding>getBinding(page).countText.performClick();
        // For a guest, countText leads to the login screen.
        assertNotNull(started(LoginActivity.class));

        main.findViewById(R.id.drawable_text_view2).performClick();
        assertTrue(waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag("sign") instanceof SignInDialog));
        main.findViewById(R.id.image_left_2).performClick();
        // With no ad available, image_left_2 only shows a toast.
        assertTrue(waitUntil(() -> "暂无广告，请稍后再试".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void aBookWithMoreChaptersThanLastSeenShowsTheUpdatedBadgeUntilItIsOpened() throws Exception {
        String seen106 = detail("106").get("chapte_num").getAsString();
        // Seen counts are stored before the shelf loads: 105 at 1 chapter, so it has more and
        // shows the badge, and 106 at its current count, so it shows none.
        SPUtils.getInstance(App.getInstance()).putString(BookShellContract.BOOK_CHAPTER_KEY,
                "[{\"book_id\":\"105\",\"chapter_number\":\"1\"},{\"book_id\":\"106\",\"chapter_number\":\"" + seen106 + "\"}]");
        FragmentActivity main = shelfWith("105", "106");
        assertEquals(View.VISIBLE, cell(main, "The Last Gatekeeper").textTitle.getVisibility());
        assertEquals(View.GONE, cell(main, "Iron Frontier").textTitle.getVisibility());

        cell(main, "The Last Gatekeeper").getRoot().performClick();
        // The reader's RESULT_OK is handed back to the main screen, after which the badge must
        // clear.
        shadowOf(main).receiveResult(started(ReadActivityNew.class), Activity.RESULT_OK, null);

        assertTrue(waitUntil(() -> cell(main, "The Last Gatekeeper").textTitle.getVisibility() == View.GONE));
    }

    @Test
    public void aPinnedBookGoesFirstWithItsMarkStaysFirstThroughADeleteAndSelectedAgainIsUnpinned() throws Exception {
        FragmentActivity main = shelfWith("105", "106", "107");
        // Names are taken from the screen, since the shelf order comes from the server; pins are
        // stored under up_book plus the user id.
        String last = names(main).get(2);
        String other = names(main).get(0);
        String upKey = "up_book" + UserInfoBean.loadUser().getId();
        assertTrue(cell(main, last).getRoot().performLongClick());
        main.findViewById(R.id.tab_text4).performClick();
        assertTrue(names(main).toString(), waitUntil(() -> names(main).get(0).equals(last)));
        assertEquals(View.VISIBLE, cell(main, last).iconFour.getVisibility());
        assertEquals(View.GONE, cell(main, other).iconFour.getVisibility());
        // Stored pins are ids each followed by a comma, e.g. "106," if Iron Frontier was the one
        // pinned.
        assertEquals(IDS.get(last) + ",", SPUtils.getInstance(App.getInstance()).getString(upKey));

        assertTrue(cell(main, other).getRoot().performLongClick());
        main.findViewById(R.id.tab_text2).performClick();
        tapDialogButton(main, "shelf", "確認");
        assertTrue(waitUntil(() -> names(main).size() == 2));
        // Deleting the other book leaves the pinned one first of the two left.
        assertEquals(last, names(main).get(0));

        assertTrue(cell(main, last).getRoot().performLongClick());
        TextView pin = main.findViewById(R.id.tab_text4);
        // With a pinned book selected, the pin action shows its unpin text.
        assertEquals("取消置頂", pin.getText().toString());
        pin.performClick();
        assertTrue(waitUntil(() -> cell(main, last).iconFour.getVisibility() == View.GONE));
        // Unpinning the only pinned book leaves the stored string empty.
        assertEquals("", SPUtils.getInstance(App.getInstance()).getString(upKey));
    }
}
