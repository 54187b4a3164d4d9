package com.talmerel.happybook;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashSet;
import java.util.Set;

import happybook.server.GooglePlayBilling;

/**
 * The start command's runner, not a test (run on demand, see README): plays the host's part. It
 * starts the stand-in server, points the app at it by its developer host setting, starts the app
 * with the launcher intent or the one given by the start.* properties, lets it run for
 * start.seconds, prints each activity and dialog it reaches and saves a screenshot of each under
 * target/start/. In the host's place it also answers the app's Google sign-in request and gives
 * the device's media player what it knows of each address (see below), and puts the stand-in for
 * Google Play's billing (happybook.server.GooglePlayBilling) in place of Google Play's client.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    private final File out = new File(System.getProperty("start.out", "target/start"));
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final Set<Dialog> seenDialogs = new HashSet<>();
    private int shots;

    @Test
    public void run() throws Exception {
        StandInServer server = new StandInServer();
        server.start();
        GooglePlayBilling.install();
        playEveryAddress();
        keepRunningPastAppsFlyer();
        try {
            out.mkdirs();
            open(startIntent());
            long end = System.currentTimeMillis() + 1000L * Long.getLong("start.seconds", 20);
            while (System.currentTimeMillis() < end && !stack.isEmpty()) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                step();
            }
            for (ActivityController<? extends Activity> controller : stack) {
                screenshot(controller.get().getWindow().getDecorView(), controller.get().getClass().getSimpleName() + "-last");
            }
        } finally {
            server.stop();
        }
    }

    private Intent startIntent() {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        String action = System.getProperty("start.action");
        String data = System.getProperty("start.data");
        String extras = System.getProperty("start.extras", "");
        // Extras alone come as a push would bring them: with the app's action for its main screen.
        if (action == null && data == null && !extras.isEmpty()) action = "com.talmerel.lebook.main";
        Intent intent = action == null && data == null
                ? new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                : new Intent(action == null ? Intent.ACTION_VIEW : action);
        if (data != null) intent.setData(Uri.parse(data));
        for (String pair : extras.split(",")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) intent.putExtra(kv[0], kv[1]);
        }
        intent.setPackage(pkg);
        return intent;
    }

    /**
     * Starts the activity an intent resolves to, as the host would: through the package manager,
     * also when the intent names its component, so an activity the manifest doesn't declare is
     * reported instead of opened.
     */
    @SuppressWarnings("unchecked")
    private void open(Intent intent) throws Exception {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        if (intent.getComponent() != null && !intent.getComponent().getPackageName().equals(pkg)) {
            System.out.println("[start] outside the app: " + intent);
            return;
        }
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        if (info == null) {
            System.out.println("[start] nothing handles " + intent);
            return;
        }
        ComponentName component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
        if (!component.getPackageName().equals(pkg)) {
            System.out.println("[start] outside the app: " + intent);
            return;
        }
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(component.getClassName());
        if (!stack.isEmpty()) stack.peek().pause().stop();
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        stack.push(controller);
        System.out.println("[start] activity " + type.getSimpleName() + " " + intent);
        settle();
        screenshot(controller.get().getWindow().getDecorView(), type.getSimpleName());
    }

    private void step() throws Exception {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next != null) {
            if (!answerGoogleSignIn(stack.peek().get(), next)) open(next);
            return;
        }
        ActivityController<? extends Activity> top = stack.peek();
        if (top != null && top.get().isFinishing()) {
            stack.pop().pause().stop().destroy();
            System.out.println("[start] finished " + top.get().getClass().getSimpleName());
            if (!stack.isEmpty()) stack.peek().restart().resume();
        }
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && seenDialogs.add(dialog)) {
                System.out.println("[start] dialog " + dialog.getClass().getSimpleName());
                settle();
                screenshot(dialog.getWindow().getDecorView(), dialog.getClass().getSimpleName());
            }
        }
    }

    /**
     * Stands in for Google's sign-in screen (Play services, which can't be had here): when
     * {@code request} is its request, answers it to {@code from} with a Google account (an id, an
     * e-mail and a name) as a user who picked that account would, and says true.
     */
    public static boolean answerGoogleSignIn(Activity from, Intent request) {
        if (request.getComponent() == null || !request.getComponent().getClassName().endsWith(".SignInHubActivity")) return false;
        // The library builds an account from its parts (id, id token, e-mail, name, given and family
        // name, photo, expiry, account key, scopes) under this shrunk name only.
        GoogleSignInAccount account = GoogleSignInAccount.zaa("108001", null, "reader@example.com", "Reader One",
                "Reader", "One", null, 0L, "reader@example.com", new HashSet<>());
        shadowOf(from).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
        System.out.println("[start] Google sign-in answered with " + account.getEmail());
        return true;
    }

    /**
     * Stands in for the device's media player reading a video: each address holds a video of one
     * minute, ready at once.
     */
    public static void playEveryAddress() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    /**
     * This host can't run the code that AppsFlyer loads at run time to send an in-app event: its
     * set-up fails on AppsFlyer's own worker thread. A device ends the app on an uncaught exception;
     * here a failure in AppsFlyer's own code is only printed and the app runs on (AppsFlyer sends
     * nothing here anyway). Any other failure goes on as before.
     */
    public static void keepRunningPastAppsFlyer() {
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            if (e.getStackTrace().length > 0 && e.getStackTrace()[0].getClassName().startsWith("com.appsflyer.")) {
                System.out.println("[start] AppsFlyer can't run here: " + e);
            } else if (before != null) {
                before.uncaughtException(thread, e);
            } else {
                e.printStackTrace();
            }
        });
    }

    /** Lets answers from the server arrive before a screenshot. */
    private void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    private void screenshot(View view, String name) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) return;
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File(out, String.format("%02d-%s.png", ++shots, name));
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            System.out.println("[start] screenshot " + file);
        } catch (Exception e) {
            System.out.println("[start] no screenshot of " + name + ": " + e);
        }
    }
}
