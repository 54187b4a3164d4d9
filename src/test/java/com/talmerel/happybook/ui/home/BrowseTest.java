package com.talmerel.happybook.ui.home;

import static com.talmerel.happybook.ui.MainScreenTest.texts;
import static com.talmerel.happybook.ui.MainScreenTest.waitUntil;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.talmerel.happybook.StandInServer;
import com.talmerel.happybook.ui.FreeActivity;
import com.talmerel.happybook.ui.MainScreenTest;

import TextTools.Converter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
}
