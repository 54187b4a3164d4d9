package com.talmerel.happybook.ui.home;

import static com.talmerel.happybook.StandInServer.await;
import static com.talmerel.happybook.ui.MainScreenTest.started;
import static com.talmerel.happybook.ui.MainScreenTest.texts;
import static com.talmerel.happybook.ui.MainScreenTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.talmerel.happybook.R;
import com.talmerel.happybook.StandInServer;
import com.talmerel.happybook.adapter.base.BaseQuickAdapter;
import com.talmerel.happybook.bean.CategoryBookBean;
import com.talmerel.happybook.http.RetrofitService;
import com.talmerel.happybook.ui.FreeActivity;
import com.talmerel.happybook.ui.MainScreenTest;
import com.talmerel.happybook.ui.ShortActivity;
import com.talmerel.happybook.ui.SubjectActivity;
import com.talmerel.happybook.ui.TicketActivity;
import com.talmerel.happybook.ui.category.CategoryActivity;
import com.talmerel.happybook.ui.category.CategoryDetailActivity;
import com.vlibrary.util.GsonParser;

import TextTools.Converter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/** Browsing books as a logged-in guest: a book's page and the mall's lists, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {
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

    private static View screen(Class<? extends Activity> activity, Intent intent) {
        return Robolectric.buildActivity(activity, intent.setClass(RuntimeEnvironment.getApplication(), activity))
                .setup().get().getWindow().getDecorView();
    }

    private static void assertShows(View screen, String... expected) throws InterruptedException {
        List<String> wanted = Arrays.asList(expected);
        assertTrue(texts(screen).toString(), waitUntil(() -> texts(screen).containsAll(wanted)));
    }

    /** The shown view whose text is the given text, or null. */
    private static View withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The texts of the list's row at the adapter position, scrolled into view (none if it isn't there). */
    private static List<String> row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? new java.util.ArrayList<>() : texts(holder.itemView);
    }

    /** Taps the choice of the list's filter header (its row 0). */
    private static void tapFilter(RecyclerView list, String choice) {
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        withText(list, choice).performClick();
    }

    /** Taps the list's row at the adapter position and returns the book page it opened. */
    private static Intent tapRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent detail = started(BookDetailActivityNew.class);
        assertNotNull(detail);
        return detail;
    }

    @Test
    public void aBooksPageShowsItsNameAndFirstChapters() throws Exception {
        View detail = screen(BookDetailActivityNew.class, new Intent().putExtra("book_id", "105"));
        assertShows(detail, "The Last Gatekeeper", "Mark Ellison",
                "Chapter 1: The Night Shift", "Chapter 2: Shelf Zero", "Chapter 3: The Keeper's Oath");
    }

    @Test
    public void theFreeAndPickListsShowTheServersBooks() throws Exception {
        // the week's recommended free books, 101 and 107 (names shown in traditional script)
        View free = screen(FreeActivity.class, new Intent());
        assertShows(free, Converter.getInstance().convert("都市灵境"), "The Billionaire's Secret Heir");

        // the mall's "editor's pick" title opens the module's list: 107 first
        View pick = screen(PickListActivity.class, new Intent()
                .putExtra("pick_list_tag", "EDITOR'S PICK").putExtra("pick_title", "小编力推"));
        assertShows(pick, "The Billionaire's Secret Heir", "Clara Hayes");
    }

    @Test
    public void theRankListShowsTheServersBooksAndATapOpensTheFirst() throws Exception {
        // the girls' (sex 1) popular list, first page
        JsonArray ranked = GsonParser.getInstance().getJsonObject(
                await(RetrofitService.getInstance().getRankNew("1", "popular", "1")).values().get(0)).getAsJsonArray("book");
        Activity rank = Robolectric.buildActivity(RankActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                RankActivity.class).putExtra("sex", 1)).setup().get();
        assertShows(rank.getWindow().getDecorView(), "The Billionaire's Secret Heir", "Moonlit Garden");

        Intent detail = tapRow(rank.findViewById(R.id.recyclerView), 0);
        assertEquals(ranked.get(0).getAsJsonObject().get("id").getAsString(), detail.getStringExtra("book_id"));
    }

    @Test
    public void theCategoriesShowTheirTypesAndATypeChoiceReloadsTheBooks() throws Exception {
        Activity categories = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        View screen = categories.getWindow().getDecorView();
        // the boys' tab first: its types, the first (都市) chosen
        assertShows(screen, "都市", "科幻", "Urban", "Sci-Fi");
        RecyclerView grid = categories.findViewById(R.id.chapter_list);
        assertTrue(waitUntil(() -> bookIds(grid).equals(Arrays.asList("101"))));

        withText(screen, "Sci-Fi").performClick();
        assertTrue(bookIds(grid).toString(), waitUntil(() -> bookIds(grid).equals(Arrays.asList("106"))));
        assertEquals("106", tapRow(grid, 1).getStringExtra("book_id"));

        // the girls' tab has the girls' types
        ((ViewGroup) categories.findViewById(R.id.tabLayout)).getChildAt(1).performClick();
        assertShows(screen, "豪门总裁", "古言", "Billionaire", "Fantasy Romance");
    }

    @Test
    public void theCategoryGridShowsItsBooksNamesAndAFinishChoiceFiltersThem() throws Exception {
        Activity categories = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        RecyclerView grid = categories.findViewById(R.id.chapter_list);
        // the boys' first type, 都市: 101, a serial (the grid's filter header is its row 0), its name in traditional script
        String name = Converter.getInstance().convert("都市灵境");
        assertTrue(row(grid, 1).toString(), waitUntil(() -> row(grid, 1).contains(name)));
        // its header's finish choice: complete (1) has none of 都市, serial (0) has 101
        tapFilter(grid, "完结");
        assertTrue(bookIds(grid).toString(), waitUntil(() -> bookIds(grid).isEmpty()));
        tapFilter(grid, "连载");
        assertTrue(bookIds(grid).toString(), waitUntil(() -> bookIds(grid).equals(Arrays.asList("101"))));
    }

    @Test
    public void aCategorysPageShowsItsBooksAndAFinishChoiceReloadsThem() throws Exception {
        Activity detail = Robolectric.buildActivity(CategoryDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                CategoryDetailActivity.class).putExtra("tag", "Urban").putExtra("sex", "0")).setup().get();
        View screen = detail.getWindow().getDecorView();
        RecyclerView list = detail.findViewById(R.id.book_layout);
        // the boys' Urban book, 105, a serial (the list's filter header is its row 0)
        assertShows(screen, "Urban");
        assertTrue(waitUntil(() -> row(list, 1).containsAll(Arrays.asList("The Last Gatekeeper", "Mark Ellison"))));
        // complete (1) has none of Urban, serial (0) has 105
        tapFilter(list, "完结");
        assertTrue(waitUntil(() -> row(list, 1).contains("暂无数据")));
        tapFilter(list, "连载");
        assertTrue(waitUntil(() -> row(list, 1).contains("The Last Gatekeeper")));
        assertEquals("105", tapRow(list, 1).getStringExtra("book_id"));
    }

    @Test
    public void theTicketsPageShowsTheServersEmptyList() throws Exception {
        // the stand-in server holds no vouchers
        assertShows(screen(TicketActivity.class, new Intent()), "抵扣券", "暂无数据");
    }

    @SuppressWarnings("unchecked")
    private static List<String> bookIds(RecyclerView grid) {
        List<String> ids = new java.util.ArrayList<>();
        for (CategoryBookBean b : ((BaseQuickAdapter<CategoryBookBean, ?>) grid.getAdapter()).getData()) ids.add(b.getId());
        return ids;
    }

    @Test
    public void theSubjectsShowTheHomeModulesAsReadingLists() throws Exception {
        View subjects = screen(SubjectActivity.class, new Intent());
        assertShows(subjects, "EDITOR'S PICK", "5 books", "WHAT OTHER READERS ARE READING", "8 books");
    }

    @Test
    public void theScreensTheHostStartsShowTheirData() throws Exception {
        // short books (at most four chapters): the girls' 108 and the boys' 106
        assertShows(screen(ShortActivity.class, new Intent()), "Moonlit Garden", "Iron Frontier");
        // a category's books, as the category grid opens them
        assertShows(screen(MoreBookActivity.class, new Intent().putExtra("source", MoreBookActivity.MODE_8)
                .putExtra("channel", 0).putExtra("type", "Urban").putExtra("title", "Urban")), "The Last Gatekeeper");
        // the girls' free rank: their weekly free books, 108 and 104
        assertShows(screen(FreeRankActivity.class, new Intent().putExtra("sex", 1)),
                "Moonlit Garden", Converter.getInstance().convert("长安月下"));
    }

    @Test
    public void theFreeListsCountdownTicksEverySecond() throws Exception {
        View free = screen(FreeActivity.class, new Intent());
        String boys = Converter.getInstance().convert("男生爱看");
        assertShows(free, boys);
        View row = withText(free, boys);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        long before = secondsShown(row);
        assertTrue(String.valueOf(before), before > 0);
        // a tick a second (the interval sets its next tick by the wall clock, so one may slip)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        long ticks = before - secondsShown(row);
        assertTrue(String.valueOf(ticks), ticks >= 1 && ticks <= 3);
    }

    /** The countdown of a free list's title: days, hours, minutes and seconds, in seconds. */
    private static long secondsShown(View title) {
        int[] ids = {R.id.nameText, R.id.phoneText, R.id.arrowImage, R.id.bindText};
        long[] unit = {86400, 3600, 60, 1};
        long total = 0;
        for (int i = 0; i < ids.length; i++) {
            total += unit[i] * Long.parseLong(((TextView) title.findViewById(ids[i])).getText().toString());
        }
        return total;
    }
}
