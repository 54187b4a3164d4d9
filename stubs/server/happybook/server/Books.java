/*
 * Stands in for the app's server (which cannot be had): what several endpoints share about
 * books: whether a chapter is open to a user, the weekly free books, live counts, and the JSON
 * forms of a book (card, detail, shelf entry, history entry, chapter) with the field names the
 * app's beans read.
 */
package happybook.server;

import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

final class Books {

    private final Catalogue catalogue;
    private final Store store;

    Books(Catalogue catalogue, Store store) {
        this.catalogue = catalogue;
        this.store = store;
    }

    /** Books on the weekly free list (boy and girl) are free to read until the week ends. */
    boolean isWeeklyFree(Catalogue.Book book) {
        return catalogue.free.boy.contains(book.id) || catalogue.free.girl.contains(book.id);
    }

    /** Seconds until the weekly free list ends: next Monday 00:00, server time. */
    static long freeSecondsLeft(long now) {
        ZoneId zone = ZoneId.systemDefault();
        LocalDate monday = LocalDate.now(zone).with(TemporalAdjusters.next(DayOfWeek.MONDAY));
        return (monday.atStartOfDay(zone).toInstant().toEpochMilli() - now) / 1000;
    }

    /** Free chapters, chapters the user bought, and every chapter of a weekly free book. */
    boolean isOpen(Catalogue.Book book, Catalogue.Chapter chapter, Store.User user) {
        return chapter.price == 0 || isWeeklyFree(book) || (user != null && user.boughtChapters.contains(chapter.id));
    }

    boolean boughtAny(Catalogue.Book book, Store.User user) {
        if (user == null) return false;
        for (Catalogue.Chapter c : book.chapters) {
            if (c.price > 0 && user.boughtChapters.contains(c.id)) return true;
        }
        return false;
    }

    int clicks(Catalogue.Book book) {
        return book.clicks + Store.count(store.clicks, book.id);
    }

    int sales(Catalogue.Book book) {
        return book.sales + Store.count(store.sales, book.id);
    }

    int collections(Catalogue.Book book) {
        return book.likes + Store.count(store.collections, book.id);
    }

    /** The chapter the user reads on from: the last one opened, else the first. */
    Catalogue.Chapter readChapter(Catalogue.Book book, Store.User user) {
        Store.Reading reading = user == null ? null : user.reading.get(book.id);
        Catalogue.Chapter chapter = reading == null ? null : book.chapter(reading.chapterId);
        return chapter != null ? chapter : book.chapters.get(0);
    }

    static int typicalPrice(Catalogue.Book book) {
        for (Catalogue.Chapter c : book.chapters) {
            if (c.price > 0) return c.price;
        }
        return 0;
    }

    /** A book in a list: BookCoverTopBean, BookCoverLeftBean, HomeBean.HomeBookBean, SearchResultBean. */
    JsonObject card(Catalogue.Book book) {
        Catalogue.Chapter last = book.chapters.get(book.chapters.size() - 1);
        return Json.obj(
                "id", String.valueOf(book.id),
                "book_id", String.valueOf(book.id),
                "book_name", book.name,
                "author", book.author,
                "book_url", catalogue.image("book_" + book.id),
                "description", book.description,
                "tags", book.tags,
                "type", book.category,
                "book_status", book.status,
                "words", book.words(),
                "like_num", collections(book),
                "click_number", clicks(book),
                "is_erotica", book.erotica,
                "boutique_recommend", book.boutique,
                "price", typicalPrice(book),
                "priority_index", 0,
                "sex_type", book.sex,
                "chapte_num", book.chapters.size(),
                "chapte_id", String.valueOf(book.chapters.get(0).id),
                "lastchapte", last.title,
                "is_free", isWeeklyFree(book) ? 1 : 0);
    }

    List<JsonObject> cards(List<Catalogue.Book> books) {
        List<JsonObject> list = new ArrayList<>();
        for (Catalogue.Book b : books) list.add(card(b));
        return list;
    }

    /** /book_info: BookDetailBean and BookInfoBean. */
    JsonObject detail(Catalogue.Book book, Store.User user) {
        Catalogue.Chapter last = book.chapters.get(book.chapters.size() - 1);
        Catalogue.Chapter read = readChapter(book, user);
        int index = book.indexOf(read);
        Catalogue.Chapter next = index + 1 < book.chapters.size() ? book.chapters.get(index + 1) : read;
        boolean onShelf = user != null && user.shelf.containsKey(book.id);
        boolean hasRead = user != null && user.reading.containsKey(book.id);
        JsonObject o = card(book);
        Json.put(o, "book_type", book.category);
        Json.put(o, "book_channel", book.sex == 0 ? "male" : "female");
        Json.put(o, "is_shelves", 1);
        Json.put(o, "is_vip", book.hasPaidChapters() ? 1 : 0);
        Json.put(o, "is_complete", book.status);
        Json.put(o, "lastupdate", book.created);
        Json.put(o, "updated_at", book.created + " 00:00:00");
        Json.put(o, "created_at", book.created + " 00:00:00");
        Json.put(o, "collection_number", collections(book));
        Json.put(o, "reward", rewardsFor(book));
        Json.put(o, "new_chapte", last.title);
        Json.put(o, "read_chapte", String.valueOf(read.id));
        Json.put(o, "read_last", String.valueOf(read.id));
        Json.put(o, "read_next", String.valueOf(next.id));
        Json.put(o, "isbookshelf", onShelf ? 1 : 0);
        Json.put(o, "isread", hasRead ? 1 : 0);
        Json.put(o, "is_like", onShelf ? 1 : 0);
        Json.put(o, "book_short_price", 0);
        Json.put(o, "is_buy_book", 0);
        Json.put(o, "is_buy", boughtAny(book, user) ? 1 : 0);
        Json.put(o, "hot_recommend", book.boutique);
        Json.put(o, "newbook_recommend", 0);
        Json.put(o, "hotsell_recommend", 0);
        return o;
    }

    private int rewardsFor(Catalogue.Book book) {
        int n = 0;
        for (Store.Reward r : store.rewards) {
            if (r.bookId == book.id) n++;
        }
        return n;
    }

    /** A chapter in the contents: ChapterBean. */
    JsonObject chapter(Catalogue.Book book, Catalogue.Chapter chapter, Store.User user) {
        return Json.obj(
                "id", String.valueOf(chapter.id),
                "book_id", String.valueOf(book.id),
                "chaptername", chapter.title,
                "isvip", chapter.price > 0 ? "1" : "0",
                "is_buy", isOpen(book, chapter, user) ? 1 : 0,
                "is_erotica", book.erotica,
                "saleprice", String.valueOf(chapter.price),
                "sort_id", book.indexOf(chapter) + 1,
                "words", chapter.words("en".equals(book.lang)));
    }

    /** A book on the shelf: BookShellBean. */
    JsonObject shelfEntry(Catalogue.Book book, Store.User user) {
        Store.Reading reading = user.reading.get(book.id);
        Catalogue.Chapter read = readChapter(book, user);
        JsonObject o = Json.obj(
                "id", String.valueOf(book.id),
                "book_name", book.name,
                "author", book.author,
                "book_url", catalogue.image("book_" + book.id),
                "chapte_id", String.valueOf(read.id),
                "chaptername", read.title,
                "boutique_recommend", book.boutique,
                "chapte_num", String.valueOf(book.chapters.size()),
                "is_read", reading == null ? 0 : 1,
                "is_recommend", 0,
                "is_erotica", book.erotica,
                "last_read_time", reading == null ? 0 : (int) (reading.time / 1000));
        Json.put(o, "book_status", book.status);
        return o;
    }

    /** A book the user read: BookRecentBean; its id is the chapter read last, as the app takes it. */
    JsonObject historyEntry(Catalogue.Book book, Store.User user) {
        Store.Reading reading = user.reading.get(book.id);
        Catalogue.Chapter read = readChapter(book, user);
        return Json.obj(
                "id", String.valueOf(read.id),
                "book_id", String.valueOf(book.id),
                "bookname", book.name,
                "chaptername", read.title,
                "chapter_id", String.valueOf(read.id),
                "book_url", catalogue.image("book_" + book.id),
                "author", book.author,
                "isbookshelf", user.shelf.containsKey(book.id) ? "1" : "0",
                "read_time", Store.dateTime(reading.time),
                "read_timestamp", reading.time / 1000,
                "content", book.description,
                "is_erotica", book.erotica);
    }

    /** Books for a reader: same audience first, sharing the most tags with the given book, then by clicks. */
    List<Catalogue.Book> similar(Catalogue.Book to, int sex, Set<Integer> exclude) {
        Set<String> tags = tagSet(to == null ? "" : to.tags);
        List<Catalogue.Book> list = new ArrayList<>();
        for (Catalogue.Book b : catalogue.books) {
            if (!exclude.contains(b.id) && (to == null || b.id != to.id)) list.add(b);
        }
        list.sort(Comparator.<Catalogue.Book>comparingInt(b -> b.sex == sex ? 0 : 1)
                .thenComparingInt(b -> -shared(tags, tagSet(b.tags)))
                .thenComparingInt(b -> -clicks(b)));
        return list;
    }

    static Set<String> tagSet(String tags) {
        Set<String> set = new HashSet<>();
        for (String t : tags.split("[,，]")) {
            if (!t.trim().isEmpty()) set.add(t.trim().toLowerCase(Locale.ROOT));
        }
        return set;
    }

    private static int shared(Set<String> a, Set<String> b) {
        int n = 0;
        for (String t : a) {
            if (b.contains(t)) n++;
        }
        return n;
    }

    List<Catalogue.Book> byIds(List<Integer> ids) {
        List<Catalogue.Book> list = new ArrayList<>();
        for (int id : ids) {
            Catalogue.Book b = catalogue.book(id);
            if (b != null) list.add(b);
        }
        return list;
    }

    /** Book ids from a comma separated field, e.g. "101,105". */
    static List<Integer> ids(String text) {
        List<Integer> ids = new ArrayList<>();
        for (String part : Arrays.asList(text.split(","))) {
            int id = Call.toInt(part, -1);
            if (id > 0) ids.add(id);
        }
        return ids;
    }
}
