/*
 * Exercises PlayerActivity, watch history, favourites and the series lists under Robolectric
 * against a StandInServer, starting each test as a new guest. setUp resets the database service
 * singleton by reflection, stores the language, a guest token and the user info, and collects
 * every ShadowMediaPlayer created into mediaPlayers. Tests compare those players' data sources
 * with the episode addresses the server returns. Paid-episode tests first spend the guest's gift
 * coins on chapter purchases so that the purchase popup appears. They then add coins through
 * sign-in and welfare, or through a Google Play pack. tearDown removes the billing hook and resets
 * purchaseCheck to reject every purchase, so the next test starts without payments.
 */
package com.talmerel.happybook.ui.player;

import static com.talmerel.happybook.StandInServer.waitFor;
import static com.talmerel.happybook.StandInServer.value;
import static com.talmerel.happybook.GooglePlayFakes.takePayments;
import static com.talmerel.happybook.StandInServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.talmerel.happybook.App;
import com.talmerel.happybook.AppStart;
import com.talmerel.happybook.R;
import com.talmerel.happybook.StandInServer;
import com.talmerel.happybook.adapter.HomeBookAdapter;
import com.talmerel.happybook.bean.EpisodeFavBean;
import com.talmerel.happybook.bean.SeriesBean;
import com.talmerel.happybook.bean.UserInfoBean;
import com.talmerel.happybook.dbservice.BookDatabaseService;
import com.talmerel.happybook.exo.PlayVideoView;
import com.talmerel.happybook.http.RetrofitService;
import com.talmerel.happybook.ui.MainActivity;
import com.talmerel.happybook.ui.MainScreenTest;
import com.talmerel.happybook.ui.my.ChargeOverAllActivity;
import com.vlibrary.util.GsonParser;
import com.vlibrary.util.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import happybook.server.GooglePlay;
import happybook.server.GooglePlayBilling;

/** The short-video player and watch history against the stand-in server, as a guest (paying through Google Play, a Google account). */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    private final StandInServer server = new StandInServer();
    /**
     * Filled by the create listener in setUp in creation order; its size counts how many addresses
     * were played.
     */
    private final List<ShadowMediaPlayer> mediaPlayers = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server.start();
        // The database service outlives a test in this sandbox; a new one opens this test's database, free of
        // the episodes other tests watched.
        Field database = BookDatabaseService.class.getDeclaredField("instance");
        database.setAccessible(true);
        database.set(null, null);
        SPUtils sp = SPUtils.getInstance(App.getInstance());
        // Simplified Chinese, so texts are shown as the server sends them.
        sp.put("youshu_prefer_lang", 0);
        // The guest login's token is put in preferences under login_token before the user info
        // below is fetched and saved.
        String login = await(RetrofitService.getInstance().guestLogin(null)).values().get(0);
        sp.put("login_token", GsonParser.getInstance().getJsonObject(login).get("token").getAsString());
        // The app keeps the user's account (coins) as the main screen stores it from /get_user_info.
        GsonParser.getInstance().getBean(value(RetrofitService.getInstance().getUserInfo()), UserInfoBean.class).save2Local();
        // Any address plays for a minute; each media player made is kept to read what it was given.
        AppStart.playEveryAddress();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> mediaPlayers.add(shadow));
    }

    @After
    public void tearDown() throws Exception {
        // Undoes takePayments and resets the purchase check, since these are static and would
        // carry over into later tests.
        GooglePlayBilling.uninstall();
        GooglePlay.purchaseCheck = (productId, token) -> false;
        server.stop();
    }

    /**
     * An episodeId of 0 leaves out episode_id. With video 201 the first test then expects episode
     * 20101 to play.
     */
    private static Intent player(int videoId, int episodeId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class).putExtra("video_id", videoId);
        return episodeId == 0 ? intent : intent.putExtra("episode_id", episodeId);
    }

    /**
     * Searches depth-first: the view itself first, then each child in index order. Returns the
     * first match, or null.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The row (direct child of the list) that shows the text, or null. */
    private static View row(RecyclerView list, String text) {
        // Only laid-out children are checked, so a row scrolled out of view is not found. Matching
        // is a substring match on the joined texts, so "100书币" would also match a longer text that
        // contains it.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        return null;
    }

    /**
     * Unlike tab in the mine tests, this does not click the tab. If the page fragment has not been
     * created, the lookup returns null and getView throws NullPointerException.
     */
    private static View page(FragmentActivity main, int tab) {
        return main.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.view_pager_2 + ":" + tab).getView();
    }

    /**
     * Asks the server for the episode's address directly, to compare it with what a media player
     * was given.
     */
    private static String episodeUrl(int videoId, int episodeId) throws InterruptedException {
        return GsonParser.getInstance().getJsonObject(value(RetrofitService.getInstance().getEpisodeUrl(videoId, episodeId)))
                .get("url").getAsString();
    }

    private static boolean playing(Activity player) {
        PlayVideoView video = find(player.getWindow().getDecorView(), PlayVideoView.class);
        // False while no PlayVideoView is in the window yet.
        return video != null && video.isPlaying();
    }

    private static String texts(View view) {
        // Joins each TextView's text, depth-first, each followed by "|". For example, a row
        // holding texts A and B gives "A|B|". Views that are neither TextView nor ViewGroup add
        // nothing.
        if (view instanceof TextView) return ((TextView) view).getText() + "|";
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    @Test
    public void aFreeEpisodePlaysFromItsAddressAndFavouriteAddsTheSeriesToMyVideos() throws Exception {
        Activity player = Robolectric.buildActivity(PlayerActivity.class, player(201, 0)).setup().get();
        waitFor("playback", () -> {
            PlayVideoView video = find(player.getWindow().getDecorView(), PlayVideoView.class);
            return video != null && video.isPlaying();
        });
        String url = GsonParser.getInstance().getJsonObject(value(RetrofitService.getInstance().getEpisodeUrl(201, 20101)))
                .get("url").getAsString();
        // Exactly one media player must exist, and its source must be the address of episode
        // 20101.
        assertEquals(1, mediaPlayers.size());
        assertEquals(DataSource.toDataSource(player, Uri.parse(url)), mediaPlayers.get(0).getDataSource());

        // The follow button on the page that plays.
        View page = (View) find(player.getWindow().getDecorView(), PlayVideoView.class).getParent();
        page.findViewById(R.id.iv_follow).performClick();
        // Waits until the follow button's text changes to the followed label.
        waitFor("the favourite", () -> "已追剧".equals(((TextView) page.findViewById(R.id.iv_follow)).getText().toString()));
        List<EpisodeFavBean> favourites = GsonParser.getInstance().getBeanList(
                value(RetrofitService.getInstance().getEpisodeFavData()), EpisodeFavBean.class);
        // The server's favourites list then holds one entry, for video 201.
        assertEquals(1, favourites.size());
        assertEquals(201, favourites.get(0).getVideoId());
    }

    @Test
    public void aPaidEpisodeAGuestCannotAffordAsksForCoinsInsteadOfPlaying() throws Exception {
        // The guest's 50 red envelope coins go on two chapters of a book.
        value(RetrofitService.getInstance().purchaseChapter("103", "10304", 0));
        value(RetrofitService.getInstance().purchaseChapter("103", "10305", 0));

        // Episode 3 of the series costs 12 coins; the shelf and history pass the episode to open.
        Activity player = Robolectric.buildActivity(PlayerActivity.class, player(202, 20203)).setup().get();
        waitFor("the purchase popup", () -> {
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return popup != null && popup.isShowing();
        });
        // The popup's texts must show the 12-coin price and a 0 balance left after the two chapter
        // purchases.
        String shown = texts(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        assertTrue(shown, shown.contains("解锁本视频需：12书币"));
        assertTrue(shown, shown.contains("当前余额：0书币，余额不足请储值"));
        PlayVideoView video = find(player.getWindow().getDecorView(), PlayVideoView.class);
        // Nothing plays: no PlayVideoView is playing, and no media player was ever created.
        assertTrue(video == null || !video.isPlaying());
        assertTrue(mediaPlayers.isEmpty());
    }

    @Test
    public void theShelfsWatchHistoryListsASeriesWatched() throws Exception {
        // Watching episode 2 of the series, as the player asks for its address.
        value(RetrofitService.getInstance().getEpisodeUrl(201, 20102));
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View shelf = page(main, 0);
        ((ViewGroup) shelf.findViewById(R.id.tabLayout)).getChildAt(1).performClick();
        // On the shelf's second tab, the record text starts HistoryActivity. Its intent is then
        // used to build the history screen itself.
        shelf.findViewById(R.id.recordText).performClick();
        Intent opened = MainScreenTest.started(HistoryActivity.class);
        assertNotNull(opened);

        Activity history = Robolectric.buildActivity(HistoryActivity.class, opened).setup().get();
        RecyclerView list = find(history.getWindow().getDecorView(), RecyclerView.class);
        waitFor("a row", () -> list.getChildCount() > 0);
        // The first row must show the watched series' name and the label for episode 2.
        String row = texts(list.getChildAt(0));
        assertTrue(row, row.contains("闪婚总裁请签收"));
        assertTrue(row, row.contains("第2集"));
    }

    @Test
    public void aPaidEpisodeIsBoughtWhenTheUserComesBackFromRechargingWithEnoughCoinsAndThenPlays() throws Exception {
        value(RetrofitService.getInstance().purchaseChapter("103", "10304", 0));
        value(RetrofitService.getInstance().purchaseChapter("103", "10305", 0));
        Activity player = Robolectric.buildActivity(PlayerActivity.class, player(202, 20203)).setup().get();
        waitFor("the purchase popup", () -> {
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return popup != null && popup.isShowing();
        });
        ((ChapterPurchasePopup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()).getBinding().tvLeft.performClick();
        // tvLeft leads to recharge, and the started intent must carry the same video and episode
        // ids the player was opened with.
        Intent recharge = shadowOf(player).getNextStartedActivity();
        assertEquals(ChargeOverAllActivity.class.getName(), recharge.getComponent().getClassName());
        assertEquals(202, recharge.getIntExtra("video_id", 0));
        assertEquals(20203, recharge.getIntExtra("episode_id", 0));

        // Google Play takes no payment here: the coins come from the day's sign-in (10) and the task of unlocking a
        // chapter (5), and the recharge screen is closed as done.
        value(RetrofitService.getInstance().signIn());
        value(RetrofitService.getInstance().receiveWelfare("", "5"));
        // Delivering RESULT_OK for the recharge intent is what brings the player back to buy the
        // episode.
        shadowOf(player).receiveResult(recharge, Activity.RESULT_OK, null);
        waitFor("playback", () -> playing(player));
        assertEquals(1, mediaPlayers.size());
        assertEquals(DataSource.toDataSource(player, Uri.parse(episodeUrl(202, 20203))), mediaPlayers.get(0).getDataSource());
        // The gift balance goes 0 + 10 + 5 = 15, less 12 for the episode, which leaves 3.
        assertEquals(3, GsonParser.getInstance().getJsonObject(value(RetrofitService.getInstance().getUserInfo()))
                .get("give_balance").getAsInt());
    }

    @Test
    public void aPaidEpisodeIsBoughtWithAPackPaidThroughGooglePlayFromThePopupAndThenPlays() throws Exception {
        // Paying needs a Google account; its 50 red envelope coins go on two chapters of a book.
        HashMap<String, String> account = new HashMap<>();
        account.put("google_id", "g-2001");
        // The Google login's token and user info replace the guest's, so the chapter purchases and
        // the payment below are made on this account.
        String login = value(RetrofitService.getInstance().loginGoogle(account));
        SPUtils.getInstance(App.getInstance()).put("login_token", GsonParser.getInstance().getJsonObject(login).get("token").getAsString());
        GsonParser.getInstance().getBean(login, UserInfoBean.class).save2Local();
        value(RetrofitService.getInstance().purchaseChapter("103", "10304", 0));
        value(RetrofitService.getInstance().purchaseChapter("103", "10305", 0));
        // Only a test can have Google Play take the money.
        takePayments();

        Activity player = Robolectric.buildActivity(PlayerActivity.class, player(202, 20203)).setup().get();
        waitFor("the purchase popup", () -> {
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return popup != null && popup.isShowing();
        });
        // The pack rows load into the popup's list after it shows, hence the wait. Clicking the
        // 100-coin row pays through the billing hook that takePayments installed.
        RecyclerView packs = ((ChapterPurchasePopup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()).getBinding().recyclerView;
        waitFor("the packs", () -> row(packs, "100书币") != null);
        row(packs, "100书币").performClick();
        waitFor("playback", () -> playing(player));
        // The toast confirms that the recharge succeeded and the video was unlocked.
        assertEquals("储值成功，已为您自动解锁视频", ShadowToast.getTextOfLatestToast());
        assertEquals(DataSource.toDataSource(player, Uri.parse(episodeUrl(202, 20203))), mediaPlayers.get(0).getDataSource());
        // 100 coins from the pack, less 12 for the episode.
        JsonObject user = GsonParser.getInstance().getJsonObject(value(RetrofitService.getInstance().getUserInfo()));
        assertEquals(88, user.get("balance").getAsInt());
        // The gift balance stays 0 because the two chapter purchases spent it all.
        assertEquals(0, user.get("give_balance").getAsInt());
    }

    @Test
    public void atTheEndOfAFreeEpisodeTheNextOnePlays() throws Exception {
        Activity player = Robolectric.buildActivity(PlayerActivity.class, player(201, 0)).setup().get();
        waitFor("playback", () -> playing(player));

        // Each address plays for a minute.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        // A second media player must be created and playing, with episode 20102's address as its
        // source.
        waitFor("the next episode", () -> mediaPlayers.size() == 2 && playing(player));
        assertEquals(DataSource.toDataSource(player, Uri.parse(episodeUrl(201, 20102))), mediaPlayers.get(1).getDataSource());
    }

    @Test
    public void theLastEpisodeIsBoughtOnTheWayWithEnoughCoinsAndAtItsEndNothingFollows() throws Exception {
        // Episode 6 costs 10 coins; the guest's 50 red envelope coins cover it.
        Activity player = Robolectric.buildActivity(PlayerActivity.class, player(201, 20106)).setup().get();
        waitFor("playback", () -> playing(player));
        assertEquals(DataSource.toDataSource(player, Uri.parse(episodeUrl(201, 20106))), mediaPlayers.get(0).getDataSource());
        // 50 gift coins less 10 for episode 6 leaves 40, which shows the player bought the episode
        // on the way.
        assertEquals(40, GsonParser.getInstance().getJsonObject(value(RetrofitService.getInstance().getUserInfo()))
                .get("give_balance").getAsInt());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        // After the minute, the no-more-episodes notice is shown as a toast, and no second media
        // player is created.
        waitFor("the notice", () -> "暂无后续".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, mediaPlayers.size());
    }

    @Test
    public void theMallsFeaturedPageShowsASeriesThatOpensInThePlayerAndMoreSeriesAreListed() throws Exception {
        // The server's series list gives the first series' name and id and how many rows the
        // more-series screen should show.
        List<SeriesBean> series = GsonParser.getInstance().getBeanList(value(RetrofitService.getInstance().getHomePageVideo()), SeriesBean.class);
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.common_tab_layout)).getChildAt(1).performClick();
        RecyclerView mall = find(page(main, 1), RecyclerView.class);
        waitFor("the series", () -> {
            // The series row follows the picks, below the first screen.
            HomeBookAdapter rows = (HomeBookAdapter) mall.getAdapter();
            for (int i = 0; i < rows.getData().size(); i++) {
                // Adapter positions include header views, so the header count is added. If several
                // SeriesBean items exist, the last scroll wins.
                if (rows.getData().get(i) instanceof SeriesBean) mall.scrollToPosition(i + rows.getHeaderLayoutCount());
            }
            return row(mall, series.get(0).getVideoName()) != null;
        });

        View item = row(mall, series.get(0).getVideoName());
        // The cover icon must open the player with the first series' id.
        item.findViewById(R.id.icon).performClick();
        Intent opened = MainScreenTest.started(PlayerActivity.class);
        assertNotNull(opened);
        assertEquals(series.get(0).getId(), opened.getIntExtra("video_id", 0));

        // count_text_5 must start MoreVideoActivity, which is then built here without that intent.
        item.findViewById(R.id.count_text_5).performClick();
        assertNotNull(MainScreenTest.started(MoreVideoActivity.class));
        Activity more = Robolectric.buildActivity(MoreVideoActivity.class).setup().get();
        RecyclerView list = find(more.getWindow().getDecorView(), RecyclerView.class);
        // Each series needs its own laid-out row, so the child count must equal the server's
        // series count.
        waitFor("the series list", () -> list.getChildCount() == series.size());
        assertTrue(texts(list), texts(list).contains(series.get(1).getVideoName()));
        // The first row's cover image must have a drawable set.
        assertNotNull(((ImageView) list.getChildAt(0).findViewById(R.id.cover_image)).getDrawable());
    }

    @Test
    public void theShelfsEpisodeTabShowsAFavouriteSeriesThatOpensInThePlayerAtTheEpisodeWatched() throws Exception {
        // Favouriting 202 and then asking for episode 20202's address makes it a favourite watched
        // at that episode.
        value(RetrofitService.getInstance().favVideo(202));
        value(RetrofitService.getInstance().getEpisodeUrl(202, 20202));
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View shelf = page(main, 0);
        ((ViewGroup) shelf.findViewById(R.id.tabLayout)).getChildAt(1).performClick();
        RecyclerView episodes = (RecyclerView) shelf.findViewById(R.id.cacheView);
        waitFor("the favourite", () -> row(episodes, "Shadow Courier") != null);

        row(episodes, "Shadow Courier").performClick();
        Intent opened = MainScreenTest.started(PlayerActivity.class);
        assertNotNull(opened);
        // The row must open the player at the watched episode, not the first one.
        assertEquals(202, opened.getIntExtra("video_id", 0));
        assertEquals(20202, opened.getIntExtra("episode_id", 0));
        Activity player = Robolectric.buildActivity(PlayerActivity.class, opened).setup().get();
        waitFor("playback", () -> playing(player));
        // The player built from that intent plays episode 20202's address.
        assertEquals(DataSource.toDataSource(player, Uri.parse(episodeUrl(202, 20202))), mediaPlayers.get(0).getDataSource());
    }
}
