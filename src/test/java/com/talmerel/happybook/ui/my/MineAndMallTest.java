/*
 * Drives the main screen's mine and mall tabs under Robolectric as a guest. A StandInServer is
 * started before and stopped after each test. The helpers switch tabs by clicking the tab strip
 * and then look up the page fragment by its pager tag, and they use waitUntil before reading any
 * views. Row lookups go through the adapter's data to find a position and scroll it into view,
 * because a RecyclerView only holds views for laid-out positions. Tests click rows and header
 * views and check which activity started, toggle switches and check where the state is kept, and
 * scroll the mall's featured list to its end to drive load-more.
 */
package com.talmerel.happybook.ui.my;

import static com.talmerel.happybook.StandInServer.userInfo;
import static com.talmerel.happybook.StandInServer.await;
import static com.talmerel.happybook.ui.MainScreenTest.loginAsGuest;
import static com.talmerel.happybook.ui.MainScreenTest.started;
import static com.talmerel.happybook.ui.MainScreenTest.texts;
import static com.talmerel.happybook.ui.MainScreenTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.talmerel.happybook.App;
import com.talmerel.happybook.R;
import com.talmerel.happybook.StandInServer;
import com.talmerel.happybook.adapter.base.BaseQuickAdapter;
import com.talmerel.happybook.bean.BookCoverLeftBean;
import com.talmerel.happybook.bean.MyOptionBean;
import com.talmerel.happybook.http.RetrofitService;
import com.talmerel.happybook.ui.FeedbackActivity;
import com.talmerel.happybook.ui.MainActivity;
import com.talmerel.happybook.ui.MessageActivity;
import com.talmerel.happybook.ui.RedEnvelopeActivity;
import com.talmerel.happybook.ui.TaskActivity;
import com.talmerel.happybook.ui.discount.DiscountActivity;
import com.talmerel.happybook.ui.home.PickListActivity;
import com.talmerel.happybook.ui.home.SearchListActivity;
import com.talmerel.happybook.ui.login.LoginActivity;
import com.talmerel.happybook.ui.read.ReadHistoryActivity;
import com.vlibrary.util.GsonParser;
import com.vlibrary.util.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The mine tab (header, rows, switches) and the mall tab's entries and load-more, as a guest, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MineAndMallTest {
    private final StandInServer server = new StandInServer();

    @Before
    public void setUp() throws Exception {
        // Each test gets a fresh server, which is started before the guest login on the next line.
        server.start();
        loginAsGuest();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Clicks child number tab of the tab strip, then finds the page fragment by the tag the pager
     * gives it, "android:switcher:<pager id>:<index>". findFragmentByTag returns null if that page
     * has not been created.
     */
    private static Fragment tab(FragmentActivity main, int tab) {
        ((ViewGroup) main.findViewById(R.id.common_tab_layout)).getChildAt(tab).performClick();
        return main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager_2 + ":" + tab);
    }

    /** The mine tab once the server's user is shown in its header. */
    private static View mine(FragmentActivity main) throws InterruptedException {
        // Index 2 is the mine tab. The assert fails the test if waitUntil gives up before any text
        // in the tab starts with "ID:".
        View mine = tab(main, 2).getView();
        assertTrue(waitUntil(() -> texts(mine).stream().anyMatch(t -> t.startsWith("ID:"))));
        return mine;
    }

    /** The mine tab's row with the given title, laid out on screen. */
    private static View row(View mine, String title) throws InterruptedException {
        RecyclerView rows = mine.findViewById(R.id.chapter_list);
        // Each item is cast to MyOptionBean, so a list holding any other type would throw
        // ClassCastException.
        List<?> data = ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData();
        int position = -1;
        for (int i = 0; i < data.size(); i++) {
            // If titles repeat, the loop keeps the last matching position. If none match, position
            // stays -1, no view holder is ever found for it, and the assert below fails with the
            // title as its message.
            if (title.equals(((MyOptionBean) data.get(i)).getTitle())) position = i;
        }
        // The value is copied into an effectively final local so the lambdas below can read it.
        int at = position;
        // Scrolling first makes the row laid out, because a row off screen has no view holder to
        // click.
        rows.scrollToPosition(at);
        assertTrue(title, waitUntil(() -> rows.findViewHolderForAdapterPosition(at) != null));
        return rows.findViewHolderForAdapterPosition(at).itemView;
    }

    @Test
    public void theMineTabsRowsAndHeaderOpenTheirScreens() throws Exception {
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View mine = mine(main);
        // Pairs of a row title and the activity that clicking that row must start; started is
        // checked after each click.
        Object[][] rows = {
                {"消费记录", ChargeRecordActivity.class}, {"阅读记录", ReadHistoryActivity.class},
                {"福利中心", TaskActivity.class}, {"设置", SettingActivity.class},
                {"问题反馈", FeedbackActivity.class}, {"偏好设置", PreferActivity.class}};
        for (Object[] r : rows) {
            row(mine, (String) r[0]).performClick();
            assertNotNull((String) r[0], started((Class<?>) r[1]));
        }
        // Header view ids with the activity each opens. Two different ids both lead to
        // ChargeOverAllActivity, and the assert message names the class.
        Object[][] header = {
                {R.id.image_share, MessageActivity.class}, {R.id.sign_text, ChargeOverAllActivity.class},
                {R.id.indicator_address, ChargeOverAllActivity.class}, {R.id.indicator_qq, RedEnvelopeActivity.class},
                {R.id.tv_fans, DiscountActivity.class}, {R.id.image_view_one, LoginActivity.class}};
        for (Object[] h : header) {
            mine.findViewById((Integer) h[0]).performClick();
            assertNotNull(((Class<?>) h[1]).getSimpleName(), started((Class<?>) h[1]));
        }
    }

    @Test
    public void theAutoBuySwitchIsKeptByTheServer() throws Exception {
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View mine = mine(main);
        CompoundButton autoBuy = row(mine, "章节自动购买").findViewById(R.id.switch_button);
        // The switch must start unchecked for the click to prove it was turned on.
        assertFalse(autoBuy.isChecked());

        autoBuy.performClick();
        // Waits until the server's user info reports autoBuy as 1. The InterruptedException from
        // userInfo is wrapped because the condition lambda cannot throw it.
        assertTrue(waitUntil(() -> {
            try {
                return userInfo().get("autoBuy").getAsInt() == 1;
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }));
        // A second MainActivity builds its mine tab anew, so a checked switch there comes from
        // stored state and not from the first screen's view.
        View again = mine(Robolectric.buildActivity(MainActivity.class).setup().get());
        assertTrue(((CompoundButton) row(again, "章节自动购买").findViewById(R.id.switch_button)).isChecked());
    }

    @Test
    public void nightModeDimsTheWindowAndIsKept() throws Exception {
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CompoundButton night = row(mine(main), "夜间模式").findViewById(R.id.switch_button);
        assertFalse(night.isChecked());

        night.performClick();
        // The default passed is false, so a missing key fails here just as a stored false would.
        // Brightness is then 50/255, about 0.196.
        assertTrue(SPUtils.getInstance(App.getInstance()).getBoolean("dark_mode", false));
        assertEquals(50 / 255f, main.getWindow().getAttributes().screenBrightness, 0.001);
        // A new MainActivity must read dark_mode back and show the switch checked.
        FragmentActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        CompoundButton kept = row(mine(next), "夜间模式").findViewById(R.id.switch_button);
        assertTrue(kept.isChecked());

        kept.performClick();
        // The default here is true, so only an explicitly stored false passes. Brightness returns
        // to 125/255, about 0.490.
        assertFalse(SPUtils.getInstance(App.getInstance()).getBoolean("dark_mode", true));
        assertEquals(125 / 255f, next.getWindow().getAttributes().screenBrightness, 0.001);
    }

    /** The mall's featured page, once its modules are shown. */
    private static Fragment featured(Fragment mall) throws InterruptedException {
        // The featured page is page 0 of the mall's inner pager, whose id is sectionContainer.
        // getView is called at once, so the page must already exist, or a NullPointerException is
        // thrown.
        Fragment featured = mall.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.sectionContainer + ":0");
        RecyclerView list = featured.getView().findViewById(R.id.recyclerView);
        assertTrue(waitUntil(() -> list.getAdapter() != null && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() > 0));
        return featured;
    }

    /** Scrolls the list a screen at a time until it can go no further. */
    private static void scrollToEnd(RecyclerView list) throws InterruptedException {
        // On each poll the list scrolls down by its own height. The poll stops once the list can
        // no longer scroll downward (direction 1).
        assertTrue(waitUntil(() -> {
            list.scrollBy(0, list.getHeight());
            return !list.canScrollVertically(1);
        }));
    }

    @Test
    public void scrollingTheFeaturedPageToItsEndAppendsTheServersNextBooksUntilThereAreNoMore() throws Exception {
        // Index 1 is the mall tab.
        Fragment mall = tab(Robolectric.buildActivity(MainActivity.class).setup().get(), 1);
        RecyclerView list = featured(mall).getView().findViewById(R.id.recyclerView);
        // data is the adapter's own list, so its size grows as load-more appends rows.
        List<?> data = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        int shown = data.size();
        // Fetches the same next page the list should append, parsed into BookCoverLeftBean, to
        // compare with what appears.
        List<BookCoverLeftBean> more = GsonParser.getInstance().getBeanList(
                await(RetrofitService.getInstance().getHomeDataMore("1", "10", "2")).values().get(0), BookCoverLeftBean.class);

        scrollToEnd(list);
        // For example, with 5 rows shown and 10 more, the list must reach 15 rows. Rows 5 to 14
        // must carry the fetched ids in order.
        assertTrue(waitUntil(() -> data.size() == shown + more.size()));
        for (int i = 0; i < more.size(); i++) {
            assertEquals(more.get(i).getId(), ((BookCoverLeftBean) data.get(shown + i)).getId());
        }
        // The second scroll reaches the footer. The last text in the list must be the no-more
        // footer, and the one before it the last appended book's name.
        scrollToEnd(list);
        List<String> end = texts(list);
        assertEquals(end.toString(), more.get(more.size() - 1).getBook_name(), end.get(end.size() - 2));
        assertEquals("没有更多了", end.get(end.size() - 1));
    }

    @Test
    public void theMallsSearchBoxWelfareIconAndModuleTitlesOpenTheirScreens() throws Exception {
        Fragment mall = tab(Robolectric.buildActivity(MainActivity.class).setup().get(), 1);
        // titleLayout is the search box and addImage is the welfare icon; each click is checked
        // through started.
        mall.getView().findViewById(R.id.titleLayout).performClick();
        assertNotNull(started(SearchListActivity.class));
        mall.getView().findViewById(R.id.addImage).performClick();
        assertNotNull(started(TaskActivity.class));

        RecyclerView list = featured(mall).getView().findViewById(R.id.recyclerView);
        // Waits until a module title (menuBook) is laid out, then clicks the first one found.
        assertTrue(waitUntil(() -> list.findViewById(R.id.menuBook) != null));
        list.findViewById(R.id.menuBook).performClick();
        Intent pick = started(PickListActivity.class);
        assertNotNull(pick);
        assertEquals("EDITOR'S PICK", pick.getStringExtra("pick_list_tag"));
    }
}
