package com.talmerel.happybook.ui.read;

import static com.talmerel.happybook.StandInServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talmerel.happybook.App;
import com.talmerel.happybook.R;
import com.talmerel.happybook.StandInServer;
import com.talmerel.happybook.http.RetrofitService;
import com.talmerel.happybook.ui.my.ChargeOverAllActivity;
import com.talmerel.happybook.views.read.PageBean;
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
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The reader (ReadActivityNew) and its contents page against the stand-in server, as a guest. Each
 * test reads a book of its own, since the reader keeps where it was in each book.
 */
@RunWith(RobolectricTestRunner.class)
public class ReaderTest {
    private final StandInServer server = new StandInServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        SPUtils sp = SPUtils.getInstance(App.getInstance());
        // Simplified Chinese, so the text on the page is the catalogue's as written.
        sp.put("youshu_prefer_lang", 0);
        String login = await(RetrofitService.getInstance().guestLogin(null)).values().get(0);
        sp.put("login_token", GsonParser.getInstance().getJsonObject(login).get("token").getAsString());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Runs the main looper, in step with real time for the server's answers, until the condition holds. */
    private static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    private static Intent reader(String bookId, String chapterId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReadActivityNew.class).putExtra("book_id", bookId);
        return chapterId == null ? intent : intent.putExtra("chapter_id", chapterId);
    }

    private static PageLoader loader(Activity reader) {
        return ((PageView) reader.findViewById(R.id.page_view)).getPageLoader(null, false);
    }

    /** The page shown once the chapter is laid out. */
    private static PageBean shownPage(Activity reader) throws InterruptedException {
        PageLoader loader = loader(reader);
        waitFor("a page", () -> loader.mCurPage != null && loader.getCurrentContent() != null);
        return loader.mCurPage;
    }

    private static String text(PageBean page) {
        return page.getLines() == null ? "" : String.join("", page.getLines());
    }

    private static void tap(View view, int x, int y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void aBookOpensAtItsFirstChapterATapOnTheRightTurnsThePageAndReopeningComesBackToIt() throws Exception {
        ActivityController<ReadActivityNew> first = Robolectric.buildActivity(ReadActivityNew.class, reader("102", null)).setup();
        PageBean cover = shownPage(first.get());
        assertEquals("10201", loader(first.get()).getCurrentContent().getChapte_id());
        assertEquals(0, cover.position);

        PageView pageView = first.get().findViewById(R.id.page_view);
        tap(pageView, pageView.getWidth() * 5 / 6, pageView.getHeight() / 2);
        PageBean next = loader(first.get()).mCurPage;
        assertEquals(1, next.position);
        assertTrue(text(next), text(next).startsWith("警报响了十七个小时才停下。新兵周野从维修舱里爬出来"));

        first.pause().stop().destroy();
        ActivityController<ReadActivityNew> again = Robolectric.buildActivity(ReadActivityNew.class, reader("102", null)).setup();
        PageBean reopened = shownPage(again.get());
        assertEquals("10201", loader(again.get()).getCurrentContent().getChapte_id());
        assertEquals(1, reopened.position);
    }

    @Test
    public void theContentsPageOpensTheReaderAtTheChapterTapped() throws Exception {
        Intent contents = new Intent(RuntimeEnvironment.getApplication(), IndexActivity.class)
                .putExtra("book_id", "104").putExtra("title", "book").putExtra("chapter_id", "10401");
        Activity index = Robolectric.buildActivity(IndexActivity.class, contents).setup().get();
        RecyclerView list = index.findViewById(R.id.fast_scroller);
        waitFor("the chapter list", () -> list.getChildCount() >= 3);
        list.getChildAt(2).performClick();

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ReadActivityNew.class.getName(), next.getComponent().getClassName());
        Activity reader = Robolectric.buildActivity(ReadActivityNew.class, next).setup().get();
        PageBean page = shownPage(reader);
        assertEquals("10403", loader(reader).getCurrentContent().getChapte_id());
        assertTrue(text(page), text(page).startsWith("她在御花园的月色里撞见了刚回京的少年将军萧珩。"));
    }

    @Test
    public void aPaidChapterShowsThePayWallAndSendsAGuestShortOfCoinsToRecharge() throws Exception {
        // The guest's 50 red envelope coins go on two chapters of another book.
        await(RetrofitService.getInstance().purchaseChapter("103", "10304", 0)).assertNoErrors();
        await(RetrofitService.getInstance().purchaseChapter("103", "10305", 0)).assertNoErrors();

        Activity reader = Robolectric.buildActivity(ReadActivityNew.class, reader("101", "10104")).setup().get();
        PageBean page = shownPage(reader);
        assertEquals(PageBean.VALUE_STRING_PURCHASE_TYPE, page.getPageType());
        assertEquals("第七街只在月亮被云遮住的时候出现。……", text(page));
        View panel = reader.findViewById(R.id.purchase_popup_view);
        waitFor("the pay wall", () -> panel.getTranslationY() == 0f);
        assertEquals("本章：20阅读币", ((TextView) panel.findViewById(R.id.tv_label)).getText().toString());
        assertEquals("余额：0阅读币，0红包", ((TextView) panel.findViewById(R.id.tv_summary)).getText().toString());
        // Short of coins: the recharge choices show in the panel.
        assertEquals(View.VISIBLE, panel.findViewById(R.id.constraint_first).getVisibility());

        panel.findViewById(R.id.tv_extra).performClick();
        Intent recharge = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(recharge);
        assertEquals(ChargeOverAllActivity.class.getName(), recharge.getComponent().getClassName());
        assertEquals("101", recharge.getStringExtra("book_id"));
        assertEquals("10104", recharge.getStringExtra("chapter_id"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real text measuring, so lines break at the page's width
    public void aLargerFontFromTheSettingsPanelFitsFewerWordsOnALine() throws Exception {
        Activity reader = Robolectric.buildActivity(ReadActivityNew.class, reader("106", null)).setup().get();
        shownPage(reader);
        PageView pageView = reader.findViewById(R.id.page_view);
        tap(pageView, pageView.getWidth() * 5 / 6, pageView.getHeight() / 2);
        PageBean before = loader(reader).mCurPage;
        assertEquals(1, before.position);

        tap(pageView, pageView.getWidth() / 2, pageView.getHeight() / 2);
        reader.findViewById(R.id.image_view4).performClick();
        View panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        TextView size = panel.findViewById(R.id.text_five_3);
        int sizeBefore = Integer.parseInt(size.getText().toString());
        for (int i = 0; i < 5; i++) {
            panel.findViewById(R.id.text_six_2).performClick();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(String.valueOf(sizeBefore + 5), size.getText().toString());

        // The same page, laid out again: its first line now breaks earlier.
        PageBean after = shownPage(reader);
        String firstBefore = before.getLines().get(0), firstAfter = after.getLines().get(0);
        assertTrue(firstBefore + " -> " + firstAfter, firstBefore.startsWith(firstAfter.trim()));
        assertTrue(firstBefore + " -> " + firstAfter, firstAfter.length() < firstBefore.length());
    }

    @Test
    public void turningPastTheLastPageOfTheLastChapterOpensTheEndOfBookPage() throws Exception {
        Activity reader = Robolectric.buildActivity(ReadActivityNew.class, reader("108", "10804")).setup().get();
        shownPage(reader);
        assertEquals("10804", loader(reader).getCurrentContent().getChapte_id());
        PageView pageView = reader.findViewById(R.id.page_view);
        Intent end = null;
        for (int i = 0; i < 40 && end == null; i++) {
            tap(pageView, pageView.getWidth() * 5 / 6, pageView.getHeight() / 2);
            end = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("no activity started after 40 page turns", end);
        assertEquals(ReadEndActivity.class.getName(), end.getComponent().getClassName());
        assertEquals("108", end.getStringExtra("book_id"));
        assertEquals("10804", loader(reader).getCurrentContent().getChapte_id());
    }
}
