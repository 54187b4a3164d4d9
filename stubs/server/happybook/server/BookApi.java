/*
 * Stands in for the app's server (which cannot be had): books and reading. Contents and chapter
 * text (RSA encrypted, with the pay wall), book details, the shelf, reading progress and time,
 * chapter purchases with coins, gifts to books, and the recommendations shown around the reader.
 */
package happybook.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class BookApi {

    /** Longest single reading time report taken, in seconds; longer ones are cut to this. */
    private static final int MAX_READ_REPORT = 2 * 60 * 60;

    private final Catalogue catalogue;
    private final Store store;
    private final Books books;
    private final ContentCipher cipher;

    BookApi(Catalogue catalogue, Store store, Books books, ContentCipher cipher) {
        this.catalogue = catalogue;
        this.store = store;
        this.books = books;
        this.cipher = cipher;
    }

    void register(Map<String, StubServer.Endpoint> routes) {
        routes.put("/get_chapter", this::chapters);
        routes.put("/get_content", this::content);
        routes.put("/book_info", this::bookInfo);
        routes.put("/add_bookshelf", this::addShelf);
        routes.put("/del_bookshelf", this::deleteShelf);
        routes.put("/my_books", this::myBooks);
        routes.put("/click_book", this::clickBook);
        routes.put("/buy_chapter", this::buyChapter);
        routes.put("/record_read_time", this::recordReadTime);
        routes.put("/user_read_time", this::userReadTime);
        routes.put("/read_history", this::readHistory);
        routes.put("/del_book_rack", this::deleteHistory);
        routes.put("/guess_you_like", this::guessYouLike);
        routes.put("/get_book_recommend", this::shelfRecommend);
        routes.put("/user_recommend_book", this::exitRecommend);
        routes.put("/read_recommend_book", this::endRecommend);
        routes.put("/sign_recommend_book", this::endRecommend);
        routes.put("/get_gift", call -> gifts());
        routes.put("/reward", this::reward);
        routes.put("/reward_history", this::rewardHistory);
        routes.put("/getshare", this::share);
    }

    private Catalogue.Book book(Call call) throws ApiError {
        Catalogue.Book book = catalogue.book(call.required("book_id"));
        if (book == null) throw ApiError.failed("No such book");
        return book;
    }

    /** The user when the request carries a token (its errors count), null without one. */
    private static Store.User userIfToken(Call call) throws ApiError {
        return call.token().isEmpty() ? null : call.user();
    }

    /** ChapterBean list; orderby "1" gives the last chapter first, anything else book order. */
    private Object chapters(Call call) throws ApiError {
        Catalogue.Book book = book(call);
        Store.User user = userIfToken(call);
        List<Catalogue.Chapter> list = new ArrayList<>(book.chapters);
        if ("1".equals(call.param("orderby"))) Collections.reverse(list);
        List<JsonObject> items = new ArrayList<>();
        for (Catalogue.Chapter c : Json.page(list, call.intParam("pageindex", 1), call.intParam("pagesize", 20))) {
            items.add(books.chapter(book, c, user));
        }
        return items;
    }

    /**
     * ContentBean with the chapter text encrypted. A paid chapter the user has not bought is
     * bought at once when auto-buy is on (account-wide or for the book) and coins suffice;
     * otherwise the answer is -215 with the same fields, a preview (the chapter's first sentence,
     * encrypted alike) and is_buy 0, which the reader shows behind its pay wall.
     */
    private Object content(Call call) throws ApiError {
        Catalogue.Book book = book(call);
        Catalogue.Chapter chapter = book.chapter(call.intParam("chapter_id", -1));
        if (chapter == null) throw ApiError.failed("No such chapter");
        Store.User user = userIfToken(call);
        if (!books.isOpen(book, chapter, user) && user != null
                && (user.autoBuy == 1 || user.autoBuyBooks.contains(book.id))) {
            buy(user, book, chapter, call.now);
        }
        if (user != null) {
            Store.Reading reading = user.reading.remove(book.id);
            if (reading == null) reading = new Store.Reading();
            reading.chapterId = chapter.id;
            reading.time = call.now;
            user.reading.put(book.id, reading);
        }
        boolean open = books.isOpen(book, chapter, user);
        JsonObject data = contentData(book, chapter, user, open, call.now);
        if (!open) {
            if (user == null) throw new ApiError(ApiError.NEED_LOGIN, "Please log in to unlock this chapter");
            throw new ApiError(ApiError.PAY_WALL, "This chapter needs " + chapter.price + " coins", data);
        }
        return data;
    }

    private JsonObject contentData(Catalogue.Book book, Catalogue.Chapter chapter, Store.User user, boolean open, long now) {
        int index = book.indexOf(chapter);
        int last = index > 0 ? book.chapters.get(index - 1).id : 0;
        int next = index + 1 < book.chapters.size() ? book.chapters.get(index + 1).id : 0;
        String text = open ? chapter.text : preview(chapter.text);
        return Json.obj(
                "id", String.valueOf(chapter.id),
                "book_id", String.valueOf(book.id),
                "chapte_id", String.valueOf(chapter.id),
                "chapte_name", chapter.title,
                "bookname", book.name,
                "content", cipher.encrypt(text),
                "words", String.valueOf(chapter.words("en".equals(book.lang))),
                "isvip", chapter.price > 0 ? "1" : "0",
                "saleprice", String.valueOf(chapter.price),
                "last_chapte", last,
                "next_chapte", next,
                "is_complete", book.status,
                "is_buy", open ? 1 : 0,
                "book_short_price", 0,
                "balance", user == null ? "0" : String.valueOf(user.balance),
                "red_envelope", user == null ? 0 : Store.redEnvelope(user, now),
                "code", open ? 1 : ApiError.PAY_WALL);
    }

    /** The first sentence (Chinese or English) of a chapter. */
    static String preview(String text) {
        int end = text.length();
        for (String mark : new String[]{"。", ". ", "！", "? "}) {
            int at = text.indexOf(mark);
            if (at >= 0 && at + 1 < end) end = at + 1;
        }
        return text.substring(0, end) + "……";
    }

    private boolean buy(Store.User user, Catalogue.Book book, Catalogue.Chapter chapter, long now) {
        Store.Expense expense = new Store.Expense();
        expense.kind = "chapter";
        expense.bookId = book.id;
        expense.chapterId = chapter.id;
        if (!store.spend(user, chapter.price, expense, now)) return false;
        user.boughtChapters.add(chapter.id);
        Store.add(store.sales, book.id, 1);
        return true;
    }

    /**
     * Buys a chapter with red envelopes first, then coins; is_auto 1 also turns on auto-buy for
     * the book. Not enough of both: -215 with the price and what the user has.
     */
    private Object buyChapter(Call call) throws ApiError {
        Store.User user = call.user();
        Catalogue.Book book = book(call);
        Catalogue.Chapter chapter = book.chapter(call.intParam("chapter_id", -1));
        if (chapter == null) throw ApiError.failed("No such chapter");
        if (call.intParam("is_auto", 0) == 1) user.autoBuyBooks.add(book.id);
        boolean already = books.isOpen(book, chapter, user);
        if (!already && !buy(user, book, chapter, call.now)) {
            throw new ApiError(ApiError.PAY_WALL, "Not enough coins",
                    Json.obj("book_id", String.valueOf(book.id), "chapter_id", String.valueOf(chapter.id),
                            "saleprice", String.valueOf(chapter.price), "balance", String.valueOf(user.balance),
                            "red_envelope", Store.redEnvelope(user, call.now)));
        }
        return Json.obj("book_id", String.valueOf(book.id), "chapter_id", String.valueOf(chapter.id),
                "is_buy", 1, "already_bought", already ? 1 : 0,
                "balance", String.valueOf(user.balance), "red_envelope", Store.redEnvelope(user, call.now));
    }

    private Object bookInfo(Call call) throws ApiError {
        Catalogue.Book book = book(call);
        return books.detail(book, userIfToken(call));
    }

    private Object addShelf(Call call) throws ApiError {
        Store.User user = call.user();
        Catalogue.Book book = book(call);
        if (!user.shelf.containsKey(book.id)) {
            user.shelf.put(book.id, call.now);
            Store.add(store.collections, book.id, 1);
        }
        return Json.obj("book_id", String.valueOf(book.id), "isbookshelf", 1, "count", user.shelf.size());
    }

    /** book_ids: ids joined by commas. */
    private Object deleteShelf(Call call) throws ApiError {
        Store.User user = call.user();
        int removed = 0;
        for (int id : Books.ids(call.required("book_ids"))) {
            if (user.shelf.remove(id) != null) {
                removed++;
                Store.add(store.collections, id, -1);
            }
        }
        return Json.obj("deleted", removed, "count", user.shelf.size());
    }

    /** BookShellBean list, the book read or added last first. */
    private Object myBooks(Call call) throws ApiError {
        Store.User user = call.user();
        List<Catalogue.Book> list = new ArrayList<>();
        for (int id : user.shelf.keySet()) list.add(catalogue.book(id));
        list.sort((a, b) -> Long.compare(lastTouched(user, b), lastTouched(user, a)));
        List<JsonObject> items = new ArrayList<>();
        for (Catalogue.Book b : Json.page(list, call.intParam("pageindex", 1), call.intParam("pagesize", 100))) {
            items.add(books.shelfEntry(b, user));
        }
        return items;
    }

    private static long lastTouched(Store.User user, Catalogue.Book book) {
        Store.Reading reading = user.reading.get(book.id);
        long added = user.shelf.get(book.id);
        return reading == null ? added : Math.max(added, reading.time);
    }

    private Object clickBook(Call call) throws ApiError {
        Catalogue.Book book = book(call);
        Store.add(store.clicks, book.id, 1);
        return Json.obj("book_id", String.valueOf(book.id), "click_number", books.clicks(book));
    }

    /** time: seconds read (the app's "time" field), added to today's total. */
    private Object recordReadTime(Call call) throws ApiError {
        Store.User user = call.user();
        Catalogue.Book book = book(call);
        int seconds = Math.max(0, Math.min(MAX_READ_REPORT, call.intParam("time", 0)));
        String today = Store.day(call.now);
        Integer sum = user.readSeconds.get(today);
        user.readSeconds.put(today, (sum == null ? 0 : sum) + seconds);
        return Json.obj("book_id", String.valueOf(book.id), "seconds", seconds, "time", Store.readMinutes(user, today));
    }

    /** UserReadTimeBean: time, minutes read today; goal, the daily goal. */
    private Object userReadTime(Call call) throws ApiError {
        Store.User user = call.user();
        return Json.obj("time", Store.readMinutes(user, Store.day(call.now)), "goal", catalogue.app.read_goal_minutes);
    }

    /** BookRecentBean list, most recent first. */
    private Object readHistory(Call call) throws ApiError {
        Store.User user = call.user();
        List<Catalogue.Book> list = new ArrayList<>();
        for (int id : user.reading.keySet()) list.add(0, catalogue.book(id));
        List<JsonObject> items = new ArrayList<>();
        for (Catalogue.Book b : Json.page(list, call.intParam("pageindex", 1), call.intParam("pagesize", 12))) {
            items.add(books.historyEntry(b, user));
        }
        return items;
    }

    /** Removes books (book_ids, comma separated) from the reading history. */
    private Object deleteHistory(Call call) throws ApiError {
        Store.User user = call.user();
        int removed = 0;
        for (int id : Books.ids(call.required("book_ids"))) {
            if (user.reading.remove(id) != null) removed++;
        }
        return Json.obj("deleted", removed);
    }

    /** Books like the given one (same audience, shared tags), pagesize of them. */
    private Object guessYouLike(Call call) throws ApiError {
        Catalogue.Book book = catalogue.book(call.param("book_id"));
        Store.User user = call.userOrNull();
        Set<Integer> exclude = user == null ? new HashSet<>() : new HashSet<>(user.shelf.keySet());
        int sex = book != null ? book.sex : call.sexType();
        List<Catalogue.Book> list = books.similar(book, sex, exclude);
        if (list.isEmpty()) list = books.similar(book, sex, new HashSet<>());
        return books.cards(Json.page(list, 1, call.intParam("pagesize", 8)));
    }

    /**
     * RecommendBookBean list above the shelf: books of the reader's audience not on the shelf,
     * opening at their first chapter.
     */
    private Object shelfRecommend(Call call) throws ApiError {
        Store.User user = call.user();
        List<JsonObject> items = new ArrayList<>();
        for (Catalogue.Book b : books.similar(null, call.sexType(), user.shelf.keySet())) {
            if (items.size() == 4) break;
            JsonObject o = books.card(b);
            Json.put(o, "chapter_id", String.valueOf(b.chapters.get(0).id));
            Json.put(o, "type", "book");
            Json.put(o, "url", "");
            items.add(o);
        }
        return items;
    }

    /** BookReadRecommendBean list offered when leaving the reader: similar books not yet read. */
    private Object exitRecommend(Call call) throws ApiError {
        Store.User user = call.user();
        Catalogue.Book book = catalogue.book(call.param("book_id"));
        Set<Integer> exclude = new HashSet<>(user.reading.keySet());
        List<Catalogue.Book> list = books.similar(book, book != null ? book.sex : call.sexType(), exclude);
        return books.cards(Json.page(list, 1, 3));
    }

    /**
     * ReadEndRecommendBean list (end of a book, after signing in): similar books with the start of
     * their first chapter, not yet on the shelf when possible.
     */
    private Object endRecommend(Call call) throws ApiError {
        Store.User user = call.userOrNull();
        Catalogue.Book book = catalogue.book(call.param("book_id"));
        Set<Integer> exclude = user == null ? new HashSet<>() : new HashSet<>(user.shelf.keySet());
        List<Catalogue.Book> list = books.similar(book, book != null ? book.sex : call.sexType(), exclude);
        if (list.isEmpty()) list = books.similar(book, call.sexType(), new HashSet<>());
        List<JsonObject> items = new ArrayList<>();
        for (Catalogue.Book b : Json.page(list, 1, 3)) {
            Catalogue.Chapter first = b.chapters.get(0);
            Catalogue.Chapter second = b.chapters.size() > 1 ? b.chapters.get(1) : first;
            JsonObject o = books.card(b);
            Json.put(o, "chapter_name", first.title);
            Json.put(o, "chapter_id", String.valueOf(first.id));
            Json.put(o, "next_chapter_id", String.valueOf(second.id));
            Json.put(o, "content", cipher.encrypt(first.text));
            Json.put(o, "is_book_shelf", user != null && user.shelf.containsKey(b.id) ? 1 : 0);
            items.add(o);
        }
        return items;
    }

    /** PopupRewardBean list. */
    private Object gifts() {
        List<JsonObject> items = new ArrayList<>();
        for (Catalogue.Gift g : catalogue.gifts) {
            items.add(Json.obj("id", g.id, "gift_name", g.name, "gift_url", catalogue.image("gift_" + g.id),
                    "price", g.price, "discount_price", g.price));
        }
        return items;
    }

    /** Gives a gift (giftid) to a book: paid like a chapter; -215 when coins fall short. */
    private Object reward(Call call) throws ApiError {
        Store.User user = call.user();
        Catalogue.Book book = book(call);
        Catalogue.Gift gift = catalogue.gift(call.intParam("giftid", -1));
        if (gift == null) throw ApiError.failed("No such gift");
        Store.Expense expense = new Store.Expense();
        expense.kind = "reward";
        expense.bookId = book.id;
        expense.giftId = gift.id;
        if (!store.spend(user, gift.price, expense, call.now)) {
            throw new ApiError(ApiError.PAY_WALL, "Not enough coins",
                    Json.obj("price", gift.price, "balance", String.valueOf(user.balance),
                            "red_envelope", Store.redEnvelope(user, call.now)));
        }
        Store.Reward r = new Store.Reward();
        r.userId = user.id;
        r.giftId = gift.id;
        r.bookId = book.id;
        r.time = call.now;
        store.rewards.add(r);
        return Json.obj("book_id", String.valueOf(book.id), "gift_id", gift.id,
                "balance", user.balance, "red_envelope", Store.redEnvelope(user, call.now));
    }

    /** PopupRecordBean list: the gifts given to a book, newest first. */
    private Object rewardHistory(Call call) throws ApiError {
        Catalogue.Book book = book(call);
        List<JsonObject> items = new ArrayList<>();
        for (int i = store.rewards.size() - 1; i >= 0; i--) {
            Store.Reward r = store.rewards.get(i);
            if (r.bookId != book.id) continue;
            Store.User giver = store.user(r.userId);
            Catalogue.Gift gift = catalogue.gift(r.giftId);
            items.add(Json.obj(
                    "nickname", giver == null ? "Reader" : giver.nickname,
                    "avatar", giver == null || giver.avatar == null ? catalogue.image("avatar") : giver.avatar,
                    "content", "gave a " + gift.name,
                    "gift_name", gift.name,
                    "price", gift.price,
                    "discount_price", gift.price,
                    "created_at", Store.dateTime(r.time)));
        }
        return Json.page(items, call.intParam("pageindex", 1), call.intParam("pagesize", 10));
    }

    /** Share text for a book: {"data": ShareInfo}. */
    private Object share(Call call) throws ApiError {
        Catalogue.Book book = catalogue.book(call.required("bookid"));
        if (book == null) throw ApiError.failed("No such book");
        return Json.obj("data", Json.obj(
                "title", book.name,
                "content", book.description,
                "img", catalogue.image("book_" + book.id),
                "url", catalogue.page_base + "about.html"));
    }
}
