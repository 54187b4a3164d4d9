/*
 * Tests of a full request made through RetrofitService. Before each test a JDK HttpServer starts
 * on a free loopback port, StandInServer.pointAppAt sends the app's requests to it, and the login
 * token "tok" is stored. The server's handler decodes the form body into the received map, adds
 * the request path, and replies with whatever the test last put in answer. The tests then check
 * both sides: what the app sent and what the caller gets.
 */
package com.talmerel.happybook.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.talmerel.happybook.StandInServer.await;

import com.sun.net.httpserver.HttpServer;
import com.talmerel.happybook.App;
import com.talmerel.happybook.StandInServer;
import com.vlibrary.util.AppUtils;
import com.vlibrary.util.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import io.reactivex.observers.TestObserver;

/**
 * Requests go through the app's own RetrofitService to a server on this machine, reached by the
 * app's debug host setting and the JVM's proxy properties.
 */
@RunWith(RobolectricTestRunner.class)
public class RetrofitServiceTest {
    /**
     * A new server starts before each test and stops after it, so no port or state carries over
     * between tests.
     */
    private HttpServer server;
    /**
     * Filled on the server's handler thread and read by the test after await returns.
     */
    private final Map<String, String> received = new HashMap<>();
    /**
     * Must be set before each request; the handler turns it into bytes for every request it
     * answers.
     */
    private String answer;

    @Before
    public void setUp() throws Exception {
        // Port 0 makes the system choose a free port; a backlog of 0 leaves the queue length to
        // the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The \A delimiter matches only at the start of input, so next returns the whole body
            // as one token.
            String body = new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A").next();
            for (String pair : body.split("&")) {
                // A limit of 2 splits only at the first '=', so a value that holds '=' keeps it.
                String[] kv = pair.split("=", 2);
                received.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
            }
            // The path goes into the same map under the key "path", so the test removes it before
            // it recomputes the sign over the sent parameters.
            received.put("path", exchange.getRequestURI().getPath());
            byte[] out = answer.getBytes(StandardCharsets.UTF_8);
            // The exact length is given up front, so the response is sent with a fixed
            // Content-Length.
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        StandInServer.pointAppAt(server.getAddress().getPort());
        // The app reads this preference when it builds a request; the first test expects it to
        // arrive as the token parameter.
        SPUtils.getInstance(App.getInstance()).put("login_token", "tok");
    }

    @After
    public void tearDown() {
        server.stop(0);
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    @Test
    public void aRequestCarriesTheCommonParametersAndSignAndItsDataIsUnwrapped() throws Exception {
        answer = "{\"code\":1,\"msg\":\"ok\",\"data\":{\"id\":5}}";
        TestObserver<String> observer = await(RetrofitService.getInstance().bannerStatistics("9"));

        // The answer's data object comes back as a JSON string, without the code and msg around
        // it.
        observer.assertValue("{\"id\":5}");
        assertEquals("/banner_statistics", received.remove("path"));
        assertEquals("9", received.get("id"));
        assertEquals("tok", received.get("token"));
        // app_type and sex_type are not passed by the caller, yet they arrive with the id and the
        // token, so the service adds them to the request.
        assertEquals("42", received.get("app_type"));
        assertEquals("0", received.get("sex_type"));
        assertNotNull(received.get("timestamp"));
        // The sign is taken out first because it is computed over every other parameter, timestamp
        // included; generateApiSecret on what is left must give the same value.
        String sign = received.remove("sign");
        assertEquals(AppUtils.generateApiSecret(received), sign);
    }

    @Test
    public void anErrorCodeBecomesItsException() throws Exception {
        answer = "{\"code\":402,\"msg\":\"expired\",\"data\":\"old\"}";
        TestObserver<String> observer = await(RetrofitService.getInstance().bannerStatistics("9"));
        // Code 402 reaches the observer as a wrapper whose cause is a TokenInvalidException.
        observer.assertError(e -> e.getCause() instanceof TokenInvalidException);

        answer = "{\"code\":-215,\"msg\":\"pay\",\"data\":\"{}\"}";
        observer = await(RetrofitService.getInstance().bannerStatistics("9"));
        // Code -215 comes out as a ResponseThrowable that keeps the code and the data, with the
        // original ApiException as its cause.
        observer.assertError(e -> e instanceof ExceptionHandle.ResponseThrowable
                && ((ExceptionHandle.ResponseThrowable) e).code == -215
                && "{}".equals(((ExceptionHandle.ResponseThrowable) e).data));
        assertTrue(observer.errors().get(0).getCause() instanceof ApiException);
    }
}
