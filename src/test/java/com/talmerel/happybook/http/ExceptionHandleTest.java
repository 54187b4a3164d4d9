/*
 * Tests of how results and failures reach a caller. RetrofitService.handleResult is a transformer
 * that turns an HttpResult into its data or into an exception chosen by the result's code, and
 * re-subscribes a given number of times. ExceptionHandle.handleException maps any Throwable to a
 * ResponseThrowable with a code and a message for display. StandInServer.await subscribes to a
 * Single and returns the TestObserver once it has finished. One test sends a real request, so the
 * proxy properties are cleared after each test.
 */
package com.talmerel.happybook.http;

import static com.talmerel.happybook.StandInServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParseException;
import com.talmerel.happybook.StandInServer;

import org.apache.http.conn.ConnectTimeoutException;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.SSLHandshakeException;

import io.reactivex.Single;
import io.reactivex.observers.TestObserver;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

/** How an answer's code and a failed request become what the caller gets. */
@RunWith(RobolectricTestRunner.class)
public class ExceptionHandleTest {

    @After
    public void tearDown() {
        // Clearing both properties stops a port chosen by one test from routing the requests of
        // the tests that run after it.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    /**
     * Wraps the code with the message "msg " plus the code and runs it through handleResult with 0
     * retries, so the single error seen is the mapped exception itself; for example, code -300
     * gives message "msg -300".
     */
    private static Throwable failureOf(int code, String data) throws InterruptedException {
        TestObserver<String> observer = await(Single.just(new HttpResult<>(code, "msg " + code, data))
                .compose(RetrofitService.getInstance().<String>handleResult(0)));
        assertEquals(1, observer.errorCount());
        return observer.errors().get(0);
    }

    @Test
    public void eachAnswerCodeBecomesItsResultOrException() throws Exception {
        // Code 1 is the success case: the transformer emits the data field, here "payload", as its
        // only value.
        await(Single.just(new HttpResult<>(1, "ok", "payload"))
                .compose(RetrofitService.getInstance().<String>handleResult(0))).assertValue("payload");

        // Codes 401, 403 and -217 each have their own exception type; other codes, such as -300
        // and 0, become an ApiException that carries the code, the message and the data, and null
        // data stays null.
        assertTrue(failureOf(401, null) instanceof TokenRefreshException);
        assertTrue(failureOf(403, null) instanceof TokenNeedLoginException);
        assertTrue(failureOf(-217, null) instanceof UserEmptyAdIdException);
        ApiException withData = (ApiException) failureOf(-300, "d");
        assertEquals(-300, withData.getCode());
        assertEquals("msg -300", withData.getMessage());
        assertEquals("d", withData.getData());
        assertNull(((ApiException) failureOf(0, null)).getData());
    }

    @Test
    public void onlyTransportFailuresAreRetried() throws Exception {
        AtomicInteger calls = new AtomicInteger();
        // fromCallable runs its body again on each subscription, so the counter shows how often
        // handleResult re-subscribed.
        await(Single.<HttpResult<String>>fromCallable(() -> {
            calls.incrementAndGet();
            return new HttpResult<>(-300, "no", null);
        }).compose(RetrofitService.getInstance().<String>handleResult(2))).assertError(ApiException.class);
        // An ApiException coming from the answer's code is not retried even with 2 retries
        // allowed, so the call runs only once.
        assertEquals(1, calls.get());

        calls.set(0);
        await(Single.<HttpResult<String>>fromCallable(() -> {
            calls.incrementAndGet();
            throw new IOException("down");
        }).compose(RetrofitService.getInstance().<String>handleResult(2))).assertError(IOException.class);
        // An IOException is retried: one first try plus the 2 retries passed to handleResult gives
        // 3 calls before the error reaches the observer.
        assertEquals(3, calls.get());
    }

    @Test
    public void aRequestToNoServerEndsInTheConnectionMessage() throws Exception {
        int port;
        // Binding to port 0 lets the system pick a free port; the socket closes when the block
        // ends, so nothing listens there and the request is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        StandInServer.pointAppAt(port);

        TestObserver<String> observer = await(RetrofitService.getInstance().bannerStatistics("9"));

        // The error's code and message fields hold the network error and its display text, while
        // getMessage gives the name of the failed request, "banner_statistics".
        ExceptionHandle.ResponseThrowable error = (ExceptionHandle.ResponseThrowable) observer.errors().get(0);
        assertEquals(ExceptionHandle.ERROR.NETWORD_ERROR, error.code);
        assertEquals("连接失败", error.message);
        assertEquals("banner_statistics", error.getMessage());
    }

    private static ExceptionHandle.ResponseThrowable handled(Throwable e) {
        // Every case here uses the tag "tag" and passes null as the third argument.
        return ExceptionHandle.handleException(e, "tag", null);
    }

    @Test
    public void eachFailureKindMapsToItsCodeAndMessage() {
        assertEquals(ExceptionHandle.ERROR.NETWORD_ERROR, handled(new UnknownHostException()).code);
        assertEquals("网络连接失败，请检查网络", handled(new UnknownHostException()).message);

        ExceptionHandle.ResponseThrowable http = handled(new HttpException(
                Response.error(502, ResponseBody.create(null, ""))));
        assertEquals(502, http.code);
        assertEquals("服务器连接失败，请稍后重试", http.message);
        assertTrue(http.getMessage(), http.getMessage().startsWith("服务器错误\nurl:http://localhost/\ncode:502"));

        // An ApiException passes its code, message and data through without change.
        ExceptionHandle.ResponseThrowable api = handled(new ApiException(-215, "pay", "{}"));
        assertEquals(-215, api.code);
        assertEquals("pay", api.message);
        assertEquals("{}", api.data);

        assertEquals(ExceptionHandle.ERROR.PARSE_ERROR, handled(new JsonParseException("x")).code);
        assertEquals("解析错误", handled(new JsonParseException("x")).message);
        assertEquals(ExceptionHandle.ERROR.SSL_ERROR, handled(new SSLHandshakeException("x")).code);
        assertEquals("证书验证失败", handled(new SSLHandshakeException("x")).message);
        // Three different timeout types all end in the same code and the same message.
        for (Throwable timeout : new Throwable[]{new ConnectTimeoutException(), new TimeoutException(), new SocketTimeoutException()}) {
            assertEquals(ExceptionHandle.ERROR.TIMEOUT_ERROR, handled(timeout).code);
            assertEquals("连接超时", handled(timeout).message);
        }
        // Any other exception falls to UNKNOWN, and its message is a fixed prefix followed by the
        // exception's own message, here "boom".
        assertEquals(ExceptionHandle.ERROR.UNKNOWN, handled(new IllegalStateException("boom")).code);
        assertEquals("未知错误 boom", handled(new IllegalStateException("boom")).message);
    }
}
