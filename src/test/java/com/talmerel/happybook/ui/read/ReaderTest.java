/*
 * Tests drive the reader, its contents page, its settings screens and its end-of-book page through
 * Robolectric against a StandInServer that is started before and stopped after each test. setUp
 * also clears the static BookConfig, sets the language preference and stores a guest login token
 * in SPUtils, all before any activity is built. Most tests build an activity from an intent and
 * wait for shownPage. They then act through clicks, taps at fractions of the PageView's size, or
 * the settings popup. They check the PageLoader's state, started intents, window attributes or
 * balances read back from the server. The helpers near the end walk a view tree for its texts or
 * for the first view of a type.
 */
package com.talmerel.happybook.ui.read;

import static com.talmerel.happybook.StandInServer.waitFor;
import static com.talmerel.happybook.StandInServer.userInfo;
import static com.talmerel.happybook.StandInServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talmerel.happybook.App;
import com.talmerel.happybook.R;
import com.talmerel.happybook.StandInServer;
import com.talmerel.happybook.bean.UserInfoBean;
import com.talmerel.happybook.http.RetrofitService;
import com.talmerel.happybook.ui.MainActivity;
import com.talmerel.happybook.ui.MainScreenTest;
import com.talmerel.happybook.ui.my.ChargeOverAllActivity;
import com.talmerel.happybook.views.TraditionalTextView;
import com.talmerel.happybook.views.read.BookConfig;
import com.talmerel.happybook.views.read.PageBean;
import com.talmerel.happybook.views.read.PageLoader;
import com.talmerel.happybook.views.read.PageMode;
import com.talmerel.happybook.views.read.PageStyle;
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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The reader (ReadActivityNew) and its contents page against the stand-in server, as a guest. Each
 * test reads a book of its own, since the reader keeps where it was in each book.
 */
@RunWith(RobolectricTestRunner.class)
public class ReaderTest {
    /**
     * JUnit builds a fresh instance of the class for each test method, so each test gets its own
     * server.
     */
    private final StandInServer server = new StandInServer();

    @Before
    public void setUp() throws Exception {
        // The server has to be running before the guest login below, because that request goes
        // through RetrofitService.
        server.start();
        // The reader's settings object outlives the test's application; start each test on this one.
        ReflectionHelpers.setStaticField(BookConfig.class, "config", null);
        // These preferences are stored under the application instance, so the activities built
        // later read the same values.
        SPUtils sp = SPUtils.getInstance(App.getInstance());
        // Simplified Chinese, so the text on the page is the catalogue's as written.
        sp.put("youshu_prefer_lang", 0);
        // await blocks for the request, and values().get(0) is its first emitted value, a JSON
        // string whose "token" field is kept as the login token.
        String login = await(RetrofitService.getInstance().guestLogin(null)).values().get(0);
        sp.put("login_token", GsonParser.getInstance().getJsonObject(login).get("token").getAsString());
    }

    @After
    public void tearDown() {
        // Paired with start in setUp, so no server outlives its test.
        server.stop();
    }

    /**
     * With a null chapterId the "chapter_id" extra is left off entirely, which lets the first test
     * see which chapter the reader picks by itself.
     */
    private static Intent reader(String bookId, String chapterId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReadActivityNew.class).putExtra("book_id", bookId);
        return chapterId == null ? intent : intent.putExtra("chapter_id", chapterId);
    }

    private static PageLoader loader(Activity reader) {
        // The loader is asked for on each call rather than kept, and the tests read its public
        // mCurPage field straight from it.
        return ((PageView) reader.findViewById(R.id.page_view)).getPageLoader(null, false);
    }

    /** The page shown once the chapter is laid out. */
    private static PageBean shownPage(Activity reader) throws InterruptedException {
        PageLoader loader = loader(reader);
        // Both the current page and the chapter content must exist; mCurPage alone can be set
        // before the chapter is known.
        waitFor("a page", () -> loader.mCurPage != null && loader.getCurrentContent() != null);
        return loader.mCurPage;
    }

    private static String text(PageBean page) {
        // A page without lines gives an empty string. Lines are joined with no separator, so
        // startsWith checks run across line breaks.
        return page.getLines() == null ? "" : String.join("", page.getLines());
    }

    private static void tap(View view, int x, int y) {
        // The down and up events share the down time t, and the up is stamped 50 ms later so it
        // reads as a short tap.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Idling the main looper for 500 ms lets work posted by the tap, such as the page turn,
        // run before the caller reads state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** A tap in the middle of the page opens the menu; its settings button the settings panel. */
    private static View settingsPanel(Activity reader) {
        PageView pageView = reader.findViewById(R.id.page_view);
        // The centre of the page is the tap that opens the menu; taps at the right side are used
        // elsewhere to turn pages.
        tap(pageView, pageView.getWidth() / 2, pageView.getHeight() / 2);
        reader.findViewById(R.id.image_view4).performClick();
        // The panel is the most recent popup the application showed, which is the one opened by
        // the click above.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** The colour of the page's background, at its top left corner. */
    private static int pageColour(Activity reader) {
        // The pixel at (1, 1) of the PageView's next-page bitmap stands for the page background;
        // tests using it run in native graphics mode so the bitmap is really drawn.
        return ((PageView) reader.findViewById(R.id.page_view)).getNextPage().getPixel(1, 1);
    }

    @Test
    public void aBookOpensAtItsFirstChapterATapOnTheRightTurnsThePageAndReopeningComesBackToIt() throws Exception {
        // setup() runs create, start and resume, and no chapter id is passed, so the reader
        // chooses where to start.
        ActivityController<ReadActivityNew> first = Robolectric.buildActivity(ReadActivityNew.class, reader("102", null)).setup();
        PageBean cover = shownPage(first.get());
        assertEquals("10201", loader(first.get()).getCurrentContent().getChapte_id());
        assertEquals(0, cover.position);

        PageView pageView = first.get().findViewById(R.id.page_view);
        // A tap at five sixths of the width and half the height turns forward; on a 480-pixel-wide
        // view that is x = 400.
        tap(pageView, pageView.getWidth() * 5 / 6, pageView.getHeight() / 2);
        PageBean next = loader(first.get()).mCurPage;
        assertEquals(1, next.position);
        assertTrue(text(next), text(next).startsWith("警报响了十七个小时才停下。新兵周野从维修舱里爬出来"));

        // The full pause, stop and destroy sequence runs before the second reader is built, so
        // whatever the reader records on leaving is in place when it reopens at position 1.
        first.pause().stop().destroy();
        ActivityController<ReadActivityNew> again = Robolectric.buildActivity(ReadActivityNew.class, reader("102", null)).setup();
        PageBean reopened = shownPage(again.get());
        assertEquals("10201", loader(again.get()).getCurrentContent().getChapte_id());
        assertEquals(1, reopened.position);
    }

    @Test
    public void theContentsPageOpensTheReaderAtTheChapterTapped() throws Exception {
        // The contents page opens with chapter 10401 marked, and the third row (index 2) is
        // expected to lead to chapter 10403.
        Activity index = contents("10401");
        RecyclerView list = index.findViewById(R.id.fast_scroller);
        waitFor("the chapter list", () -> list.getChildCount() >= 3);
        list.getChildAt(2).performClick();

        // Robolectric does not launch the started activity, so the test takes its intent and
        // builds the reader from it by hand.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ReadActivityNew.class.getName(), next.getComponent().getClassName());
        Activity reader = Robolectric.buildActivity(ReadActivityNew.class, next).setup().get();
        PageBean page = shownPage(reader);
        assertEquals("10403", loader(reader).getCurrentContent().getChapte_id());
        assertTrue(text(page), text(page).startsWith("她在御花园的月色里撞见了刚回京的少年将军萧珩。"));
    }

    @Test
    public void theContentsOfABookNotYetReadOpenTheReaderFromTheRowTapped() throws Exception {
        // An empty chapter id stands for a book with no reading position yet.
        Activity index = contents("");
        RecyclerView list = index.findViewById(R.id.fast_scroller);
        waitFor("the chapter list", () -> list.getChildCount() >= 3);
        list.getChildAt(2).performClick();
        // Only the fact that a reader was started is checked here, not its chapter.
        assertNotNull(MainScreenTest.started(ReadActivityNew.class));
    }

    @Test
    public void aPaidChapterShowsThePayWallAndSendsAGuestShortOfCoinsToRecharge() throws Exception {
        // The guest's 50 red envelope coins go on two chapters of another book.
        await(RetrofitService.getInstance().purchaseChapter("103", "10304", 0)).assertNoErrors();
        await(RetrofitService.getInstance().purchaseChapter("103", "10305", 0)).assertNoErrors();

        // Chapter 10104 of book 101 is a paid chapter, so the reader lays out the pay-wall page
        // instead of the text.
        Activity reader = Robolectric.buildActivity(ReadActivityNew.class, reader("101", "10104")).setup().get();
        PageBean page = shownPage(reader);
        assertEquals(PageBean.VALUE_STRING_PURCHASE_TYPE, page.getPageType());
        assertEquals("第七街只在月亮被云遮住的时候出现。……", text(page));
        View panel = reader.findViewById(R.id.purchase_popup_view);
        // The pay-wall panel sits translated off its place while hidden, and it counts as shown
        // once translationY reaches 0.
        waitFor("the pay wall", () -> panel.getTranslationY() == 0f);
        assertEquals("本章：20阅读币", ((TextView) panel.findViewById(R.id.tv_label)).getText().toString());
        assertEquals("余额：0阅读币，0红包", ((TextView) panel.findViewById(R.id.tv_summary)).getText().toString());
        // Short of coins: the recharge choices show in the panel.
        assertEquals(View.VISIBLE, panel.findViewById(R.id.constraint_first).getVisibility());

        // The recharge button starts ChargeOverAllActivity with the book and chapter ids, so
        // recharging can lead back to this chapter.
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
        // Position 1 is the first page of text after the cover, taken as the baseline before the
        // font changes.
        PageBean before = loader(reader).mCurPage;
        assertEquals(1, before.position);

        tap(pageView, pageView.getWidth() / 2, pageView.getHeight() / 2);
        reader.findViewById(R.id.image_view4).performClick();
        // These are the same steps as settingsPanel, written out inline.
        View panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        TextView size = panel.findViewById(R.id.text_five_3);
        // The panel shows the font size as a plain number, which is parsed to check the change.
        int sizeBefore = Integer.parseInt(size.getText().toString());
        // Each click on text_six_2 raises the shown size by one, so five clicks give sizeBefore +
        // 5.
        for (int i = 0; i < 5; i++) {
            panel.findViewById(R.id.text_six_2).performClick();
        }
        // The re-layout from the size change is posted work, so the looper is idled before the
        // label and page are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(String.valueOf(sizeBefore + 5), size.getText().toString());

        // The same page, laid out again: its first line now breaks earlier.
        PageBean after = shownPage(reader);
        String firstBefore = before.getLines().get(0), firstAfter = after.getLines().get(0);
        // The new first line, trimmed, must be a prefix of the old one: the same text, broken
        // earlier.
        assertTrue(firstBefore + " -> " + firstAfter, firstBefore.startsWith(firstAfter.trim()));
        assertTrue(firstBefore + " -> " + firstAfter, firstAfter.length() < firstBefore.length());
    }

    @Test
    public void turningPastTheLastPageOfTheLastChapterOpensTheEndOfBookPage() throws Exception {
        // Chapter 10804 is taken to be the book's last chapter; the assertion checks the reader
        // really opened there.
        Activity reader = Robolectric.buildActivity(ReadActivityNew.class, reader("108", "10804")).setup().get();
        shownPage(reader);
        assertEquals("10804", loader(reader).getCurrentContent().getChapte_id());
        PageView pageView = reader.findViewById(R.id.page_view);
        Intent end = null;
        // Up to 40 forward taps are tried, stopping at the first started activity, so a chapter of
        // any length up to that many pages reaches the end.
        for (int i = 0; i < 40 && end == null; i++) {
            tap(pageView, pageView.getWidth() * 5 / 6, pageView.getHeight() / 2);
            end = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("no activity started after 40 page turns", end);
        assertEquals(ReadEndActivity.class.getName(), end.getComponent().getClassName());
        assertEquals("108", end.getStringExtra("book_id"));
        // The reader stays on the last chapter; no further chapter is loaded when the end page is
        // started.
        assertEquals("10804", loader(reader).getCurrentContent().getChapte_id());
    }

    @Test
    public void aGuestWithEnoughCoinsBuysAPaidChapterFromThePayWallAndReadsIt() throws Exception {
        // This test spends nothing beforehand, so the guest still holds the 50 red-envelope coins
        // shown in the summary below.
        Activity reader = Robolectric.buildActivity(ReadActivityNew.class, reader("105", "10504")).setup().get();
        assertEquals(PageBean.VALUE_STRING_PURCHASE_TYPE, shownPage(reader).getPageType());
        View panel = reader.findViewById(R.id.purchase_popup_view);
        waitFor("the pay wall", () -> panel.getTranslationY() == 0f);
        assertEquals("余额：0阅读币，50红包", ((TextView) panel.findViewById(R.id.tv_summary)).getText().toString());
        // Coins enough for the 20 of this chapter: no recharge choices, a buy button instead.
        assertEquals(View.GONE, panel.findViewById(R.id.constraint_first).getVisibility());
        View buy = panel.findViewById(R.id.tv_count);
        assertEquals(View.VISIBLE, buy.getVisibility());

        // Buying changes the current page's type from purchase to normal, which is why the wait
        // below checks the page type and not just that a page exists.
        buy.performClick();
        PageLoader loader = loader(reader);
        waitFor("the bought chapter", () -> loader.mCurPage != null && loader.getCurrentContent() != null
                && PageBean.VALUE_STRING_NORMAL_TYPE.equals(loader.mCurPage.getPageType()));
        assertEquals("10504", loader.getCurrentContent().getChapte_id());
        String text = text(loader.mCurPage);
        assertTrue(text, text.startsWith("The lights on the third floor failed one row at a time. Eli followed the darkness"));
        // The red-envelope balance drops from 50 by the chapter's price of 20, giving 30.
        assertEquals(30, userInfo().get("give_balance").getAsInt());
    }

    @Test
    public void withAutoBuyOnInMoreSettingsTheNextPaidChapterIsBoughtWithoutThePayWall() throws Exception {
        Activity reader = Robolectric.buildActivity(ReadActivityNew.class, reader("107", "10703")).setup().get();
        shownPage(reader);
        // The settings panel's "panel" button starts MoreSettingActivity for this book.
        settingsPanel(reader).findViewById(R.id.panel).performClick();
        Intent more = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MoreSettingActivity.class.getName(), more.getComponent().getClassName());
        Activity settings = Robolectric.buildActivity(MoreSettingActivity.class, more).setup().get();
        // Toggling auto-buy sends a request off the test thread, so its effect is checked on the
        // server rather than in the UI.
        settings.findViewById(R.id.joint_shelf_group).performClick();
        int status = 0;
        // The server is polled up to 50 times, 20 ms apart (about one second), until it reports
        // status 1 for book 107.
        for (int i = 0; i < 50 && status != 1; i++) {
            Thread.sleep(20);
            String answer = await(RetrofitService.getInstance().getAutoBuyStatus("107")).values().get(0);
            status = GsonParser.getInstance().getJsonObject(answer).get("status").getAsInt();
        }
        assertEquals("auto-buy for the book on the server", 1, status);

        // This button moves the reader to the next chapter, 10704, which is paid.
        reader.findViewById(R.id.traditional_text_view7).performClick();
        PageLoader loader = loader(reader);
        waitFor("the next chapter", () -> loader.getCurrentContent() != null && "10704".equals(loader.getCurrentContent().getChapte_id())
                && loader.mCurPage != null);
        assertEquals(PageBean.VALUE_STRING_NORMAL_TYPE, loader.mCurPage.getPageType());
        assertTrue(text(loader.mCurPage), text(loader.mCurPage).startsWith("Julian's stepmother called an emergency vote"));
        // With auto-buy on, the pay-wall panel never comes into view, so it stays translated down.
        assertTrue(reader.findViewById(R.id.purchase_popup_view).getTranslationY() > 0f);
        // Of the guest's 50 red-envelope coins, 25 are gone after the automatic purchase, leaving
        // 25.
        assertEquals(25, userInfo().get("give_balance").getAsInt());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real drawing into the page's bitmap
    public void nightModeAndABackgroundFromTheSettingsPanelRecolourThePage() throws Exception {
        Activity reader = Robolectric.buildActivity(ReadActivityNew.class, reader("103", null)).setup().get();
        shownPage(reader);
        // A fresh BookConfig starts on the BG_0 style.
        assertEquals(PageStyle.BG_0.getBgColor(), pageColour(reader));

        TextView night = reader.findViewById(R.id.traditional_text_view3);
        // The night button both recolours the page and switches its own label; it is read back
        // below to see night mode end.
        night.performClick();
        assertEquals(PageStyle.NIGHT.getBgColor(), pageColour(reader));
        assertEquals("白天", night.getText().toString());

        // A background chosen in the panel ends night mode.
        settingsPanel(reader).findViewById(R.id.color_three).performClick();
        assertEquals(PageStyle.BG_2.getBgColor(), pageColour(reader));
        assertEquals("夜间", night.getText().toString());
        // The chosen style is also saved in BookConfig, not only drawn.
        assertEquals(PageStyle.BG_2, BookConfig.getInstance().getPageStyle());
    }

    @Test
    @Config(qualifiers = "w160dp-h360dp") // a narrow page: the chapter runs over more lines than a page holds
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aWiderLineSpacingFromTheSettingsPanelFitsFewerLinesOnAPage() throws Exception {
        // Chapter 10202 on the narrow page needs more than one page, so its first page is full of
        // lines and a wider spacing must drop some.
        Activity reader = Robolectric.buildActivity(ReadActivityNew.class, reader("102", "10202")).setup().get();
        PageBean before = shownPage(reader);
        assertEquals(PageBean.VALUE_STRING_NORMAL_TYPE, before.getPageType());
        assertTrue(before.totalPage > 1);

        // check_four selects the wider line spacing in the settings panel.
        settingsPanel(reader).findViewById(R.id.check_four).performClick();
        PageBean after = shownPage(reader);
        // The page still starts with the same line; only how many lines fit has changed.
        assertEquals(before.getLines().get(0), after.getLines().get(0));
        assertTrue(before.getLines().size() + " -> " + after.getLines().size(), after.getLines().size() < before.getLines().size());
    }

    @Test
    public void theBrightnessSliderAndFollowSystemSetTheWindowsBrightness() throws Exception {
        Activity reader = Robolectric.buildActivity(ReadActivityNew.class, reader("104", "10401")).setup().get();
        shownPage(reader);
        View panel = settingsPanel(reader);
        SeekBar slider = panel.findViewById(R.id.progress_seek_bar);
        // setProgress alone does not call the tracking callbacks, so the test takes the listener
        // from the shadow and calls start and stop around it.
        SeekBar.OnSeekBarChangeListener listener = shadowOf(slider).getOnSeekBarChangeListener();
        listener.onStartTrackingTouch(slider);
        slider.setProgress(51);
        listener.onStopTrackingTouch(slider);
        shadowOf(Looper.getMainLooper()).idle();
        // A progress of 51 becomes a window brightness of 51 / 255 = 0.2.
        assertEquals(0.2f, reader.getWindow().getAttributes().screenBrightness, 0.001f);

        panel.findViewById(R.id.text_eight).performClick();
        // After text_eight is clicked, the window is expected at 200 / 255 (about 0.784) and
        // BookConfig stores -1 as its light value.
        assertEquals(200 / 255f, reader.getWindow().getAttributes().screenBrightness, 0.001f);
        assertEquals(-1, BookConfig.getInstance().getLight());
    }

    @Test
    public void choosingUpAndDownInMoreSettingsPutsThePageInScrollMode() throws Exception {
        Activity reader = Robolectric.buildActivity(ReadActivityNew.class, reader("106", "10602")).setup().get();
        shownPage(reader);
        PageView pageView = reader.findViewById(R.id.page_view);
        assertEquals(PageMode.COVER, pageView.getPageMode());

        settingsPanel(reader).findViewById(R.id.panel).performClick();
        // Here the settings screen is started for a result, so its intent is taken from the
        // reader's shadow rather than the application's.
        Intent more = shadowOf(reader).getNextStartedActivityForResult().intent;
        Activity settings = Robolectric.buildActivity(MoreSettingActivity.class, more).setup().get();
        settings.findViewById(R.id.font_3).performClick();
        // Pressing back sets RESULT_OK, which is checked before the result is handed back to the
        // reader by hand, since Robolectric does not deliver it.
        settings.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
        shadowOf(reader).receiveResult(more, Activity.RESULT_OK, null);

        assertEquals(PageMode.SCROLL, BookConfig.getInstance().getPageMode());
        // The page mode is checked both in BookConfig and on the PageView itself.
        assertEquals(PageMode.SCROLL, pageView.getPageMode());
    }

    /** The texts shown under the view, in layout order. */
    private static List<String> texts(View view) {
        // The walk is depth first, in child order; EditTexts and buttons are TextViews, so their
        // texts are included too.
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    private static <T extends View> T first(View view, Class<T> type) {
        // The walk checks the view itself first, then its children depth first, and returns null
        // when no view of the type is found.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = first(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void leavingABookShowsARecommendationWhoseButtonOpensThatBookAndWhoseCloseLeaves() throws Exception {
        // The user the app keeps once signed in (MainPresenter saves it at start).
        GsonParser.getInstance().getBean(await(RetrofitService.getInstance().getUserInfo()).values().get(0), UserInfoBean.class).save2Local();
        // Book 102 is read here so that the recommendation shown on leaving is a different book
        // (101).
        Activity reader = Robolectric.buildActivity(ReadActivityNew.class, reader("102", "10202")).setup().get();
        shownPage(reader);
        // The recommendations land in the reader's private recommendBooks field, read by
        // reflection, once the request completes.
        waitFor("the recommendations", () -> ReflectionHelpers.getField(reader, "recommendBooks") != null);

        // Leaving shows a recommendation popup instead of finishing, as the isFinishing check
        // below confirms.
        reader.findViewById(R.id.checkable_image_view).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertFalse(reader.isFinishing());
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("都市灵境", ((TextView) popup.findViewById(R.id.text_five_2)).getText().toString());
        // The popup's read button starts MainActivity with target "read" and the recommended
        // book's id, rather than opening the reader directly.
        popup.findViewById(R.id.message_view_2).performClick();
        Intent read = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), read.getComponent().getClassName());
        assertEquals("read", read.getStringExtra("target"));
        assertEquals("101", read.getStringExtra("book_id"));

        // The close icon both dismisses the recommendation and finishes the reader.
        popup.findViewById(R.id.clear_icon).performClick();
        assertTrue(reader.isFinishing());
    }

    @Test
    public void theCommentButtonAtAChaptersEndSendsAComment() throws Exception {
        // The comment button is a view inside the PageView that appears on the chapter's last
        // page, so the test turns pages until it is found.
        Activity reader = Robolectric.buildActivity(ReadActivityNew.class, reader("101", "10102")).setup().get();
        shownPage(reader);
        PageView pageView = reader.findViewById(R.id.page_view);
        View comment = pageView.findViewById(R.id.firstDrawable);
        // Up to 20 forward taps are tried, looking for the button after each one.
        for (int i = 0; i < 20 && comment == null; i++) {
            tap(pageView, pageView.getWidth() * 5 / 6, pageView.getHeight() / 2);
            comment = pageView.findViewById(R.id.firstDrawable);
        }
        assertNotNull("no comment button at the chapter's end", comment);
        comment.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The comment popup is titled with the current chapter's name.
        assertEquals(loader(reader).getCurrentContent().getChapte_name(),
                ((TextView) popup.getContentView().findViewById(R.id.label_text_3)).getText().toString());

        // A comment's icon opens its report/delete actions; the first comment's is "report".
        RecyclerView comments = first(popup.getContentView(), RecyclerView.class);
        // The looper is idled so the comment list binds its rows before the first one is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        comments.getChildAt(0).findViewById(R.id.iv_comment_comment).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow actions = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The actions menu must be a new popup, not the comment popup itself.
        assertNotSame(popup, actions);
        assertEquals(View.VISIBLE, actions.getContentView().findViewById(R.id.llReport).getVisibility());
        // Only the actions menu is dismissed; the comment popup stays open and is used by
        // reference below.
        actions.dismiss();

        // The first EditText in the popup is the input, and its first TraditionalTextView is taken
        // as the send button.
        first(popup.getContentView(), EditText.class).setText("写得真好");
        first(popup.getContentView(), TraditionalTextView.class).performClick();
        // A sent comment dismisses the popup and shows the success toast checked below.
        waitFor("the comment sent", () -> !popup.isShowing());
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theContentsPageMarksTheChapterBeingReadAndItsReverseButtonFlipsTheList() throws Exception {
        Activity index = contents("10402");
        RecyclerView list = index.findViewById(R.id.fast_scroller);
        // R.color.global_color marks the chapter being read in the list.
        int marked = index.getResources().getColor(R.color.global_color);
        // The wait needs all four rows laid out and the row at position 1 coloured, since the mark
        // can arrive after the first layout.
        waitFor("the chapter being read marked", () -> list.getChildCount() == 4 && rowTitle(list, 1).getCurrentTextColor() == marked);
        assertEquals("第二章 一碗苦药", rowTitle(list, 1).getText().toString());
        assertNotEquals(marked, rowTitle(list, 0).getCurrentTextColor());
        assertEquals("第一章 入宫", topRowTitle(list));

        // filter_icon reverses the list, so the last chapter comes to the top.
        index.findViewById(R.id.filter_icon).performClick();
        waitFor("the list reversed", () -> "第四章 真相".equals(topRowTitle(list)));
    }

    /** The contents page of book 104, marking the chapter being read. */
    private static Activity contents(String chapterId) {
        // The "title" extra is a plain placeholder; only book 104 and the chapter id matter to
        // these tests.
        Intent contents = new Intent(RuntimeEnvironment.getApplication(), IndexActivity.class)
                .putExtra("book_id", "104").putExtra("title", "book").putExtra("chapter_id", chapterId);
        return Robolectric.buildActivity(IndexActivity.class, contents).setup().get();
    }

    private static TextView rowTitle(RecyclerView list, int position) {
        // The row at that position must be laid out, and its title is the first child of the row's
        // view.
        return (TextView) ((ViewGroup) list.findViewHolderForAdapterPosition(position).itemView).getChildAt(0);
    }

    /** The title of the row shown highest in the list. */
    private static String topRowTitle(RecyclerView list) {
        // The row with the smallest getTop is picked, whatever its child index, so this still
        // works after the list is reversed; an empty list gives null.
        View top = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (top == null || list.getChildAt(i).getTop() < top.getTop()) {
                top = list.getChildAt(i);
            }
        }
        return top == null ? null : ((TextView) ((ViewGroup) top).getChildAt(0)).getText().toString();
    }

    @Test
    public void theEndOfBookPageShowsARecommendationThatOpensItsBookAndGoesOnTheShelf() throws Exception {
        Intent end = new Intent(RuntimeEnvironment.getApplication(), ReadEndActivity.class)
                .putExtra("book_id", "108").putExtra("book_s_status", true);
        // The book_s_status extra is set to true when the end-of-book page is opened.
        Activity page = Robolectric.buildActivity(ReadEndActivity.class, end).setup().get();
        TextView shelf = page.findViewById(R.id.footer_text);
        // The recommendation is loaded over the network, so the page is polled until its title
        // shows.
        waitFor("a recommendation", () -> texts(page.getWindow().getDecorView()).contains("The Billionaire's Secret Heir"));
        List<String> shown = texts(page.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("完   结"));
        assertTrue(shown.toString(), shown.contains("The Billionaire's Secret Heir"));
        assertTrue(shown.toString(), shown.contains("Chapter 1: The Wrong Meeting"));
        // The start of its first chapter, decrypted.
        assertTrue(shown.toString(), shown.contains("\t\t\t\tNora had come to pitch her bakery to a food chain, not to see Julian Reyes again."
                + " He looked up from the end of the table and the room went quiet. Her son's drawing was still folded in her pocket."));

        // The recommendation opens MainActivity with target "read", pointing at book 107 and its
        // chapter 10702.
        page.findViewById(R.id.rating_layout).performClick();
        Intent read = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), read.getComponent().getClassName());
        assertEquals("read", read.getStringExtra("target"));
        assertEquals("107", read.getStringExtra("book_id"));
        assertEquals("10702", read.getStringExtra("chapter_id"));

        // The shelf button's label changes once the book is added, and the server's book list is
        // checked to hold it first.
        shelf.performClick();
        waitFor("the book on the shelf", () -> "已加入书架".equals(shelf.getText().toString()));
        // The first entry of the list the server returns for getMyBooks("1") is expected to be the
        // recommended book.
        String books = await(RetrofitService.getInstance().getMyBooks("1")).values().get(0);
        assertEquals("107", GsonParser.getInstance().getJsonArray(books).get(0).getAsJsonObject().get("id").getAsString());

        page.findViewById(R.id.background_image).performClick(); // the close button
        assertTrue(page.isFinishing());
    }
}
