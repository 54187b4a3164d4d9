package com.talmerel.happybook;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;

import com.talmerel.happybook.http.HostType;
import com.talmerel.happybook.http.RetrofitService;
import com.vlibrary.util.GsonParser;
import com.vlibrary.util.SPUtils;

import happybook.server.StubServer;
import io.reactivex.Single;
import io.reactivex.observers.TestObserver;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Starts the stand-in server on this machine and points the app at it the way its developer page
 * does: the debug host choice, with the JVM's proxy properties leading that host here.
 */
public final class StandInServer {
    private StubServer server;

    public void start() throws Exception {
        server = new StubServer();
        pointAppAt(server.start(0));
    }

    public void stop() {
        server.stop();
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    public static void pointAppAt(int port) {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
        SPUtils sp = SPUtils.getInstance(App.getInstance());
        sp.put("debug_enable", true);
        sp.put("DEV_HOST", HostType.Dev.ordinal());
    }

    /** Runs the main looper until the request has answered. */
    public static <T> TestObserver<T> await(Single<T> single) throws InterruptedException {
        TestObserver<T> observer = single.test();
        for (int i = 0; i < 1000 && observer.valueCount() == 0 && observer.errorCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return observer;
    }

    /** The data of a request that must answer without an error. */
    public static String value(Single<String> request) throws InterruptedException {
        return await(request).assertNoErrors().values().get(0);
    }

    /** The user's account as the server holds it (/get_user_info). */
    public static JsonObject userInfo() throws InterruptedException {
        return GsonParser.getInstance().getJsonObject(value(RetrofitService.getInstance().getUserInfo()));
    }

    /** Runs the main looper, in step with real time for the server's answers, until the condition holds. */
    public static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }
}
