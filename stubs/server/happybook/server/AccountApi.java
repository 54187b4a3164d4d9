/*
 * Stands in for the app's server (which cannot be had): accounts and app start-up. Guest and
 * Google login, the user's profile, the IP gate, ad switches, the update check, the splash ad,
 * preferences (sex, tags, auto-buy, adult content), account removal, and the app's report-only
 * calls (opens, clicks, device tokens), which are kept in the event log.
 */
package happybook.server;

import com.google.gson.JsonObject;

import java.util.Map;

final class AccountApi {

    /** The advertising id of a device whose user turned ad tracking off. */
    static final String ZERO_AD_ID = "00000000-0000-0000-0000-000000000000";
    private static final int MAX_EVENTS = 1000;

    private final Catalogue catalogue;
    private final Store store;
    private final Tokens tokens;

    AccountApi(Catalogue catalogue, Store store, Tokens tokens) {
        this.catalogue = catalogue;
        this.store = store;
        this.tokens = tokens;
    }

    void register(Map<String, StubServer.Endpoint> routes) {
        routes.put("/login", this::login);
        routes.put("/google_login", this::googleLogin);
        routes.put("/get_user_info", call -> userInfo(catalogue, call.user(), call.now));
        routes.put("/check_ip", this::checkIp);
        routes.put("/open_ad", call -> Json.GSON.toJsonTree(catalogue.app.ads));
        routes.put("/app_upgrade", this::appUpgrade);
        routes.put("/open_app", this::openApp);
        routes.put("/set_user_sex", this::setUserSex);
        routes.put("/set_user_tag", this::setUserTag);
        routes.put("/edit_user_info", this::editUserInfo);
        routes.put("/upload_file", this::uploadAvatar);
        routes.put("/auto_buy", this::autoBuy);
        routes.put("/edit_autobuy", this::editAutoBuy);
        routes.put("/autobuy_status", this::autoBuyStatus);
        routes.put("/click_erotica", this::clickErotica);
        routes.put("/cancel", this::cancel);
        routes.put("/about", call -> Json.obj("data", Json.GSON.toJsonTree(catalogue.app.contact), "about", catalogue.app.about));
        routes.put("/advertisement_get", this::splashAd);
        for (String path : new String[]{"/advertisement_click", "/user_logs", "/bind_link_id",
                "/rec_device_token", "/update_device_id", "/push_click", "/notice_click", "/user_active_log",
                "/page_view_record", "/pay_page_source", "/user_click_chapter_pay_popup", "/user_pay_remind",
                "/banner_statistics", "/buttonStatistics", "/bind_pixel_code", "/pop_menu", "/shareback",
                "/user_readtimes"}) {
            routes.put(path, this::report);
        }
        routes.put("/get_link_attribution", this::linkAttribution);
    }

    /** The profile as the app's UserInfoBean reads it. */
    static JsonObject userInfo(Catalogue catalogue, Store.User u, long now) {
        int openEnvelopes = 0;
        for (Store.RedEnvelope r : u.redEnvelopes) {
            if (r.deadline > now && r.surplus > 0) openEnvelopes++;
        }
        return Json.obj(
                "id", String.valueOf(u.id),
                "username", u.email.isEmpty() ? "user" + u.id : u.email,
                "nickname", u.nickname,
                "avatar", u.avatar != null ? u.avatar : catalogue.image("avatar"),
                "sex", u.sex,
                "balance", u.balance,
                "give_balance", Store.redEnvelope(u, now),
                "red_envelope", openEnvelopes,
                "integral", u.integral,
                "voucher_num", 0,
                "is_vip", "0",
                "is_mothly_vip", 0,
                "surplus", "",
                "monthly_surplus", "",
                "year_surplus", "",
                "is_recharge", 0,
                "login_style", u.loginStyle,
                "google_id", u.googleId,
                "mobile", "",
                "birthday", "",
                "autoBuy", u.autoBuy,
                "channel", u.isTourist() ? "guest" : "google",
                "channel_id", "0",
                "pop_id", "0",
                "proxy_id", "0",
                "link_id", Call.toInt(u.linkId, 0),
                "is_new", Store.day(u.createdAt).equals(Store.day(now)),
                "created_at", Store.dateTime(u.createdAt));
    }

    private JsonObject loginAnswer(Store.User user, long now) {
        long life = Math.max(1, catalogue.app.token_days) * 86_400L;
        String token = tokens.issue(user.id, user.loginStyle, now / 1000, life);
        JsonObject o = userInfo(catalogue, user, now);
        Json.put(o, "token", token);
        Json.put(o, "user_id", String.valueOf(user.id));
        return o;
    }

    /**
     * With a token this server made (even an expired one) the same user gets a fresh token.
     * Without one a guest is made, or found again by the device's advertising id (header gpsadid);
     * a device whose advertising id is all zeros is refused with -217, and the app then asks for
     * a Google login.
     */
    private Object login(Call call) throws ApiError {
        Tokens.Claims claims = tokens.read(call.token());
        Store.User user = claims == null ? null : store.user(claims.uid);
        if (user == null) {
            String adId = call.header("gpsadid");
            if (ZERO_AD_ID.equals(adId)) {
                throw new ApiError(ApiError.EMPTY_AD_ID, "Advertising id required for guest login");
            }
            user = store.touristByDevice(adId);
            if (user == null) {
                user = store.newUser("tourist", call.now);
                user.deviceId = adId;
                user.sex = call.sexType() == 1 ? "1" : "0";
                user.linkId = call.param("link_id");
                user.balance = catalogue.app.new_user_coins;
                store.grantRedEnvelope(user, catalogue.app.new_user_red_envelope, "newcomer", 30, call.now);
            }
        }
        return loginAnswer(user, call.now);
    }

    /**
     * Finds the user by google_id. A new Google account takes over the guest account of the token
     * the request carries, if any (shelf, coins and purchases stay); otherwise a user is made.
     * The profile fields sent (email, display_name, photo_url) are stored when not empty.
     */
    private Object googleLogin(Call call) throws ApiError {
        String googleId = call.required("google_id");
        Store.User user = store.userByGoogleId(googleId);
        if (user == null) {
            Store.User current = call.userOrNull();
            if (current != null && current.isTourist()) {
                user = current;
            } else {
                user = store.newUser("google", call.now);
                user.sex = call.sexType() == 1 ? "1" : "0";
                store.grantRedEnvelope(user, catalogue.app.new_user_red_envelope, "newcomer", 30, call.now);
            }
            user.loginStyle = "google";
            user.googleId = googleId;
        }
        if (!call.param("email").isEmpty()) user.email = call.param("email");
        if (!call.param("display_name").isEmpty()) user.nickname = call.param("display_name");
        if (!call.param("photo_url").isEmpty()) user.avatar = call.param("photo_url");
        return loginAnswer(user, call.now);
    }

    /** Refuses devices that report a country on the blocked list (header countrycode). */
    private Object checkIp(Call call) throws ApiError {
        String country = call.header("countrycode");
        for (String blocked : catalogue.app.blocked_countries) {
            if (blocked.equalsIgnoreCase(country)) {
                throw ApiError.failed("Sorry, HappyBook is not available in your region");
            }
        }
        return Json.obj("ip", call.remoteIp, "country", country, "allow", 1);
    }

    private Object appUpgrade(Call call) {
        Catalogue.App app = catalogue.app;
        return Json.obj(
                "id", "1",
                "version_num", app.version_num,
                "is_force", app.is_force,
                "is_red_upgrade", app.is_red_upgrade,
                "type", 1,
                "description", app.description,
                "upgrade_url", app.upgrade_url,
                "created_at", app.created_at);
    }

    private Object openApp(Call call) throws ApiError {
        Store.User user = call.user();
        long openTime = call.intParam("open_time", (int) (call.now / 1000)) * 1000L;
        user.lastOpen = openTime;
        return Json.obj("open_time", openTime / 1000, "last_open", Store.dateTime(openTime));
    }

    private Object setUserSex(Call call) throws ApiError {
        Store.User user = call.user();
        String sex = call.required("sex");
        if (!"0".equals(sex) && !"1".equals(sex)) throw ApiError.failed("sex must be 0 or 1");
        user.sex = sex;
        return Json.obj("sex", sex);
    }

    private Object setUserTag(Call call) throws ApiError {
        Store.User user = call.user();
        user.tags = call.param("tags");
        String sex = call.param("sex_type");
        if ("0".equals(sex) || "1".equals(sex)) user.sex = sex;
        return Json.obj("tags", user.tags, "sex", user.sex);
    }

    private Object editUserInfo(Call call) throws ApiError {
        Store.User user = call.user();
        if (!call.param("nickname").isEmpty()) user.nickname = call.param("nickname");
        String sex = call.param("sex");
        if ("0".equals(sex) || "1".equals(sex)) user.sex = sex;
        return userInfo(catalogue, user, call.now);
    }

    /** Takes the "avatar" part; the picture itself is not kept, the user gets the stock avatar URL. */
    private Object uploadAvatar(Call call) throws ApiError {
        Store.User user = call.user();
        for (Call.Upload upload : call.uploads) {
            if ("avatar".equals(upload.field) && upload.bytes.length > 0) {
                user.avatar = catalogue.image("avatar");
                return Json.obj("avatar", user.avatar, "size", upload.bytes.length);
            }
        }
        throw ApiError.failed("No avatar picture received");
    }

    /** The account-wide auto-buy switch (UserInfoBean.autoBuy); a book_id also sets that book. */
    private Object autoBuy(Call call) throws ApiError {
        Store.User user = call.user();
        int on = call.intParam("is_auto", 0) == 1 ? 1 : 0;
        user.autoBuy = on;
        int bookId = call.intParam("book_id", -1);
        if (catalogue.book(bookId) != null) {
            if (on == 1) user.autoBuyBooks.add(bookId);
            else user.autoBuyBooks.remove(bookId);
        }
        return Json.obj("autoBuy", on);
    }

    /** Auto-buy for one book. */
    private Object editAutoBuy(Call call) throws ApiError {
        Store.User user = call.user();
        Catalogue.Book book = catalogue.book(call.required("book_id"));
        if (book == null) throw ApiError.failed("No such book");
        int on = call.intParam("status", 0) == 1 ? 1 : 0;
        if (on == 1) user.autoBuyBooks.add(book.id);
        else user.autoBuyBooks.remove(book.id);
        return Json.obj("book_id", String.valueOf(book.id), "status", on);
    }

    private Object autoBuyStatus(Call call) throws ApiError {
        Store.User user = call.user();
        int bookId = call.intParam("book_id", -1);
        boolean on = user.autoBuy == 1 || user.autoBuyBooks.contains(bookId);
        return Json.obj("book_id", String.valueOf(bookId), "status", on ? 1 : 0);
    }

    /** The adult-content gate: type 1 accepted, 0 declined. */
    private Object clickErotica(Call call) throws ApiError {
        Store.User user = call.user();
        user.eroticaAccepted = call.intParam("type", 0) == 1;
        return Json.obj("book_id", call.param("book_id"), "is_erotica", user.eroticaAccepted ? 1 : 0);
    }

    /** Removes the account; its token is refused (402) from then on. */
    private Object cancel(Call call) throws ApiError {
        Store.User user = call.user();
        store.remove(user);
        return Json.obj("user_id", String.valueOf(user.id), "cancelled", 1);
    }

    /**
     * The splash ad (type 0 opens the book in supply, type 1 the web page in supply), shown to a
     * user at most once a day; otherwise an empty object, which the app skips.
     */
    private Object splashAd(Call call) {
        Catalogue.SplashAd ad = catalogue.splash_ad;
        Store.User user = call.userOrNull();
        String today = Store.day(call.now);
        if (ad == null || user == null || today.equals(user.lastSplashDay)) return new JsonObject();
        user.lastSplashDay = today;
        String supply = ad.type == 0 ? String.valueOf(ad.book_id) : ad.url;
        return Json.obj("id", String.valueOf(ad.id), "type", ad.type, "supply", supply,
                "img", catalogue.image("splash_" + ad.id), "show_time", ad.show_time);
    }

    /** Calls the app only reports: kept in the event log (the latest MAX_EVENTS). */
    private Object report(Call call) {
        Store.User user = call.userOrNull();
        if (store.events.size() >= MAX_EVENTS) store.events.remove(0);
        store.events.add(new Store.Event(call.path, user == null ? 0 : user.id, call.params, call.now));
        return Json.obj("recorded", 1);
    }

    /**
     * A web link's attribution. The site's links put "a3c" + book id + "_" + chapter id + "d2s"
     * on the clipboard, e.g. "a3c105_10502d2s"; the answer names that book and chapter. An empty
     * or unknown sign has no attribution.
     */
    private Object linkAttribution(Call call) throws ApiError {
        String sign = call.param("web_sign");
        if (!sign.startsWith("a3c") || !sign.endsWith("d2s") || sign.length() < 6) {
            throw ApiError.failed("No link attribution");
        }
        String[] parts = sign.substring(3, sign.length() - 3).split("_");
        Catalogue.Book book = catalogue.book(parts[0]);
        if (book == null) throw ApiError.failed("No link attribution");
        Catalogue.Chapter chapter = parts.length > 1 ? book.chapter(Call.toInt(parts[1], -1)) : null;
        if (chapter == null) chapter = book.chapters.get(0);
        return Json.obj("book_id", String.valueOf(book.id), "chapter_id", String.valueOf(chapter.id));
    }
}
