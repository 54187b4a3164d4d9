package com.talmerel.happybook.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.talmerel.happybook.App;
import com.talmerel.happybook.R;
import com.talmerel.happybook.StandInServer;
import com.talmerel.happybook.ui.my.PreferActivity;
import com.vlibrary.util.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The start path against the stand-in server, as the host starts the app. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets a server of its own.
     */
    private final StandInServer server = new StandInServer();

    @Before
    public void setUp() throws Exception {
        server.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Runs the app's main looper, in step with real time for the server's answers, until an activity is started. */
    private static Intent nextStarted() throws InterruptedException {
        // At most 400 rounds of 25 ms real sleep and 100 ms of looper time, about 10 s of wall
        // time and 40 s of looper time, before giving up with null.
        for (int i = 0; i < 400; i++) {
            // getNextStartedActivity removes the intent it returns, so each started activity is
            // reported once.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) return next;
            // The real sleep gives the server's thread time to answer; idleFor then advances the
            // looper clock so posted and delayed work runs.
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return null;
    }

    private static Intent launch() {
        // A main launcher intent aimed explicitly at SplashActivity, like the one a launcher
        // sends.
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
    }

    @Test
    public void aFirstRunLogsInAsGuestAndAsksForPreferencesThenTheNextRunOpensTheMainScreen() throws Exception {
        // setup() runs create, start, post-create, resume and makes the activity visible, so the
        // splash behaves as if shown.
        Robolectric.buildActivity(SplashActivity.class, launch()).setup();
        Intent prefer = nextStarted();
        assertNotNull(prefer);
        assertEquals(PreferActivity.class.getName(), prefer.getComponent().getClassName());
        // 0 is only the default for a missing extra, so 100 shows the splash set the source.
        assertEquals(100, prefer.getIntExtra("source", 0));
        SPUtils sp = SPUtils.getInstance(App.getInstance());
        // A non-empty stored token shows the splash logged in before handing over.
        assertFalse(sp.getString("login_token").isEmpty());

        Activity preferences = Robolectric.buildActivity(PreferActivity.class, prefer).setup().get();
        // left_layout and then firstText are tapped; the checks below show this stores gender 1
        // and marks the first install complete.
        preferences.findViewById(R.id.left_layout).performClick();
        preferences.findViewById(R.id.firstText).performClick();
        Intent main = nextStarted();
        assertNotNull(main);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(1, sp.getInt("youshu_prefer_sex", 0));
        assertTrue(sp.getBoolean("youshuyun_first_install_complete"));

        // The second launch shares the stored preferences of the first, which is what sends it to
        // MainActivity.
        Robolectric.buildActivity(SplashActivity.class, launch()).setup();
        Intent again = nextStarted();
        assertNotNull(again);
        assertEquals(MainActivity.class.getName(), again.getComponent().getClassName());
    }

    @Test
    public void aStartLeftBeforeItsJumpGoesOnWhenTheUserComesBack() throws Exception {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launch()).setup();
        // The splash leaves before its jump, so nextStarted must run out its whole wait with
        // nothing started.
        splash.pause().stop();
        assertNull(nextStarted());

        // Coming back through start and resume is enough for the pending jump to happen.
        splash.start().resume();
        Intent prefer = nextStarted();
        assertNotNull(prefer);
        assertEquals(PreferActivity.class.getName(), prefer.getComponent().getClassName());
    }
}
