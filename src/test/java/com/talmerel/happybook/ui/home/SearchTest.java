/*
 * Drives the search screens under Robolectric against a local StandInServer that each test starts
 * and stops, with a guest login after each start. openSearch builds SearchListActivity and waits
 * for its hot words, and search types a keyword and presses the keyboard's search key. Results and
 * history share list_recycler, suggestions appear in page_recycler, and a failed request shows
 * left_panel in place of the list. Two tests restart the server in the middle: one on a changed
 * catalogue, one after a refused request. They log in again after each restart.
 */
package com.talmerel.happybook.ui.home;

import static com.talmerel.happybook.ui.MainScreenTest.started;
import static com.talmerel.happybook.ui.MainScreenTest.texts;
import static com.talmerel.happybook.ui.MainScreenTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.talmerel.happybook.R;
import com.talmerel.happybook.StandInServer;
import com.talmerel.happybook.ui.MainScreenTest;

import TextTools.Converter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

/** Searching books as a logged-in guest, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    /**
     * A new server per test instance, so search history and catalogue changes from one test do not
     * carry into the next.
     */
    private final StandInServer server = new StandInServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        MainScreenTest.loginAsGuest();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The search screen, once it shows its hot words. */
    private static FragmentActivity openSearch() throws Exception {
        FragmentActivity search = Robolectric.buildActivity(SearchListActivity.class).setup().get();
        // The hot-word heading is shown converted to traditional script, so the expected text is
        // converted the same way; the recent-search heading is compared as it stands.
        assertShows(search.findViewById(R.id.list_recycler), traditional("热门搜索："), "最近搜索：");
        return search;
    }

    /** Types the keyword into the box and presses the keyboard's search key. */
    private static void search(Activity search, String keyword) {
        EditText box = search.findViewById(R.id.book_name);
        box.setText(keyword);
        // Pressing the search key through onEditorAction runs the box's editor-action handling,
        // which is how a search starts here.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private static void assertShows(View view, String... expected) throws InterruptedException {
        List<String> wanted = Arrays.asList(expected);
        // The result list and the error view swap visibility, so the texts only count while the
        // view is actually shown.
        assertTrue(texts(view).toString(), waitUntil(() -> view.isShown() && texts(view).containsAll(wanted)));
    }

    /** The row of the list that shows the text. */
    private static View row(View list, String text) {
        // Only attached children are checked, so a row scrolled out of view is reported as
        // missing.
        RecyclerView rows = (RecyclerView) list;
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (texts(rows.getChildAt(i)).contains(text)) return rows.getChildAt(i);
        }
        // Failing with the list's texts shows what was on screen at that moment.
        throw new AssertionError(text + " not in " + texts(list));
    }

    /** The text view under the view that shows the text. */
    private static TextView find(View view, String text) {
        // contentEquals compares the text as a CharSequence, so styled text still matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        // The instanceof check in the loop condition makes this loop a no-op for plain views,
        // which then fall through to null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static String traditional(String text) throws Exception {
        return Converter.getInstance().convert(text);
    }

    @Test
    public void theHotWordsShowTypingSuggestsBooksAndAHotWordSearches() throws Exception {
        FragmentActivity search = openSearch();
        View list = search.findViewById(R.id.list_recycler);
        // the hot words are one short page: its footer ends the list rather than asking for more
        assertShows(list, "Billionaire", "Magic", "The Last Gatekeeper", "没有更多了");

        EditText box = search.findViewById(R.id.book_name);
        // Setting the text without pressing search is expected to bring up title suggestions in
        // the separate page_recycler.
        box.setText("gate");
        View suggestions = search.findViewById(R.id.page_recycler);
        assertShows(suggestions, "The Last Gatekeeper");
        row(suggestions, "The Last Gatekeeper").performClick();
        Intent detail = started(BookDetailActivityNew.class);
        assertNotNull(detail);
        assertEquals("105", detail.getStringExtra("book_id"));

        // A hot word both fills the box with its word and runs a search on it, as the next two
        // checks show.
        row(list, "Billionaire").performClick();
        assertShows(list, "The Billionaire's Secret Heir");
        assertEquals("Billionaire", box.getText().toString());
    }

    @Test
    @Config(qualifiers = "h800dp") // tall enough for the footer to show under the history
    public void aFullPageOfTenHotWordItemsKeepsTheHotWordsAndHistoryShown() throws Exception {
        // a seventh hot word: two headers, seven words and the history make ten items, one page
        Path data = Files.createTempDirectory("catalogue");
        Path stock = Paths.get("stubs/server/happybook/server");
        Files.copy(stock.resolve("rsa_private_key.pem"), data.resolve("rsa_private_key.pem"));
        String catalogue = new String(Files.readAllBytes(stock.resolve("catalogue.json")), StandardCharsets.UTF_8);
        Files.write(data.resolve("catalogue.json"), catalogue.replace("\"hot\": [", "\"hot\": [{\"name\": \"Salt Road\"}, ").getBytes(StandardCharsets.UTF_8));
        // The server is restarted because it reads its data directory at start-up; the property is
        // set only for that start and cleared right after, so it does not carry over to later
        // tests.
        server.stop();
        System.setProperty("happybook.server.data", data.toString());
        server.start();
        System.clearProperty("happybook.server.data");
        // The restart means the guest has to log in again before the search screen loads.
        MainScreenTest.loginAsGuest();

        FragmentActivity search = openSearch();
        assertShows(search.findViewById(R.id.list_recycler), "Salt Road", "Magic", "最近搜索：", "没有更多了");
    }

    @Test
    public void titlesAreFoundInEitherScriptAndOpenTheirBook() throws Exception {
        FragmentActivity search = openSearch();
        View list = search.findViewById(R.id.list_recycler);
        // The keyword "長安" is in traditional script and the title is in simplified script, so this
        // search must match across scripts.
        search(search, "長安");
        assertShows(list, traditional("长安月下"));
        search(search, "灵境");
        assertShows(list, traditional("都市灵境"));

        row(list, traditional("都市灵境")).performClick();
        Intent detail = started(BookDetailActivityNew.class);
        assertNotNull(detail);
        assertEquals("101", detail.getStringExtra("book_id"));
    }

    @Test
    public void theLastSearchesAreKeptNewestFirstAndCanBeCleared() throws Exception {
        FragmentActivity first = openSearch();
        search(first, "gate");
        assertShows(first.findViewById(R.id.list_recycler), "The Last Gatekeeper");
        search(first, "heir");
        assertShows(first.findViewById(R.id.list_recycler), "The Billionaire's Secret Heir");

        // A second search screen reads the history kept from the first one.
        FragmentActivity again = openSearch();
        View list = again.findViewById(R.id.list_recycler);
        assertShows(list, "heir", "gate");
        List<String> shown = texts(list);
        // Newest first: "heir" was searched after "gate", so its index must be lower.
        assertTrue(shown.toString(), shown.indexOf("heir") < shown.indexOf("gate"));

        // The image in the history header asks for confirmation in a dialog tagged "alert", which
        // shows up asynchronously.
        row(list, "最近搜索：").findViewById(R.id.image).performClick();
        assertTrue(waitUntil(() -> again.getSupportFragmentManager().findFragmentByTag("alert") != null));
        DialogFragment confirm = (DialogFragment) again.getSupportFragmentManager().findFragmentByTag("alert");
        // The confirm button is found by its text, converted to traditional script as the dialog
        // shows it.
        find(confirm.getView(), traditional("确定")).performClick();
        // The history header stays after clearing; only the entries go.
        assertTrue(texts(list).toString(), waitUntil(() -> !texts(list).contains("gate") && texts(list).contains("最近搜索：")));

        // With the history already empty, the same tap shows a toast and no dialog.
        row(list, "最近搜索：").findViewById(R.id.image).performClick();
        assertEquals("无搜索记录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyBoxAsksForAKeywordAndASearchThatFindsNothingSaysSo() throws Exception {
        FragmentActivity search = openSearch();
        // An empty keyword is refused with a toast, and no search is made.
        search(search, "");
        assertEquals("请输入搜索关键字", ShadowToast.getTextOfLatestToast());

        search(search, "no such book");
        // A search with no hits shows the empty-data text in the result list rather than the error
        // view.
        assertShows(search.findViewById(R.id.list_recycler), "暂无数据");
    }

    @Test
    public void aFailedSearchShowsTheErrorViewWhoseRetrySearchesTheBoxAgain() throws Exception {
        FragmentActivity search = openSearch();
        View list = search.findViewById(R.id.list_recycler);
        server.stop();
        // Port 1 has no server listening, so the request is refused at once.
        StandInServer.pointAppAt(1); // nothing listens there, so the search fails
        search(search, "gate");
        assertTrue(waitUntil(() -> search.findViewById(R.id.left_panel).isShown() && !list.isShown()));

        // Restarting the server points the app back at it, and the guest logs in again.
        server.start();
        MainScreenTest.loginAsGuest();
        // The retry button is expected to search the box's current text, "gate", again.
        search.findViewById(R.id.left_text).performClick();
        assertShows(list, "The Last Gatekeeper");
    }

    @Test
    public void theHostStartsTheResultScreenWithItsKeyword() throws Exception {
        // The result screen takes its keyword from the "key" extra and searches on open, without a
        // box press.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class).putExtra("key", "Billionaire");
        Activity results = Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();
        View list = results.findViewById(R.id.left_recycler);
        assertShows(list, "The Billionaire's Secret Heir", "Clara Hayes");

        row(list, "The Billionaire's Secret Heir").performClick();
        Intent detail = started(BookDetailActivityNew.class);
        assertNotNull(detail);
        assertEquals("107", detail.getStringExtra("book_id"));
    }
}
