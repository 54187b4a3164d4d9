/*
 * Stands in for the app's server (which cannot be had): the book mall. Home modules and banners,
 * more books for the featured page, search (hot words, suggestions, results), rank lists, the
 * weekly free books, categories, short books and reading lists.
 */
package happybook.server;

import com.github.houbb.opencc4j.util.ZhConverterUtil;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class MallApi {

    private static final int RANK_PAGE_SIZE = 10;
    /** Books with at most this many chapters count as short books. */
    private static final int SHORT_CHAPTERS = 4;

    private final Catalogue catalogue;
    private final Store store;
    private final Books books;

    MallApi(Catalogue catalogue, Store store, Books books) {
        this.catalogue = catalogue;
        this.store = store;
        this.books = books;
    }

    void register(Map<String, StubServer.Endpoint> routes) {
        routes.put("/home_page", this::homePage);
        routes.put("/banner", this::banners);
        routes.put("/home_get_more", this::homeMore);
        routes.put("/hot_search", this::hotSearch);
        routes.put("/gender_diff_rec", this::genderDiff);
        routes.put("/search_tag", this::searchTags);
        routes.put("/book_associate", this::associate);
        routes.put("/search", this::search);
        routes.put("/getnewrank", this::rank);
        routes.put("/free_show", this::freeShow);
        routes.put("/free_import_recommend", call -> books.cards(books.byIds(catalogue.free.recommend)));
        routes.put("/free_zone", this::freeZone);
        routes.put("/free_zone_all", this::freeZone);
        routes.put("/kuai_book_type", this::categories);
        routes.put("/book_type", this::categoryBooks);
        routes.put("/gender_more", this::audienceBooks);
        routes.put("/gender_other_more", this::audienceBooks);
        routes.put("/month_all", this::monthRank);
        routes.put("/shortbook", this::shortBooks);
        routes.put("/shortbook_recommend", this::shortRecommend);
        routes.put("/special_list", this::subjects);
        routes.put("/voucher_list", call -> {
            call.user();
            return new ArrayList<>();
        });
    }

    private List<Catalogue.Book> ofAudience(int sex) {
        List<Catalogue.Book> list = new ArrayList<>();
        for (Catalogue.Book b : catalogue.books) {
            if (sex != 0 && sex != 1 || b.sex == sex) list.add(b);
        }
        return list;
    }

    /** The weekly free books of one audience (sex_type). */
    private Object freeZone(Call call) {
        int sex = call.intParam("sex_type", 0);
        List<Catalogue.Book> list = new ArrayList<>();
        for (Catalogue.Book b : ofAudience(sex)) {
            if (books.isWeeklyFree(b)) list.add(b);
        }
        return books.cards(list);
    }

    /** CategoryBean list: each category of an audience (sex_type) with the cover of its most clicked book. */
    private Object categories(Call call) {
        Map<String, Catalogue.Book> top = new java.util.LinkedHashMap<>();
        for (Catalogue.Book b : ofAudience(call.intParam("sex_type", 0))) {
            Catalogue.Book best = top.get(b.category);
            if (best == null || books.clicks(b) > books.clicks(best)) top.put(b.category, b);
        }
        List<JsonObject> items = new ArrayList<>();
        for (Map.Entry<String, Catalogue.Book> e : top.entrySet()) {
            int count = 0;
            for (Catalogue.Book b : catalogue.books) {
                if (b.category.equals(e.getKey())) count++;
            }
            items.add(Json.obj("book_type", e.getKey(), "book_url", catalogue.image("book_" + e.getValue().id), "num", count));
        }
        return items;
    }

    /**
     * CategoryBookBean list of one category (type, empty for all) and audience, filtered by
     * book_status (0 serial, 1 complete, empty for both) and boutique_recommend (1 picks only).
     */
    private Object categoryBooks(Call call) {
        String type = call.param("type");
        String status = call.param("book_status");
        boolean boutique = "1".equals(call.param("boutique_recommend"));
        List<Catalogue.Book> list = new ArrayList<>();
        for (Catalogue.Book b : ofAudience(call.intParam("sex_type", -1))) {
            if (!type.isEmpty() && !b.category.equals(type) && !Books.tagSet(b.tags).contains(type.toLowerCase(Locale.ROOT))) continue;
            if (!status.isEmpty() && !status.equals(String.valueOf(b.status))) continue;
            if (boutique && b.boutique != 1) continue;
            list.add(b);
        }
        list.sort(Comparator.comparingInt(b -> -books.clicks(b)));
        List<JsonObject> items = books.cards(Json.page(list, call.intParam("pageindex", 1), call.intParam("pagesize", 10)));
        for (JsonObject o : items) Json.put(o, "num", list.size());
        return items;
    }

    /** Books of one audience (channel: 0 boys, 1 girls) by clicks; type names a tag to put first. */
    private Object audienceBooks(Call call) {
        String tag = call.param("type").toLowerCase(Locale.ROOT);
        List<Catalogue.Book> list = ofAudience(call.intParam("channel", 0));
        list.sort(Comparator.<Catalogue.Book>comparingInt(b -> matchesAnyTag(b, tag) ? 0 : 1)
                .thenComparingInt(b -> -books.clicks(b)));
        return books.cards(list);
    }

    /** The month's best sellers of one audience (sex_type). */
    private Object monthRank(Call call) {
        List<Catalogue.Book> list = ofAudience(call.intParam("sex_type", 0));
        list.sort(Comparator.comparingInt(b -> -books.sales(b)));
        return books.cards(list);
    }

    /** Short books: books of at most SHORT_CHAPTERS chapters. */
    private List<Catalogue.Book> shortOnes(int sex) {
        List<Catalogue.Book> list = new ArrayList<>();
        for (Catalogue.Book b : ofAudience(sex)) {
            if (b.chapters.size() <= SHORT_CHAPTERS) list.add(b);
        }
        list.sort(Comparator.comparingInt(b -> -books.clicks(b)));
        return list;
    }

    /**
     * Short books. With sex_type 0 or 1, a page (pageindex, pagesize) of that audience's; without
     * one (the app drops sex_type -1), {"boy": [...], "girl": [...]}.
     */
    private Object shortBooks(Call call) {
        int sex = call.intParam("sex_type", -1);
        if (sex == 0 || sex == 1) {
            return books.cards(Json.page(shortOnes(sex), call.intParam("pageindex", 1), call.intParam("pagesize", 10)));
        }
        return Json.obj("boy", Json.array(books.cards(shortOnes(0))), "girl", Json.array(books.cards(shortOnes(1))));
    }

    /**
     * Recommended short books. With pageindex, a page of them (best sellers first); without,
     * {"hotsell": best sellers, "new": newest}.
     */
    private Object shortRecommend(Call call) {
        List<Catalogue.Book> hot = shortOnes(-1);
        hot.sort(Comparator.comparingInt(b -> -books.sales(b)));
        if (call.params.containsKey("pageindex")) {
            return books.cards(Json.page(hot, call.intParam("pageindex", 1), call.intParam("pagesize", 10)));
        }
        List<Catalogue.Book> newest = shortOnes(-1);
        newest.sort(Comparator.comparing((Catalogue.Book b) -> b.created).reversed());
        return Json.obj("hotsell", Json.array(books.cards(hot)), "new", Json.array(books.cards(newest)));
    }

    /** SubjectBean list: the home modules as reading lists, with their books' covers. */
    private Object subjects(Call call) {
        List<JsonObject> items = new ArrayList<>();
        int id = 0;
        for (Map.Entry<String, List<Integer>> e : catalogue.modules.entrySet()) {
            List<String> covers = new ArrayList<>();
            List<String> tags = new ArrayList<>();
            for (Catalogue.Book b : books.byIds(e.getValue())) {
                if (covers.size() < 3) covers.add(catalogue.image("book_" + b.id));
                if (!tags.contains(b.category)) tags.add(b.category);
            }
            items.add(Json.obj("id", ++id, "title", e.getKey(), "description", e.getValue().size() + " books",
                    "tags", tags, "img_list", covers));
        }
        return Json.page(items, call.intParam("pageindex", 1), call.intParam("pagesize", 10));
    }

    /**
     * The books of a home module (module = its name, e.g. "EDITOR'S PICK"), in the catalogue's
     * order; for "YOU MIGHT ALSO LIKE" the user's shelf books go last. An unknown module is empty.
     */
    private Object homePage(Call call) throws ApiError {
        List<Integer> ids = catalogue.modules.get(call.required("module"));
        if (ids == null) return new ArrayList<>();
        List<Catalogue.Book> list = books.byIds(ids);
        Store.User user = call.userOrNull();
        if (user != null && "YOU MIGHT ALSO LIKE".equals(call.param("module"))) {
            list.sort(Comparator.comparingInt(b -> user.shelf.containsKey(b.id) ? 1 : 0));
        }
        return books.cards(list);
    }

    /**
     * BannerBean list. recommend_type 1: the featured page's banners; 2: the boy (sex_type 0) or
     * girl (sex_type 1) page's. banner_type 1 opens a book, 2 a web page, 3 the welfare centre.
     */
    private Object banners(Call call) {
        int place = call.intParam("recommend_type", 1);
        int sex = call.intParam("sex_type", -1);
        List<JsonObject> items = new ArrayList<>();
        for (Catalogue.Banner b : catalogue.banners) {
            if (b.place != place) continue;
            if (place == 2 && b.sex != -1 && b.sex != sex) continue;
            items.add(Json.obj(
                    "id", String.valueOf(b.id),
                    "banner_type", b.type,
                    "name", b.name,
                    "img", catalogue.image("banner_" + b.id),
                    "book_id", b.book_id > 0 ? String.valueOf(b.book_id) : "",
                    "url", b.url == null ? "" : catalogue.page_base + b.url));
        }
        return items;
    }

    /** All books by clicks, paged; sex_type 0 or 1 keeps that audience, 2 (the app's) keeps both. */
    private Object homeMore(Call call) {
        int sex = call.intParam("sex_type", 2);
        List<Catalogue.Book> list = new ArrayList<>();
        for (Catalogue.Book b : catalogue.books) {
            if (sex == 2 || b.sex == sex) list.add(b);
        }
        list.sort(Comparator.comparingInt(b -> -books.clicks(b)));
        return books.cards(Json.page(list, call.intParam("pageindex", 1), call.intParam("pagesize", 10)));
    }

    /** What readers search around: the most clicked books, the reader's preferred tags first. */
    private Object hotSearch(Call call) {
        String tags = call.param("tags").toLowerCase(Locale.ROOT);
        List<Catalogue.Book> list = new ArrayList<>(catalogue.books);
        list.sort(Comparator.<Catalogue.Book>comparingInt(b -> matchesAnyTag(b, tags) ? 0 : 1)
                .thenComparingInt(b -> -books.clicks(b)));
        return books.cards(Json.page(list, 1, call.intParam("pagesize", 8)));
    }

    private static boolean matchesAnyTag(Catalogue.Book book, String tags) {
        for (String t : tags.split(",")) {
            if (!t.trim().isEmpty() && Books.tagSet(book.tags).contains(t.trim())) return true;
        }
        return false;
    }

    /** Books of one audience (sex_type) by clicks; title, when sent, names a tag to prefer. */
    private Object genderDiff(Call call) {
        int sex = call.intParam("sex_type", 0);
        String tag = call.param("title").toLowerCase(Locale.ROOT);
        List<Catalogue.Book> list = new ArrayList<>();
        for (Catalogue.Book b : catalogue.books) {
            if (b.sex == sex) list.add(b);
        }
        list.sort(Comparator.<Catalogue.Book>comparingInt(b -> matchesAnyTag(b, tag) ? 0 : 1)
                .thenComparingInt(b -> -books.clicks(b)));
        return books.cards(list);
    }

    /**
     * {"default": {"name": hint}, "list": [...]}: the search box hint and the hot words, most
     * searched first. A word with book_name opens that book; the others are searched.
     */
    private Object searchTags(Call call) {
        List<Catalogue.HotWord> words = new ArrayList<>(catalogue.search.hot);
        words.sort(Comparator.comparingInt(w -> -searchCount(w.name)));
        List<JsonObject> items = new ArrayList<>();
        int position = 0;
        for (Catalogue.HotWord w : words) {
            JsonObject o = Json.obj("name", w.name, "position", ++position, "count", searchCount(w.name));
            Catalogue.Book book = w.book_id > 0 ? catalogue.book(w.book_id) : null;
            if (book != null) {
                Json.put(o, "book_id", String.valueOf(book.id));
                Json.put(o, "book_name", book.name);
                Json.put(o, "book_url", catalogue.image("book_" + book.id));
                Json.put(o, "author", book.author);
                Json.put(o, "description", book.description);
                Json.put(o, "is_erotica", book.erotica);
            }
            items.add(o);
        }
        return Json.obj("default", Json.obj("name", catalogue.search.defaultWord), "list", Json.array(items));
    }

    private int searchCount(String word) {
        Integer n = store.searches.get(normalise(word));
        return n == null ? 0 : n;
    }

    /** Lower case, traditional Chinese turned simplified, so either script finds the books. */
    private static String normalise(String text) {
        String t = text.trim().toLowerCase(Locale.ROOT);
        try {
            return ZhConverterUtil.toSimple(t);
        } catch (RuntimeException e) {
            return t;
        }
    }

    private List<Catalogue.Book> matching(String keyword, boolean nameOnly) {
        String k = normalise(keyword);
        List<Catalogue.Book> list = new ArrayList<>();
        if (k.isEmpty()) return list;
        for (Catalogue.Book b : catalogue.books) {
            String text = nameOnly ? b.name + "\n" + b.author
                    : b.name + "\n" + b.author + "\n" + b.tags + "\n" + b.category + "\n" + b.description;
            if (normalise(text).contains(k)) list.add(b);
        }
        list.sort(Comparator.<Catalogue.Book>comparingInt(b -> normalise(b.name).contains(k) ? 0 : 1)
                .thenComparingInt(b -> -books.clicks(b)));
        return list;
    }

    /** SearchLinkBean list: books whose name or author holds the keywords, ten at most. */
    private Object associate(Call call) {
        List<JsonObject> items = new ArrayList<>();
        for (Catalogue.Book b : Json.page(matching(call.param("keywords"), true), 1, 10)) {
            items.add(Json.obj("id", String.valueOf(b.id), "book_name", b.name, "author", b.author));
        }
        return items;
    }

    /** Books whose name, author, tags, category or description hold the keywords; counted for the hot words. */
    private Object search(Call call) throws ApiError {
        String keyword = call.required("keywords");
        int page = call.intParam("pageindex", 1);
        if (page <= 1) {
            String k = normalise(keyword);
            Integer n = store.searches.get(k);
            store.searches.put(k, n == null ? 1 : n + 1);
        }
        return books.cards(Json.page(matching(keyword, false), page, call.intParam("pagesize", 10)));
    }

    /**
     * {"book": [...]}: one rank list of one audience (sex_type), ten a page (pageindex).
     * popular: by clicks; hotsell: by chapters sold; newbook: newest first; free: the weekly free
     * books and books without paid chapters; finished: complete books by clicks.
     */
    private Object rank(Call call) throws ApiError {
        int sex = call.intParam("sex_type", 0);
        String type = call.param("type");
        List<Catalogue.Book> list = new ArrayList<>();
        for (Catalogue.Book b : catalogue.books) {
            if (b.sex != sex) continue;
            if ("free".equals(type) && !(books.isWeeklyFree(b) || !b.hasPaidChapters())) continue;
            if ("finished".equals(type) && b.status != 1) continue;
            list.add(b);
        }
        switch (type) {
            case "hotsell":
                list.sort(Comparator.comparingInt(b -> -books.sales(b)));
                break;
            case "newbook":
                list.sort(Comparator.comparing((Catalogue.Book b) -> b.created).reversed());
                break;
            case "popular":
            case "free":
            case "finished":
                list.sort(Comparator.comparingInt(b -> -books.clicks(b)));
                break;
            default:
                throw ApiError.failed("Unknown rank type: " + type);
        }
        return Json.obj("book", Json.array(books.cards(Json.page(list, call.intParam("pageindex", 1), RANK_PAGE_SIZE))),
                "type", type);
    }

    /** The weekly free books: {"boy_free": {"list", "remaining"}, "girl_free": {...}}, remaining in seconds. */
    private Object freeShow(Call call) {
        int remaining = (int) Books.freeSecondsLeft(call.now);
        return Json.obj(
                "boy_free", Json.obj("list", Json.array(books.cards(books.byIds(catalogue.free.boy))), "remaining", remaining),
                "girl_free", Json.obj("list", Json.array(books.cards(books.byIds(catalogue.free.girl))), "remaining", remaining));
    }
}
