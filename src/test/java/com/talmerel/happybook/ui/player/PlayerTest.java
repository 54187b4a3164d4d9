package com.talmerel.happybook.ui.player;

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
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talmerel.happybook.App;
import com.talmerel.happybook.R;
import com.talmerel.happybook.StandInServer;
import com.talmerel.happybook.bean.EpisodeFavBean;
import com.talmerel.happybook.bean.UserInfoBean;
import com.talmerel.happybook.exo.PlayVideoView;
import com.talmerel.happybook.http.RetrofitService;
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
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The short-video player and watch history against the stand-in server, as a guest. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    private final StandInServer server = new StandInServer();
    private final List<ShadowMediaPlayer> mediaPlayers = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server.start();
        SPUtils sp = SPUtils.getInstance(App.getInstance());
        // Simplified Chinese, so texts are shown as the server sends them.
        sp.put("youshu_prefer_lang", 0);
        String login = await(RetrofitService.getInstance().guestLogin(null)).values().get(0);
        sp.put("login_token", GsonParser.getInstance().getJsonObject(login).get("token").getAsString());
        // The app keeps the user's account (coins) as the main screen stores it from /get_user_info.
        GsonParser.getInstance().getBean(value(RetrofitService.getInstance().getUserInfo()), UserInfoBean.class).save2Local();
        // Any address plays for a minute; each media player made is kept to read what it was given.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> mediaPlayers.add(shadow));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static String value(io.reactivex.Single<String> request) throws InterruptedException {
        return await(request).assertNoErrors().values().get(0);
    }

    /** Runs the main looper, in step with real time for the server's answers, until the condition holds. */
    private static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    private static Intent player(int videoId, int episodeId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class).putExtra("video_id", videoId);
        return episodeId == 0 ? intent : intent.putExtra("episode_id", episodeId);
    }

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

    private static String texts(View view) {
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
        assertEquals(1, mediaPlayers.size());
        assertEquals(DataSource.toDataSource(player, Uri.parse(url)), mediaPlayers.get(0).getDataSource());

        // The follow button on the page that plays.
        View page = (View) find(player.getWindow().getDecorView(), PlayVideoView.class).getParent();
        page.findViewById(R.id.iv_follow).performClick();
        waitFor("the favourite", () -> "已追剧".equals(((TextView) page.findViewById(R.id.iv_follow)).getText().toString()));
        List<EpisodeFavBean> favourites = GsonParser.getInstance().getBeanList(
                value(RetrofitService.getInstance().getEpisodeFavData()), EpisodeFavBean.class);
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
        String shown = texts(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        assertTrue(shown, shown.contains("解锁本视频需：12书币"));
        assertTrue(shown, shown.contains("当前余额：0书币，余额不足请储值"));
        PlayVideoView video = find(player.getWindow().getDecorView(), PlayVideoView.class);
        assertTrue(video == null || !video.isPlaying());
        assertTrue(mediaPlayers.isEmpty());
    }

    @Test
    public void theWatchHistoryListsASeriesWatched() throws Exception {
        // Watching episode 2 of the series, as the player asks for its address.
        value(RetrofitService.getInstance().getEpisodeUrl(201, 20102));

        Activity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        RecyclerView list = find(history.getWindow().getDecorView(), RecyclerView.class);
        waitFor("a row", () -> list.getChildCount() > 0);
        String row = texts(list.getChildAt(0));
        assertTrue(row, row.contains("闪婚总裁请签收"));
        assertTrue(row, row.contains("第2集"));
    }
}
