/*
 * Stands in for the app's server (which cannot be had): coins and orders. Recharge products,
 * orders for Google Play purchases (credited once GooglePlay's check knows the purchase token the
 * app reports, which its stand-in never does), the spending records, red envelopes, the discount card and
 * the newcomer offer.
 */
package happybook.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class PayApi {

    /** Users this many days old or younger get the newcomer offer. */
    private static final int NEWCOMER_DAYS = 7;

    private final Catalogue catalogue;
    private final Store store;
    private final Books books;

    PayApi(Catalogue catalogue, Store store, Books books) {
        this.catalogue = catalogue;
        this.store = store;
        this.books = books;
    }

    void register(Map<String, StubServer.Endpoint> routes) {
        routes.put("/google_pay_recharge", call -> products(call, Integer.MAX_VALUE));
        routes.put("/get_recommend_recharge", call -> products(call, 3));
        routes.put("/google_order_create", this::createOrder);
        routes.put("/google_pay_check_order", this::checkOrder);
        routes.put("/google_pay_consumer_order", this::consumeOrders);
        routes.put("/new_my_orders", this::orders);
        routes.put("/my_expense", this::chapterExpenses);
        routes.put("/buy_book_list", this::bookExpenses);
        routes.put("/reward_log", this::rewardExpenses);
        routes.put("/red_envelope_list", this::redEnvelopes);
        routes.put("/subscribe_list", this::discountCards);
        routes.put("/newcomer_specials", this::startupOffer);
    }

    private static String money(double price) {
        return String.format(Locale.US, "US$%.2f", price);
    }

    private JsonObject product(Catalogue.Product p, boolean firstCharge, int sort) {
        return Json.obj(
                "good_id", p.good_id,
                "good_price", p.price,
                "good_coin", p.coin,
                "good_giving", p.giving,
                "yuedubi", p.coin,
                "giving", p.giving,
                "present", p.giving,
                "grade_type", p.grade_type,
                "describe", p.describe,
                "real_price", money(p.price),
                "currency_code", "USD",
                "is_hot", p.hot,
                "is_discount_recharge", 0,
                "firstCharge", firstCharge,
                "time", 0,
                "supply", "",
                "sort", sort);
    }

    /** ChargeProductBean list of the coin packs (grade_type 1), at most limit of them. */
    private Object products(Call call, int limit) {
        Store.User user = call.userOrNull();
        boolean first = user == null || user.orders.isEmpty();
        List<JsonObject> items = new ArrayList<>();
        for (Catalogue.Product p : catalogue.products) {
            if (p.grade_type != 1 || items.size() >= limit) continue;
            items.add(product(p, first, items.size() + 1));
        }
        return items;
    }

    /**
     * Keeps an order for a product (good_id) before the app starts the Google Play purchase and
     * answers its id (order_id). Guests must log in first (403).
     */
    private Object createOrder(Call call) throws ApiError {
        Store.User user = call.user();
        if (user.isTourist()) throw new ApiError(ApiError.NEED_LOGIN, "Please log in before recharging");
        Catalogue.Product p = catalogue.product(call.required("good_id"));
        if (p == null) throw ApiError.failed("No such product");
        Store.Order order = new Store.Order();
        order.id = store.nextId();
        order.orderId = String.format(Locale.ROOT, "HB%d%06d", call.now / 1000, order.id);
        order.orderNum = call.param("order_num").isEmpty() ? order.orderId : call.param("order_num");
        order.goodId = p.good_id;
        order.realPrice = call.param("real_price");
        order.currency = call.param("currency");
        order.bookId = call.param("book_id");
        order.videoId = call.intParam("video_id", 0);
        order.episodeId = call.intParam("episodes_id", 0);
        order.pageSource = call.param("page_source");
        order.status = 3;
        order.createdAt = call.now;
        user.orders.add(order);
        return Json.obj("order_id", order.orderId, "order_num", order.orderNum, "good_id", p.good_id,
                "price", p.price, "coin", p.coin, "giving", p.giving, "status", order.status);
    }

    /**
     * The app reports the Google Play purchase (purchase_token, product_id) of its order (order_id).
     * Once GooglePlay's check knows the purchase (its stand-in refuses all; only tests replace it),
     * an unpaid order of that product with a token no other order holds is paid, its coins go to
     * the balance and its bonus to a red envelope; the same token again answers the paid order,
     * crediting nothing.
     */
    private Object checkOrder(Call call) throws ApiError {
        Store.User user = call.user();
        String orderId = call.param("order_id");
        String token = call.param("purchase_token");
        for (Store.Order o : user.orders) {
            if (!o.orderId.equals(orderId)) continue;
            if (token.isEmpty() || !o.goodId.equals(call.param("product_id"))
                    || !GooglePlay.purchaseCheck.test(o.goodId, token)) {
                throw ApiError.failed("No purchase found for order " + orderId);
            }
            if (o.status == 3) {
                for (Store.Order other : user.orders) {
                    if (token.equals(other.purchaseToken)) throw ApiError.failed("Purchase already used");
                }
                Catalogue.Product p = catalogue.product(o.goodId);
                o.status = 1;
                o.purchaseToken = token;
                user.balance += p.coin;
                store.grantRedEnvelope(user, p.giving, "recharge", 30, call.now);
            } else if (!token.equals(o.purchaseToken)) {
                throw ApiError.failed("No purchase found for order " + orderId);
            }
            return Json.obj("order_id", o.orderId, "status", o.status, "balance", user.balance);
        }
        throw ApiError.failed("No such order");
    }

    /** Purchases the app consumed (order_ids): they were credited when checked, so nothing changes. */
    private Object consumeOrders(Call call) throws ApiError {
        call.user();
        JsonArray ids = new JsonArray();
        for (String id : call.param("order_ids").split(",")) {
            if (!id.trim().isEmpty()) ids.add(id.trim());
        }
        return Json.obj("order_ids", ids, "credited", 0);
    }

    /** ChargeRecordBean list of the user's orders, newest first; status 0 means not paid. */
    private Object orders(Call call) throws ApiError {
        Store.User user = call.user();
        List<JsonObject> items = new ArrayList<>();
        for (Store.Order o : user.orders) {
            Catalogue.Product p = catalogue.product(o.goodId);
            items.add(0, Json.obj(
                    "id", o.orderId,
                    "title", p.describe,
                    "price", p.coin,
                    "coin", String.valueOf(p.coin),
                    "giving", String.valueOf(p.giving),
                    "balance", String.valueOf(user.balance),
                    "status", o.status,
                    "is_subscribe", p.grade_type == 3 ? 1 : 0,
                    "subscribe_price", p.grade_type == 3 ? (int) Math.round(p.price * 100) : 0,
                    "created_at", Store.dateTime(o.createdAt),
                    "updated_at", Store.dateTime(o.createdAt)));
        }
        return Json.page(items, call.intParam("pageindex", 1), call.intParam("pagesize", 10));
    }

    private JsonObject expense(Store.Expense x) {
        Catalogue.Book book = catalogue.book(x.bookId);
        Catalogue.Chapter chapter = book == null ? null : book.chapter(x.chapterId);
        String red = x.redEnvelope > 0 ? x.redEnvelope + " from red envelopes" : "";
        return Json.obj(
                "id", String.valueOf(x.id),
                "book_name", book == null ? "" : book.name,
                "chaptername", chapter == null ? "" : chapter.title,
                "price", x.coins,
                "coin", String.valueOf(x.coins),
                "red_envelope", x.redEnvelope,
                "red_envelope_msg", red,
                "status", 1,
                "created_at", Store.dateTime(x.time),
                "updated_at", Store.dateTime(x.time));
    }

    /** ChargeRecordBean list of chapters bought, newest first. */
    private Object chapterExpenses(Call call) throws ApiError {
        Store.User user = call.user();
        List<JsonObject> items = new ArrayList<>();
        for (Store.Expense x : user.expenses) {
            if ("chapter".equals(x.kind)) items.add(0, expense(x));
        }
        return Json.page(items, call.intParam("pageindex", 1), call.intParam("pagesize", 10));
    }

    /** ChargeRecordBean list with one line per book: chapters bought and coins spent on it. */
    private Object bookExpenses(Call call) throws ApiError {
        Store.User user = call.user();
        Map<Integer, int[]> perBook = new LinkedHashMap<>();
        Map<Integer, Long> last = new LinkedHashMap<>();
        for (Store.Expense x : user.expenses) {
            if (!"chapter".equals(x.kind)) continue;
            int[] sums = perBook.computeIfAbsent(x.bookId, k -> new int[3]);
            sums[0]++;
            sums[1] += x.coins;
            sums[2] += x.redEnvelope;
            last.put(x.bookId, x.time);
        }
        List<JsonObject> items = new ArrayList<>();
        for (Map.Entry<Integer, int[]> e : perBook.entrySet()) {
            Catalogue.Book book = catalogue.book(e.getKey());
            int[] sums = e.getValue();
            items.add(0, Json.obj(
                    "id", String.valueOf(book.id),
                    "book_name", book.name,
                    "title", book.name,
                    "chaptername", sums[0] + " chapters",
                    "price", sums[1] + sums[2],
                    "coin", String.valueOf(sums[1]),
                    "red_envelope", sums[2],
                    "status", 1,
                    "created_at", Store.dateTime(last.get(book.id)),
                    "updated_at", Store.dateTime(last.get(book.id))));
        }
        return Json.page(items, call.intParam("pageindex", 1), call.intParam("pagesize", 10));
    }

    /** ChargeRecordBean list of gifts given, newest first. */
    private Object rewardExpenses(Call call) throws ApiError {
        Store.User user = call.user();
        List<JsonObject> items = new ArrayList<>();
        for (Store.Expense x : user.expenses) {
            if (!"reward".equals(x.kind)) continue;
            JsonObject o = expense(x);
            Catalogue.Gift gift = catalogue.gift(x.giftId);
            Json.put(o, "title", gift == null ? "" : gift.name);
            Json.put(o, "chaptername", gift == null ? "" : gift.name);
            items.add(0, o);
        }
        return Json.page(items, call.intParam("pageindex", 1), call.intParam("pagesize", 10));
    }

    /**
     * {"red_envelope": usable total, "list": [RedEnvelopeBean]}; type 1 usable, 2 used up,
     * 3 expired.
     */
    private Object redEnvelopes(Call call) throws ApiError {
        Store.User user = call.user();
        String type = call.param("type").isEmpty() ? "1" : call.param("type");
        List<JsonObject> items = new ArrayList<>();
        for (Store.RedEnvelope r : user.redEnvelopes) {
            boolean expired = r.deadline <= call.now;
            String state = expired ? "3" : r.surplus == 0 ? "2" : "1";
            if (!state.equals(type)) continue;
            items.add(0, Json.obj(
                    "id", r.id,
                    "amount", r.amount,
                    "surplus_amount", r.surplus,
                    "source", r.source,
                    "created_at", Store.dateTime(r.createdAt),
                    "deadline_at", Store.dateTime(r.deadline)));
        }
        return Json.obj("red_envelope", Store.redEnvelope(user, call.now),
                "list", Json.array(Json.page(items, call.intParam("pageindex", 1), 20)));
    }

    /**
     * SubscribeListBean: the discount cards on sale (grade_type 3). No card is ever paid for
     * here, so there is no deadline and nothing saved.
     */
    private Object discountCards(Call call) throws ApiError {
        call.user();
        List<JsonObject> items = new ArrayList<>();
        for (Catalogue.Product p : catalogue.products) {
            if (p.grade_type != 3) continue;
            items.add(Json.obj(
                    "good_id", p.good_id,
                    "good_price", (int) Math.round(p.price * 100),
                    "good_coin", p.coin,
                    "giving", p.giving,
                    "grade_type", p.grade_type,
                    "discount", p.discount,
                    "discount_time", p.discount_days));
        }
        return Json.obj("list", Json.array(items), "economizePrice", 0, "deadlineDate", "",
                "AnalogData", new JsonArray());
    }

    /**
     * CommonDialogBean offered once a day at start-up: the newcomer pack (type 2) to users at most
     * seven days old, else a book recommendation (type 1) the user has not read. Nothing left to
     * offer, or already offered today: refused, and the app shows nothing.
     */
    private Object startupOffer(Call call) throws ApiError {
        Store.User user = call.user();
        String today = Store.day(call.now);
        if (user.claimed.contains(today + ":offer")) throw ApiError.failed("Already offered today");
        JsonObject offer = null;
        if (call.now - user.createdAt <= NEWCOMER_DAYS * 86_400_000L) {
            for (Catalogue.Product p : catalogue.products) {
                if (p.newcomer != 1) continue;
                Catalogue.Activity a = catalogue.activities.isEmpty() ? null : catalogue.activities.get(0);
                offer = Json.obj(
                        "type", 2,
                        "button", "Get " + (p.coin + p.giving) + " coins",
                        "content", p.describe,
                        "describe", p.describe,
                        "backImg", a == null ? "" : catalogue.image("activity_" + a.id),
                        "target", "newbieWelfare",
                        "target_data", Json.obj("payId", p.good_id),
                        "payId", p.good_id,
                        "pay_data", Json.obj("price", p.coin, "priceUs", p.price,
                                "giving", p.giving, "givingUs", p.giving / 100.0));
                break;
            }
        }
        if (offer == null) {
            for (Catalogue.Book b : books.similar(null, call.sexType(), user.reading.keySet())) {
                offer = Json.obj(
                        "type", 1,
                        "book_id", b.id,
                        "book_name", b.name,
                        "book_url", catalogue.image("book_" + b.id),
                        "chapter_id", b.chapters.get(0).id,
                        "content", b.description,
                        "button", "Read now");
                break;
            }
        }
        if (offer == null) throw ApiError.failed("Nothing to offer");
        user.claimed.add(today + ":offer");
        return offer;
    }
}
