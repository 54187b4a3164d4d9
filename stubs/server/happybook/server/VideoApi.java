/*
 * Stands in for the app's server (which cannot be had): short series. The series list, a
 * series' episodes, an episode's play address (paid episodes are bought on the way when coins
 * suffice, else -215), buying episodes, favourites and watch history.
 */
package happybook.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class VideoApi {

    private final Catalogue catalogue;
    private final Store store;

    VideoApi(Catalogue catalogue, Store store) {
        this.catalogue = catalogue;
        this.store = store;
    }

    void register(Map<String, StubServer.Endpoint> routes) {
        routes.put("/video/home_page", this::homePage);
        routes.put("/video/video_info", this::videoInfo);
        routes.put("/video/get_video_content", this::episodeContent);
        routes.put("/video/buy_episodes", this::buyEpisode);
        routes.put("/video/add_video_shelf", this::addFavourite);
        routes.put("/video/del_video_shelf", this::deleteFavourites);
        routes.put("/video/my_video", this::favourites);
        routes.put("/video/view_history", this::history);
        routes.put("/video/my_video_expense", this::expenses);
    }

    private Catalogue.Series series(Call call) throws ApiError {
        Catalogue.Series s = catalogue.series(call.intParam("video_id", -1));
        if (s == null) throw ApiError.failed("No such series");
        return s;
    }

    private static boolean isOpen(Catalogue.Episode episode, Store.User user) {
        return episode.price == 0 || (user != null && user.boughtEpisodes.contains(episode.id));
    }

    private String image(Catalogue.Series s) {
        return catalogue.image("series_" + s.id);
    }

    /** SeriesBean list: the reader's audience first. */
    private Object homePage(Call call) {
        int sex = call.sexType();
        List<Catalogue.Series> list = new ArrayList<>(catalogue.series);
        list.sort((a, b) -> Integer.compare(a.sex == sex ? 0 : 1, b.sex == sex ? 0 : 1));
        List<JsonObject> items = new ArrayList<>();
        for (Catalogue.Series s : list) {
            items.add(Json.obj(
                    "id", s.id,
                    "video_id", s.id,
                    "video_name", s.name,
                    "title", s.name,
                    "img", image(s),
                    "video_img", image(s),
                    "description", s.description,
                    "sort_num", s.episodes.size(),
                    "video_status", s.status));
        }
        return items;
    }

    /** EpisodeInfoBean: the series with its episodes (EpisodeBean) as this user sees them. */
    private Object videoInfo(Call call) throws ApiError {
        Catalogue.Series s = series(call);
        Store.User user = call.token().isEmpty() ? null : call.user();
        List<JsonObject> episodes = new ArrayList<>();
        int sort = 0;
        for (Catalogue.Episode e : s.episodes) {
            episodes.add(Json.obj(
                    "episodes_id", e.id,
                    "episodes_title", e.title,
                    "duration", e.duration,
                    "price", e.price,
                    "is_vip", e.price > 0 ? 1 : 0,
                    "is_buy", isOpen(e, user) ? 1 : 0,
                    "sort_id", ++sort));
        }
        Store.Viewing viewing = user == null ? null : user.viewing.get(s.id);
        Catalogue.Episode viewed = viewing == null ? null : s.episode(viewing.episodeId);
        Catalogue.Episode first = s.episodes.get(0);
        Catalogue.Episode last = s.episodes.get(s.episodes.size() - 1);
        Catalogue.Episode next = first;
        if (viewed != null) {
            int index = s.episodes.indexOf(viewed);
            next = index + 1 < s.episodes.size() ? s.episodes.get(index + 1) : viewed;
        }
        Catalogue.Book book = catalogue.book(s.book_id);
        return Json.obj(
                "video_id", String.valueOf(s.id),
                "video_name", s.name,
                "video_img", image(s),
                "preview_url", image(s),
                "description", s.description,
                "sex_type", s.sex,
                "video_status", s.status,
                "sort_num", s.episodes.size(),
                "lastupdate", 0,
                "is_shelf", user != null && user.videoShelf.containsKey(s.id) ? 1 : 0,
                "is_shelves", 1,
                "is_view", viewed != null ? 1 : 0,
                "first_episodes_id", first.id,
                "last_episodes_id", last.id,
                "new_episodes_id", last.id,
                "new_episodes_title", last.title,
                "next_episodes_id", next.id,
                "view_episodes_id", viewed == null ? 0 : viewed.id,
                "view_episodes_title", viewed == null ? "" : viewed.title,
                "relation_book_id", book == null ? 0 : book.id,
                "relation_book_name", book == null ? "" : book.name,
                "relation_book_url", book == null ? "" : catalogue.image("book_" + book.id),
                "lists", Json.array(episodes));
    }

    private boolean buy(Store.User user, Catalogue.Series s, Catalogue.Episode e, long now) {
        Store.Expense expense = new Store.Expense();
        expense.kind = "episode";
        expense.videoId = s.id;
        expense.episodeId = e.id;
        if (!store.spend(user, e.price, expense, now)) return false;
        user.boughtEpisodes.add(e.id);
        return true;
    }

    private JsonObject payWallData(Catalogue.Series s, Catalogue.Episode e, Store.User user, long now) {
        return Json.obj("video_id", s.id, "episodes_id", e.id, "video_img", image(s), "price", e.price,
                "balance", user.balance, "red_envelope", Store.redEnvelope(user, now));
    }

    /**
     * The play address of an episode ({video_img, url, consume_coin}); a paid episode not yet
     * bought is bought first when red envelopes and coins cover it (consume_coin: the coins
     * taken), otherwise -215 with the cover and price, and the app offers the purchase popup.
     * Watching is recorded in the history.
     */
    private Object episodeContent(Call call) throws ApiError {
        Store.User user = call.user();
        Catalogue.Series s = series(call);
        Catalogue.Episode e = s.episode(call.intParam("episodes_id", -1));
        if (e == null) throw ApiError.failed("No such episode");
        int coins = 0;
        if (!isOpen(e, user)) {
            if (!buy(user, s, e, call.now)) {
                throw new ApiError(ApiError.PAY_WALL, "This episode needs " + e.price + " coins", payWallData(s, e, user, call.now));
            }
            coins = user.expenses.get(user.expenses.size() - 1).coins;
        }
        Store.Viewing viewing = user.viewing.remove(s.id);
        if (viewing == null) viewing = new Store.Viewing();
        viewing.episodeId = e.id;
        viewing.time = call.now;
        user.viewing.put(s.id, viewing);
        return Json.obj("video_id", s.id, "episodes_id", e.id, "video_img", image(s),
                "url", catalogue.video_base + s.id + "/" + e.id + ".mp4", "consume_coin", coins);
    }

    private Object buyEpisode(Call call) throws ApiError {
        Store.User user = call.user();
        Catalogue.Series s = series(call);
        Catalogue.Episode e = s.episode(call.intParam("episodes_id", -1));
        if (e == null) throw ApiError.failed("No such episode");
        boolean already = isOpen(e, user);
        if (!already && !buy(user, s, e, call.now)) {
            throw new ApiError(ApiError.PAY_WALL, "Not enough coins", payWallData(s, e, user, call.now));
        }
        return Json.obj("video_id", s.id, "episodes_id", e.id, "is_buy", 1, "already_bought", already ? 1 : 0,
                "balance", user.balance, "red_envelope", Store.redEnvelope(user, call.now));
    }

    private Object addFavourite(Call call) throws ApiError {
        Store.User user = call.user();
        Catalogue.Series s = series(call);
        if (!user.videoShelf.containsKey(s.id)) user.videoShelf.put(s.id, call.now);
        return Json.obj("video_id", s.id, "is_shelf", 1);
    }

    /** video_ids: ids joined by commas. */
    private Object deleteFavourites(Call call) throws ApiError {
        Store.User user = call.user();
        int removed = 0;
        for (int id : Books.ids(call.required("video_ids"))) {
            if (user.videoShelf.remove(id) != null) removed++;
        }
        return Json.obj("deleted", removed);
    }

    /** EpisodeFavBean list, latest added first. */
    private Object favourites(Call call) throws ApiError {
        Store.User user = call.user();
        List<JsonObject> items = new ArrayList<>();
        for (int id : user.videoShelf.keySet()) {
            Catalogue.Series s = catalogue.series(id);
            Store.Viewing viewing = user.viewing.get(id);
            Catalogue.Episode e = viewing == null ? s.episodes.get(0) : s.episode(viewing.episodeId);
            items.add(0, Json.obj(
                    "id", s.id,
                    "video_id", s.id,
                    "video_name", s.name,
                    "img", image(s),
                    "video_img", image(s),
                    "episodes_id", e.id,
                    "episodes_title", e.title,
                    "episodes_num", s.episodes.size()));
        }
        return Json.page(items, call.intParam("pageindex", 1), call.intParam("pagesize", 100));
    }

    /** VideoHistoryBean list, last watched first. */
    private Object history(Call call) throws ApiError {
        Store.User user = call.user();
        List<JsonObject> items = new ArrayList<>();
        for (Map.Entry<Integer, Store.Viewing> entry : user.viewing.entrySet()) {
            Catalogue.Series s = catalogue.series(entry.getKey());
            Catalogue.Episode e = s.episode(entry.getValue().episodeId);
            Catalogue.Episode last = s.episodes.get(s.episodes.size() - 1);
            items.add(0, Json.obj(
                    "video_id", s.id,
                    "video_name", s.name,
                    "video_img", image(s),
                    "preview_url", image(s),
                    "description", s.description,
                    "episodes_id", e.id,
                    "episodes_title", e.title,
                    "new_episodes_id", last.id,
                    "new_episodes_title", last.title,
                    "sort_num", s.episodes.size(),
                    "video_status", s.status,
                    "is_shelf", user.videoShelf.containsKey(s.id) ? 1 : 0,
                    "is_shelves", 1,
                    "view_time", Store.dateTime(entry.getValue().time)));
        }
        return Json.page(items, call.intParam("pageindex", 1), call.intParam("pagesize", 10));
    }

    /** ChargeRecordBean list of episodes bought, newest first. */
    private Object expenses(Call call) throws ApiError {
        Store.User user = call.user();
        List<JsonObject> items = new ArrayList<>();
        for (Store.Expense x : user.expenses) {
            if (!"episode".equals(x.kind)) continue;
            Catalogue.Series s = catalogue.series(x.videoId);
            Catalogue.Episode e = s.episode(x.episodeId);
            items.add(0, Json.obj(
                    "id", String.valueOf(x.id),
                    "video_name", s.name,
                    "episodes_title", e.title,
                    "price", x.coins + x.redEnvelope,
                    "coin", String.valueOf(x.coins),
                    "red_envelope", x.redEnvelope,
                    "created_at", Store.dateTime(x.time),
                    "updated_at", Store.dateTime(x.time)));
        }
        return Json.page(items, call.intParam("pageindex", 1), call.intParam("pagesize", 10));
    }
}
