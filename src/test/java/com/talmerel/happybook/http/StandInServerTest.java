/*
 * Tests of the app's own requests against a StandInServer that starts before each test and stops
 * after it. One test logs in as a guest, stores the returned token, and then lists a book's
 * chapters, fetches the first chapter's encrypted text, and puts the book on the shelf. The other
 * stores a token the server never issued and expects it to be refused. Replies are JSON strings
 * that GsonParser turns into beans.
 */
package com.talmerel.happybook.http;

import static com.talmerel.happybook.StandInServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talmerel.happybook.App;
import com.talmerel.happybook.StandInServer;
import com.talmerel.happybook.bean.BookShellBean;
import com.talmerel.happybook.bean.ChapterBean;
import com.talmerel.happybook.bean.ContentBean;
import com.vlibrary.rsa.RSAProvider;
import com.vlibrary.util.GsonParser;
import com.vlibrary.util.ResourceUtils;
import com.vlibrary.util.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;

import io.reactivex.observers.TestObserver;

/** The app's own requests against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class StandInServerTest {
    private final StandInServer server = new StandInServer();

    @Before
    public void setUp() throws Exception {
        server.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Fails the test on any error, then returns the first value, so each call site gets the plain
     * JSON text of the reply.
     */
    private static String value(TestObserver<String> observer) {
        observer.assertNoErrors();
        return observer.values().get(0);
    }

    @Test
    public void aGuestReadsAChapterAndKeepsTheBookOnTheShelf() throws Exception {
        // guestLogin with null still returns a user whose token field the later requests need, so
        // it is saved under login_token before any other call.
        String login = value(await(RetrofitService.getInstance().guestLogin(null)));
        SPUtils.getInstance(App.getInstance()).put("login_token",
                GsonParser.getInstance().getJsonObject(login).get("token").getAsString());

        List<ChapterBean> chapters = GsonParser.getInstance().getBeanList(
                value(await(RetrofitService.getInstance().getBookChapter("101", "1", "20", "0"))), ChapterBean.class);
        // More than one chapter is required; only the first one's content is fetched.
        assertTrue(chapters.size() > 1);

        ContentBean content = GsonParser.getInstance().getBean(value(await(
                RetrofitService.getInstance().getChapterContent("101", chapters.get(0).getId()))), ContentBean.class);
        // The chapter text arrives as Base64 and is decrypted with the public key read from the
        // app's assets; the result must not be empty and must differ from the raw field.
        String key = ResourceUtils.readAssets2String("rsa_public_key.pem", App.getInstance());
        String text = new String(RSAProvider.decryptPublicKey(Base64.getDecoder().decode(content.getContent()), key),
                StandardCharsets.UTF_8);
        assertFalse(text.isEmpty());
        assertFalse(text.equals(content.getContent()));

        // The reply itself is not used, but value still fails the test if adding the book fails.
        value(await(RetrofitService.getInstance().addbookshelf("101")));
        List<BookShellBean> shelf = GsonParser.getInstance().getBeanList(
                value(await(RetrofitService.getInstance().getMyBooks("1"))), BookShellBean.class);
        // After the add, the first page of the shelf holds exactly one book, and its id is 101.
        assertEquals(1, shelf.size());
        assertEquals("101", shelf.get(0).getId());
    }

    @Test
    public void aTokenTheServerDidNotMakeIsRefused() throws Exception {
        // The token has the three dot-separated parts of the usual form but was not issued by the
        // server, so getMyBooks ends in an error caused by TokenInvalidException.
        SPUtils.getInstance(App.getInstance()).put("login_token", "a.bm90LW91cnM=.b");
        await(RetrofitService.getInstance().getMyBooks("1"))
                .assertError(e -> e.getCause() instanceof TokenInvalidException);
    }
}
