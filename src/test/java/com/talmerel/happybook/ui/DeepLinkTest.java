/*
 * Checks that an attribution result posted to the app's deep-link live data makes the main screen
 * start the reader at the link's book and chapter. Each test first starts the server and logs in a
 * guest, then sets up MainActivity. The first started(ReadActivityNew.class) call drains every
 * activity that setup launched, so later checks see only what the link started.
 */
package com.talmerel.happybook.ui;

import static com.talmerel.happybook.ui.MainScreenTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.appsflyer.deeplink.DeepLink;
import com.appsflyer.deeplink.DeepLinkResult;
import com.talmerel.happybook.App;
import com.talmerel.happybook.AppStart;
import com.talmerel.happybook.StandInServer;
import com.talmerel.happybook.ui.read.ReadActivityNew;
import com.vlibrary.util.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** The braced "{book/link/chapter}" parameters of an attribution link. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {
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

    private static void publish(String sub4) throws Exception {
        // The result carries only the deep_link_sub4 parameter, and the error argument is null.
        App.getInstance().deepLinkLiveData.setValue(
                new DeepLinkResult(DeepLink.valueOf(Collections.singletonMap("deep_link_sub4", sub4)), null));
        // Runs the main looper's pending tasks, so observers of the live data act before the
        // caller's assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void anAttributionLinkOpensTheReaderAtItsBookAndChapter() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        started(ReadActivityNew.class);

        // A book part with no digits must start no reader.
        publish("ad{b/l34/c9}");
        assertNull(started(ReadActivityNew.class));

        // The assertions require book 101 to come from the digits of "b101x" and chapter 10102 to
        // come from the third part, while the extra "{tail}" group is ignored.
        publish("ad{b101x/l34/10102}{tail}");
        Intent reader = started(ReadActivityNew.class);
        assertNotNull(reader);
        assertEquals("101", reader.getStringExtra("book_id"));
        assertEquals("10102", reader.getStringExtra("chapter_id"));
    }

    @Test
    public void aLinkThatComesBeforeAnyLoginLogsInAndOpensTheReaderOnce() throws Exception {
        AppStart.keepRunningPastAppsFlyer(); // the first login with a link is logged to AppsFlyer
        // An empty token means the app has no login when the link arrives.
        SPUtils.getInstance(App.getInstance()).putString("login_token", "");
        Robolectric.buildActivity(MainActivity.class).setup();
        started(ReadActivityNew.class);

        publish("ad{b101x/l34/10102}{tail}");
        // Waits for the app's own guest login to store a non-empty token.
        StandInServer.waitFor("the guest login", () -> !SPUtils.getInstance(App.getInstance()).getString("login_token").isEmpty());
        assertNotNull(started(ReadActivityNew.class));
        // A second reader start would appear here, so a null here proves the link opened the
        // reader exactly once.
        assertNull(started(ReadActivityNew.class));
    }
}
