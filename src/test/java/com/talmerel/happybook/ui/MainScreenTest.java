/*
 * Drives the main activity under Robolectric against a StandInServer, which setUp starts and
 * tearDown stops, after logging in a guest so that requests carry a token. The tests check the
 * shelf, mall and mine tabs, the screens that push extras and view links open, and the mall's
 * banner pagers. Static helpers, which the other UI tests also use, step the main looper while
 * real time passes for server replies. They also read visible texts, find tab pages by their pager
 * tag, and pull intents from the application's started-activity queue, which consumes them.
 */
package com.talmerel.happybook.ui;

import static com.talmerel.happybook.StandInServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.talmerel.happybook.App;
import com.talmerel.happybook.R;
import com.talmerel.happybook.StandInServer;
import com.talmerel.happybook.bean.BannerBean;
import com.talmerel.happybook.http.RetrofitService;
import com.talmerel.happybook.ui.home.BookDetailActivityNew;
import com.talmerel.happybook.ui.read.ReadActivityNew;
import com.talmerel.happybook.ui.read.ReadHistoryActivity;
import com.vlibrary.util.GsonParser;
import com.vlibrary.util.SPUtils;
import com.vlibrary.view.autoscrollviewpager.LoopViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The main screen's tabs and entry routes, as a logged-in guest, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * A fresh server per test instance, started in setUp and stopped in tearDown.
     */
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

    /** Logs in a guest through the app's request and keeps its token as the app does. */
    public static void loginAsGuest() throws InterruptedException {
        // Takes the first value that the awaited request emitted, which is the raw JSON reply
        // whose "token" field is stored.
        String login = await(RetrofitService.getInstance().guestLogin(null)).values().get(0);
        SPUtils.getInstance(App.getInstance()).put("login_token",
                GsonParser.getInstance().getJsonObject(login).get("token").getAsString());
    }

    /** The texts of the visible text views under the view, in screen order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A hidden or gone view drops its whole subtree, so texts inside a hidden container never
        // appear.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Runs the main looper, in step with real time for the server's answers, until the condition holds (at most 20 s). */
    public static boolean waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Each of the 200 rounds sleeps 25 ms of real time, so server replies on other threads can
        // land, then advances the looper 100 ms to run their callbacks. That gives 200 × 100 ms =
        // 20 s of looper time and about 5 s of sleep.
        for (int i = 0; i < 200; i++) {
            if (condition.getAsBoolean()) return true;
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // One last check after the final round, so a condition met by the last idle still counts.
        return condition.getAsBoolean();
    }

    /** The next started activity of the given class, skipping others started before it. */
    public static Intent started(Class<?> activity) {
        Intent next;
        // Each intent read here is removed from the queue, so non-matching ones are lost for later
        // calls. With no match the queue ends empty and null is returned.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (activity.getName().equals(next.getComponent().getClassName())) {
                // As on a device: only an activity the manifest declares can be started.
                assertNotNull("not declared: " + activity.getName(), RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(next, 0));
                return next;
            }
        }
        return null;
    }

    private static View page(FragmentActivity main, int tab) {
        // Tags of this form, "android:switcher:<pager id>:<position>", are the ones
        // FragmentPagerAdapter gives its pages. The lookup finds a page only after the adapter has
        // created it.
        return main.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.view_pager_2 + ":" + tab).getView();
    }

    private static void tapTab(FragmentActivity main, int tab) {
        ((ViewGroup) main.findViewById(R.id.common_tab_layout)).getChildAt(tab).performClick();
    }

    @Test
    public void theTabsShowTheShelfTheMallAndTheUsersCoins() throws Exception {
        // The book is added through the app's own request before the activity is built, so the
        // shelf's first load includes it.
        await(RetrofitService.getInstance().addbookshelf("105")).assertNoErrors();
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        View shelf = page(main, 0);
        // The assertion message is the list of visible texts, so a failure shows what the page
        // held.
        assertTrue(texts(shelf).toString(), waitUntil(() -> texts(shelf).contains("The Last Gatekeeper")));

        tapTab(main, 1);
        View mall = page(main, 1);
        // the featured page's first module, EDITOR'S PICK: 107, 101, 105, 103
        assertTrue(texts(mall).toString(), waitUntil(() -> {
            List<String> t = texts(mall);
            return t.indexOf("The Billionaire's Secret Heir") >= 0
                    && t.indexOf("The Billionaire's Secret Heir") < t.indexOf("The Last Gatekeeper");
        }));

        tapTab(main, 2);
        View mine = page(main, 2);
        // The same user request the page makes, fetched here to know the values it should show.
        JsonObject user = GsonParser.getInstance().getJsonObject(
                await(RetrofitService.getInstance().getUserInfo()).values().get(0));
        assertTrue(texts(mine).toString(), waitUntil(() -> texts(mine).contains("ID:" + user.get("id").getAsString())));
        // After the ID appears, one snapshot of the page is checked for both coin balances.
        List<String> shown = texts(mine);
        assertTrue(shown.toString(), shown.contains(user.get("balance").getAsString()));
        assertTrue(shown.toString(), shown.contains(user.get("give_balance").getAsString()));
    }

    @Test
    public void pushTargetsAndDeepLinksOpenTheirScreens() throws Exception {
        // The "target" extra picks the screen that MainActivity forwards to, with book_id passed
        // through to the detail screen.
        Intent detail = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("target", "detail").putExtra("book_id", "103");
        Robolectric.buildActivity(MainActivity.class, detail).setup();
        Intent opened = started(BookDetailActivityNew.class);
        assertNotNull(opened);
        assertEquals("103", opened.getStringExtra("book_id"));

        Intent history = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("target", "history");
        Robolectric.buildActivity(MainActivity.class, history).setup();
        assertNotNull(started(ReadHistoryActivity.class));

        // setClass makes the view intent explicit for MainActivity. The URI query carries
        // book_id=101 and dest=book_content, and the reader must start with book_id 101.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("lebook://lebook_main?book_id=101&dest=book_content"))
                .setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
        Robolectric.buildActivity(MainActivity.class, link).setup();
        Intent reader = started(ReadActivityNew.class);
        assertNotNull(reader);
        assertEquals("101", reader.getStringExtra("book_id"));
    }

    /** The banner pager under the view: visible, 150 dp high, with the server's banners; taps the page on show. */
    private static void tapShownBanner(View page, int pagerId, List<String> bookIds) {
        LoopViewPager pager = page.findViewById(pagerId);
        assertTrue(pager.isShown());
        // 150 dp converts to 150 × density pixels, within 1 pixel; at density 2.0 the height must
        // be 299 to 301.
        assertEquals(150 * page.getResources().getDisplayMetrics().density, pager.getHeight(), 1);
        assertEquals(bookIds.size(), pager.getAdapter().getCount());
        // The page on show is the child whose left edge equals the scroll offset. If none matches,
        // nothing is clicked and the assertNotNull below fails.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) pager.getChildAt(i).performClick();
        }
        Intent detail = started(BookDetailActivityNew.class);
        assertNotNull(detail);
        // getRealCurrentItem gives the position in the banner list, which bookIds follows in
        // server order.
        assertEquals(bookIds.get(pager.getRealCurrentItem()), detail.getStringExtra("book_id"));
    }

    /**
     * Fetches the banner list for the given place and sex and keeps each banner's book id in reply
     * order.
     */
    private static List<String> bannerBooks(String place, String sex) throws InterruptedException {
        List<String> ids = new ArrayList<>();
        for (BannerBean banner : GsonParser.getInstance().getBeanList(
                await(RetrofitService.getInstance().getBanner(place, sex)).values().get(0), BannerBean.class)) {
            ids.add(banner.getBook_id());
        }
        return ids;
    }

    @Test
    public void theMallsBannersShowTheServersBannersAndATapOpensTheBook() throws Exception {
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tapTab(main, 1);
        Fragment mall = main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager_2 + ":1");
        // The mall holds its own pager, so its sections are found through the mall fragment's
        // child manager under the sectionContainer tag.
        View featured = mall.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.sectionContainer + ":0").getView();
        // The adapter is set only once banners have loaded, so this waits for both the pager and
        // its adapter.
        assertTrue(waitUntil(() -> featured.findViewById(R.id.view_pager) != null
                && ((LoopViewPager) featured.findViewById(R.id.view_pager)).getAdapter() != null));
        tapShownBanner(featured, R.id.view_pager, bannerBooks("1", ""));

        ((ViewGroup) mall.getView().findViewById(R.id.tabLayout)).getChildAt(1).performClick();
        View boys = mall.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.sectionContainer + ":1").getView();
        assertTrue(waitUntil(() -> boys.findViewById(R.id.pager_indicator) != null
                && ((LoopViewPager) boys.findViewById(R.id.pager_indicator)).getAdapter() != null));
        tapShownBanner(boys, R.id.pager_indicator, bannerBooks("2", "0"));
    }
}
